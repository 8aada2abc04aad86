package resolver;

/**
 * The listener type of a host request whose reply or error goes to a resolver callback.
 */
public interface SourceErrorCallback {
}
