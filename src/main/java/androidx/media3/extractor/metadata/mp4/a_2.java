/*
 * Orders a mixed set of keys for sorting: numbers compare numerically, strings lexically and
 * metadata entries by their string id, while a pair of different kinds is ranked by kind alone.
 * Entry ids come either from a TextMetadata itself or from the entry wrapped by a MetadataWrapper.
 * Null or any class outside these kinds, on either side, throws ClassCastException instead of
 * returning a result.
 */
package androidx.media3.extractor.metadata.mp4;

import app.util.DeepEqualityChecker;
import app.util.MetadataEntry;
import app.util.MetadataWrapper;
import app.util.TextMetadata;

import java.util.Comparator;

// Orders Integer keys before String keys before metadata entries
public final class a_2 implements Comparator {
    /**
     * The result follows the Comparator sign convention; for example 3 against the string a gives
     * -1, the string a against 3 gives 1, and b against a gives the positive value of
     * String.compareTo.
     */
    @Override
    public final int compare(Object first, Object second) {
        ThreadLocal<DeepEqualityChecker> instance = DeepEqualityChecker.instance;
        if (first instanceof Integer) {
            if (second instanceof Integer) {
                return ((Integer) first).compareTo((Integer) second);
            }
            if (second instanceof String || second instanceof MetadataEntry) {
                return -1;
            }
            throw new ClassCastException();
        } else if (first instanceof String) {
            if (second instanceof String) {
                return ((String) first).compareTo((String) second);
            }
            if (second instanceof Integer) {
                return 1;
            }
            if (second instanceof MetadataEntry) {
                return -1;
            }
            throw new ClassCastException();
        } else if (first instanceof MetadataEntry) {
            if (second instanceof MetadataEntry) {
                MetadataEntry firstEntry = (MetadataEntry) first;
                String firstId;
                // A TextMetadata supplies its own id and a MetadataWrapper the id of its wrapped
                // entry; any other MetadataEntry subclass is rejected with ClassCastException.
                if (firstEntry instanceof TextMetadata) {
                    firstId = ((TextMetadata) firstEntry).id;
                } else {
                    if (!(firstEntry instanceof MetadataWrapper)) {
                        throw new ClassCastException();
                    }
                    firstId = ((MetadataWrapper) firstEntry).entry.id;
                }
                MetadataEntry secondEntry = (MetadataEntry) second;
                String secondId;
                if (secondEntry instanceof TextMetadata) {
                    secondId = ((TextMetadata) secondEntry).id;
                } else {
                    if (!(secondEntry instanceof MetadataWrapper)) {
                        throw new ClassCastException();
                    }
                    secondId = ((MetadataWrapper) secondEntry).entry.id;
                }
                // Two different entries with equal ids compare as 0, so a sorted set or map using
                // this comparator keeps only one of them.
                return firstId.compareTo(secondId);
            }
            if ((second instanceof Integer) || (second instanceof String)) {
                return 1;
            }
            throw new ClassCastException();
        } else {
            throw new ClassCastException();
        }
    }
}
