package network3;

/**
 * The request side of an ad load, handed to the loader that answers it.
 */
public interface AdRequest {
}
