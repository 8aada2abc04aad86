/*
 * Structural equality for script values, Java collections and arrays. deepEquals walks both sides
 * in parallel, dispatches on the left value's type and recurses into properties, elements, map
 * entries and wrapped values. Two identity maps hold shared state: inProgress marks the pairs on
 * the current recursion path so that cycles end, and forwardMapping caches proven pairs so that
 * each object is matched to at most one partner. arraysEqual and getSortedIds supply deepEquals
 * with aligned element lists.
 */
package app.util;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class DeepEqualityChecker {
    /**
     * Per-thread slot for a checker. The checker's maps are never cleared here, so reusing one
     * instance carries earlier pairings into later comparisons.
     */
    public static final ThreadLocal<DeepEqualityChecker> instance = new ThreadLocal<>();
    // Pairs already proven equal, stored in both directions
    public final IdentityHashMap forwardMapping = new IdentityHashMap();
    // Pairs currently being compared; meeting one again means a cycle
    public final IdentityHashMap inProgress = new IdentityHashMap();

    /**
     * Collects ids through the widest call available for the object's kind, then sorts them so
     * that two objects with the same keys yield arrays aligned by position.
     */
    public static Object[] getSortedIds(ScriptObject val) {
        Object[] sortedIds;
        if (val instanceof BaseScriptObject) {
            sortedIds = ((BaseScriptObject) val).collectIds(true, true);
        } else if (val instanceof de.ArrayLikeObject) {
            sortedIds = ((de.ArrayLikeObject) val).getAllIds();
        } else {
            sortedIds = val.getIds();
        }
        Arrays.sort(sortedIds, new androidx.media3.extractor.metadata.mp4.a_2());
        return sortedIds;
    }

    /**
     * Reads the property for one id from getSortedIds: metadata entries, integer indexes and
     * string names each use their own getter, and any other id type throws ClassCastException.
     */
    public static Object resolveValue(ScriptObject thiz, Object id) {
        if (id instanceof MetadataEntry) {
            return BaseScriptObject.getEntryProperty(thiz, (MetadataEntry) id);
        } else if (id instanceof Integer) {
            return BaseScriptObject.getIndexedProperty((Integer) id, thiz);
        } else if (id instanceof String) {
            return BaseScriptObject.getNamedProperty((String) id, thiz);
        } else {
            throw new ClassCastException();
        }
    }

    /**
     * Quick exits come first; then the pair is marked in progress, compared by type, cached on
     * success and unmarked.
     */
    public final boolean deepEquals(Object lhs, Object rhs) {
        boolean z = true;
        if (lhs == rhs) {
            return true;
        }
        if (lhs == null || rhs == null) {
            return false;
        }
        // Cycle check: if lhs is already being compared with rhs, the pair counts as equal so the
        // recursion ends. For example, objects a and b whose only property points back to
        // themselves compare equal once the inner (a, b) call returns true. If lhs is in progress
        // against a different partner, the result is false.
        IdentityHashMap inProgressMap = this.inProgress;
        Object inProgress = inProgressMap.get(lhs);
        if (inProgress == rhs) {
            return true;
        }
        if (inProgress != null) {
            return false;
        }
        // Cached results are one-to-one: a pair proven equal earlier returns true, while an lhs or
        // rhs already paired with some other object returns false, even if that object is
        // structurally equal.
        IdentityHashMap forwardMappingMap = this.forwardMapping;
        Object mappedTransitively = forwardMappingMap.get(lhs);
        if (mappedTransitively == rhs) {
            return true;
        }
        if (mappedTransitively != null) {
            return false;
        }
        if (forwardMappingMap.get(rhs) != null) {
            return false;
        }
        // The pair is marked before recursing so that a reference back to it hits the cycle check
        // above.
        inProgressMap.put(lhs, rhs);
        // Wrappers are equal only when the other side is also a wrapper and the unwrapped values
        // are deep-equal.
        if (lhs instanceof ValueWrapper) {
            if (!(rhs instanceof ValueWrapper) || !deepEquals(((ValueWrapper) lhs).unwrap(), ((ValueWrapper) rhs).unwrap())) {
                z = false;
            }
        } else if (lhs instanceof ScriptObject) {
            if (!(rhs instanceof ScriptObject)) {
                z = false;
            } else {
                ScriptObject thiz = (ScriptObject) lhs;
                ScriptObject other = (ScriptObject) rhs;
                // The id lists must match element by element first; then values are compared
                // pairwise by position, stopping at the first mismatch.
                Object[] lhsIds = getSortedIds(thiz);
                Object[] rhsIds = getSortedIds(other);
                boolean equals = arraysEqual(lhsIds, rhsIds);
                for (int i = 0; equals && i < lhsIds.length; i++) {
                    if (!deepEquals(resolveValue(thiz, lhsIds[i]), resolveValue(other, rhsIds[i]))) {
                        equals = false;
                    }
                }
                // Matching properties are not enough, because prototypes and parent scopes must
                // also be deep-equal.
                if (equals && (!deepEquals(thiz.getPrototype(), other.getPrototype())
                        || !deepEquals(thiz.getParentScope(), other.getParentScope()))) {
                    equals = false;
                }
                // The type-specific checks run last and are chosen by the left object's class; the
                // right side must belong to the same family or the result is false.
                if (equals) {
                    if (thiz instanceof ContinuationCall) {
                        equals = other instanceof ContinuationCall
                                && Objects.equals(((ContinuationCall) thiz).state, ((ContinuationCall) other).state);
                    } else if (thiz instanceof SelfComparingObject) {
                        equals = thiz.equals(other);
                    } else if (thiz instanceof TaggedFunction) {
                        equals = other instanceof TaggedFunction
                                && ((TaggedFunction) thiz).methodId == ((TaggedFunction) other).methodId
                                && ((TaggedFunction) thiz).hasTag(((TaggedFunction) other).tag)
                                && deepEquals(((TaggedFunction) thiz).target, ((TaggedFunction) other).target);
                    } else if (thiz instanceof BoxedValueObject) {
                        equals = other instanceof BoxedValueObject
                                && Objects.equals(((BoxedValueObject) thiz).getValue(), ((BoxedValueObject) other).getValue());
                    } else if (thiz instanceof DetailsFragment) {
                        equals = other instanceof DetailsFragment
                                && DetailsFragment.contentsEqual((DetailsFragment) thiz, (DetailsFragment) other, this);
                    } else if (thiz instanceof CompositeObject) {
                        equals = other instanceof CompositeObject
                                && deepEquals(((CompositeObject) thiz).first, ((CompositeObject) other).first)
                                && deepEquals(((CompositeObject) thiz).second, ((CompositeObject) other).second)
                                && deepEquals(((CompositeObject) thiz).third, ((CompositeObject) other).third);
                    } else if (thiz instanceof SearchScreenBindingBase) {
                        equals = other instanceof SearchScreenBindingBase
                                && deepEquals(((SearchScreenBindingBase) thiz).wrapped, ((SearchScreenBindingBase) other).wrapped);
                    }
                }
                if (!equals) {
                    z = false;
                }
            }
        } else if (lhs instanceof MediaRepository) {
            // This branch compares the left side's toString text with rhs as is, so String.equals
            // makes it true only when rhs is a String with the same text. The next branch mirrors
            // it using rhs's text.
            z = lhs.toString().equals(rhs);
        } else if (rhs instanceof MediaRepository) {
            z = lhs.equals(rhs.toString());
        } else if (lhs instanceof TextMetadata) {
            if (!(rhs instanceof TextMetadata)) {
                z = false;
            } else {
                String rhsText = ((TextMetadata) rhs).text;
                if (!deepEquals(((TextMetadata) lhs).text, rhsText)) {
                    z = false;
                }
            }
        } else if (lhs instanceof Object[]) {
            // Object arrays go through arraysEqual, so nested values follow the same deep rules.
            if (!(rhs instanceof Object[]) || !arraysEqual((Object[]) lhs, (Object[]) rhs)) {
                z = false;
            }
        } else if (lhs.getClass().isArray()) {
            // Primitive arrays fall to Objects.deepEquals, which also requires rhs to be an array
            // of the same primitive type.
            z = Objects.deepEquals(lhs, rhs);
        } else if (lhs instanceof List) {
            if (!(rhs instanceof List)) {
                z = false;
            } else {
                List lhsList = (List) lhs;
                List rhsList = (List) rhs;
                // Size is checked first; then elements are compared in iteration order, stopping
                // at the first mismatch.
                boolean listsEqual = lhsList.size() == rhsList.size();
                if (listsEqual) {
                    Iterator lhsIter = lhsList.iterator();
                    Iterator rhsIter = rhsList.iterator();
                    while (lhsIter.hasNext() && rhsIter.hasNext()) {
                        if (!deepEquals(lhsIter.next(), rhsIter.next())) {
                            listsEqual = false;
                            break;
                        }
                    }
                }
                if (!listsEqual) {
                    z = false;
                }
            }
        } else if (lhs instanceof Map) {
            if (!(rhs instanceof Map)) {
                z = false;
            } else {
                Map lhsMap = (Map) lhs;
                Map rhsMap = (Map) rhs;
                boolean mapsEqual = lhsMap.size() == rhsMap.size();
                if (mapsEqual) {
                    // Unsorted maps are copied into a TreeMap so both sides are walked in key order
                    Set lhsSet = lhsMap instanceof SortedMap ? lhsMap.entrySet() : new TreeMap(lhsMap).entrySet();
                    // TreeMap orders keys naturally, so the keys of an unsorted map must be
                    // mutually Comparable or a ClassCastException is thrown.
                    Iterator lhsIter2 = lhsSet.iterator();
                    Set rhsSet = rhsMap instanceof SortedMap ? rhsMap.entrySet() : new TreeMap(rhsMap).entrySet();
                    Iterator rhsIter2 = rhsSet.iterator();
                    while (lhsIter2.hasNext() && rhsIter2.hasNext()) {
                        Map.Entry<?, ?> e1 = (Map.Entry) lhsIter2.next();
                        Map.Entry<?, ?> e2 = (Map.Entry) rhsIter2.next();
                        if (!deepEquals(e1.getKey(), e2.getKey()) || !deepEquals(e1.getValue(), e2.getValue())) {
                            mapsEqual = false;
                            break;
                        }
                    }
                }
                if (!mapsEqual) {
                    z = false;
                }
            }
        } else if (!(lhs instanceof Set)) {
            // Any two SingletonMarker instances count as equal, and every other leaf value uses
            // its own equals.
            if (lhs instanceof SingletonMarker) {
                z = rhs instanceof SingletonMarker;
            } else {
                z = lhs.equals(rhs);
            }
        } else if (!(rhs instanceof Set)) {
            z = false;
        } else {
            // Sets are compared as sorted arrays, so their elements must be mutually Comparable;
            // after sorting, equal positions are deep-compared.
            Set<Object> lhsSet2 = (Set) lhs;
            Set<Object> rhsSet2 = (Set) rhs;
            Object[] lhsArray = lhsSet2.toArray();
            Arrays.sort(lhsArray);
            Object[] rhsArray = rhsSet2.toArray();
            Arrays.sort(rhsArray);
            if (!arraysEqual(lhsArray, rhsArray)) {
                z = false;
            }
        }
        // Only successes are cached, and in both directions, which lets the rhs lookup above
        // reject an rhs that is already paired elsewhere.
        if (z) {
            forwardMappingMap.put(lhs, rhs);
            forwardMappingMap.put(rhs, lhs);
        }
        // Unmarking keeps a later, unrelated visit of lhs from being mistaken for a cycle.
        inProgressMap.remove(lhs);
        return z;
    }

    /**
     * Arrays of different lengths are unequal; otherwise elements are deep-compared by index,
     * stopping at the first mismatch. Both arrays must be non-null.
     */
    public final boolean arraysEqual(Object[] lhs, Object[] rhs) {
        if (lhs.length != rhs.length) {
            return false;
        }
        for (int i = 0; i < lhs.length; i++) {
            Object element = lhs[i];
            if (!deepEquals(element, rhs[i])) {
                return false;
            }
        }
        return true;
    }
}
