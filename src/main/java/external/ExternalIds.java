package external;

/**
 * The external ids of a series (GET tv/{id}/external_ids). No caller reads a field of it yet, so
 * it declares none; Gson skips the keys of the reply.
 */
public class ExternalIds {
}
