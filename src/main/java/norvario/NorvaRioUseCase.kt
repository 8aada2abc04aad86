/*
 * Runs one exchange per call and reports its outcome. It gets the API service, tracks a trigger
 * event, calls the repository and then passes the result to the listener and the analytics
 * tracker.
 */
package norvario

import analytics.AnalyticsTracker
import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent
import com.paypal.android.platform.authsdk.authcommon.model.AuthenticationError
import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig
import com.paypal.android.platform.authsdk.authcommon.model.ResultStatus
import com.paypal.android.platform.authsdk.authcommon.network.utils.getAuthApi
import com.paypal.android.platform.authsdk.authinterface.ThirdPartyIdentityConnect
import tracking.trackingEvent

class NorvaRioUseCase(
    private val clientConfig: ClientConfig,
    private val authCoreComponent: AuthCoreComponent?,
    private val analyticsTracker: AnalyticsTracker?
) {
    suspend operator fun invoke(
        accessToken: String?,
        intentName: String?,
        listener: ThirdPartyIdentityConnect.Listener
    ) {
        // A new service and repository are built on every call, so nothing is kept between
        // invocations.
        val norvaRioClient = authCoreComponent.getAuthApi(NorvaRioApiService::class.java)
        val norvaRioRepository = NorvaRioRepository(clientConfig,norvaRioClient)
        // The trigger event is sent before the exchange, so it is tracked even if the exchange
        // later fails.
        analyticsTracker?.onTrackEvent(event = trackingEvent("triggered","IntentName: $intentName"))

        val norvaRioInputData = NorvaRioInputData(accessToken,intentName)

        when (val norvaRioData = norvaRioRepository.exchangeNorvaRio(norvaRioInputData)) {
            is ResultStatus.Success -> {
                analyticsTracker?.onTrackEvent(event = trackingEvent(eventType = "success", correlationId = norvaRioData.correlationId))
                // The success payload is a map with the single key "code", holding result.authCode
                // from the parsed response.
                listener.onSuccess(
                    data = ThirdPartyIdentityConnect.NorvaRioSuccessData(
                        hashMapOf(
                            "code" to norvaRioData.data.result.authCode
                        )
                    )
                )
            }

            is ResultStatus.Failure -> {
                // The listener gets the Network code, the exception message, the repository's
                // correlation id (which may be null) and an empty string as the last argument.
                if (norvaRioData.exception is AuthenticationError.Network) {
                    listener.onError(
                        error = ThirdPartyIdentityConnect.NorvaRioError(
                            (norvaRioData.exception as AuthenticationError.Network).code,
                            norvaRioData.exception.message,
                            norvaRioData.correlationId,
                            ""
                        )
                    )
                    // The error event is tracked after the listener is notified; its metadata
                    // falls back to "error" when the message is null.
                    analyticsTracker?.onTrackEvent(
                        event = trackingEvent(
                            eventType = "error",
                            metadata = norvaRioData.exception.message ?: "error",
                            statusCode = (norvaRioData.exception as AuthenticationError.Network).code,
                            correlationId = norvaRioData.correlationId
                        )
                    )
                }
            }
        }
    }

}
