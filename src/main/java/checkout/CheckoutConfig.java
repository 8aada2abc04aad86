package checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Holds configuration data taken from a {@link CheckoutConfigBuilder}.
 */
public final class CheckoutConfig {
    @NonNull
    public final String clientId;

    @NonNull
    public final String redirectUri;

    /** Fixed experience URL. */
    @NonNull
    public final String experienceUrl;

    @NonNull
    public final String sessionToken;

    /** Extra values set on the builder; may be null. */
    @Nullable
    public final Map<String, String> extras;

    @NonNull
    public final String scope;

    /**
     * Creates an {@link CheckoutConfig} from its {@code builder}.
     *
     * @param builder The {@link CheckoutConfigBuilder} used to construct this config.
     */
    public CheckoutConfig(@NonNull final CheckoutConfigBuilder builder) {
        clientId = builder.clientId;
        redirectUri = builder.redirectUri;
        scope = builder.scope;
        // Always this fixed URL, because the builder has no field to override it.
        experienceUrl = "https://uri.paypal.com/web/experience/incontextxo";
        sessionToken = builder.sessionToken;
        // The map is shared by reference, so later edits to builder.extras show up here, and null
        // stays null.
        extras = builder.extras;
    }
}
