package results;

/**
 * Hears the result of a piece of work.
 */
public interface ResultListener {
}
