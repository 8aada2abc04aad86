package checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Collects the values for a {@link CheckoutConfig}.
 */
public final class CheckoutConfigBuilder {

    @NonNull
    public final String clientId;

    @NonNull
    public final String redirectUri;

    @NonNull
    public final String sessionToken;

    @NonNull
    public final String scope;

    /**
     * This is the only non-final field. Assign it before passing the builder to CheckoutConfig,
     * whose constructor takes the reference at that moment.
     */
    @Nullable
    public Map<String, String> extras;


    /**
     * Constructs a new builder with the given parameters for use in {@link CheckoutConfig}.
     *
     * @param clientId The client id.
     * @param redirectUri The redirect uri.
     * @param scope The scope.
     * @param sessionToken The session token.
     */
    public CheckoutConfigBuilder(@NonNull final String clientId, @NonNull final String redirectUri,
                                 @NonNull final String scope, @NonNull final String sessionToken) {
        // The parameters are clientId, redirectUri, scope, sessionToken. All are Strings, so
        // swapped arguments still compile.
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.sessionToken = sessionToken;
        this.scope = scope;
    }
}
