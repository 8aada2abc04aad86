package remote;

/**
 * The remote parameters service that the DI module builds on ParamsClient's Retrofit; the code
 * calls none of its endpoints.
 */
public interface ParamsApi {
}
