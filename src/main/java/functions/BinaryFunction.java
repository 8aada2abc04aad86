/*
 * Maps a pair of A and B values to an R through invoke.
 */
package functions;

/**
 * A two-argument function, as the comparators take it.
 */
public interface BinaryFunction<A, B, R> {

    R invoke(A first, B second);
}
