package reactive;

import java.util.Iterator;

/**
 * An iterator over a source's values, as an IteratorSource hands it out.
 */
public interface Iterator2<T> extends Iterator<T> {
}
