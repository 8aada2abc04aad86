/*
 * Exchanges an access token through the API service and turns every response into a ResultStatus.
 * exchangeNorvaRio first builds the headers and a request body from the client configuration. It
 * then calls the service on the IO dispatcher. A success body, an HTTP error body or an
 * IOException is mapped to either a success or a Network error, with a correlation id when the
 * response supplies one.
 */
package norvario

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.paypal.android.platform.authsdk.authcommon.model.AuthenticationError
import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig
import com.paypal.android.platform.authsdk.authcommon.model.ResultStatus
import com.paypal.android.platform.authsdk.authcommon.network.utils.AuthHeaderBuilder
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiRequest
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeOperationErrorServerResponse401
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeOperationErrorServerResponseNon401
import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.io.IOException

internal class NorvaRioRepository(
    private val clientConfig: ClientConfig,
    private val norvaRioApiService: NorvaRioApiService
) {

    /**
     * All of exchangeNorvaRio runs on this dispatcher.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Builds the request body from the client configuration; only intentName comes from the input,
     * since the access token travels in the Authorization header instead.
     */
    @VisibleForTesting
    fun buildApiRequest(inputData: NorvaRioInputData): TokenToCodeApiRequest {
        val gson = Gson()
        // appInfo and deviceInfo are sent as JSON strings, while riskData is passed through
        // unchanged.
        val appInfo = gson.toJson(clientConfig.appInfo)
        val deviceInfo = gson.toJson(clientConfig.deviceInfo)
        val riskData = clientConfig.riskData

        return TokenToCodeApiRequest(
            appInfo = appInfo,
            deviceInfo = deviceInfo,
            riskData = riskData,
            intentName = inputData.intentName,
            redirectUri = clientConfig.redirectUri,
            clientId = clientConfig.clientId
        )

    }

    suspend fun exchangeNorvaRio(inputData: NorvaRioInputData): ResultStatus<TokenToCodeData> =
        withContext(dispatcher) {
            try {

                // Starts from the shared auth headers, so the Bearer token below is added to them
                // or replaces any Authorization entry they already hold.
                val httpHeaders: MutableMap<String, String> = AuthHeaderBuilder(clientConfig).buildHeaderMap()

                val authToken = inputData.accessToken
                // A null token still yields a header: null becomes "Bearer " and "abc" becomes
                // "Bearer abc".
                httpHeaders["Authorization"] = "Bearer ${authToken.orEmpty()}"

                val requestBody = buildApiRequest(inputData)

                val norvaRioServerResponse = norvaRioApiService.exchangeNorvaRio(requestBody, httpHeaders)

                if (norvaRioServerResponse.isSuccessful) {
                    // The body is round-tripped through JSON to read it as TokenToCodeData, once
                    // for the data and once for the correlation id in its metadata; a null body
                    // becomes a NO_DATA_FOUND Network failure.
                    return@withContext norvaRioServerResponse.body()?.let {
                        ResultStatus.withSuccess(
                            successData = Gson().fromJson(
                                Gson().toJson(it),
                                TokenToCodeData::class.java
                            ),
                            correlationId = Gson().fromJson(
                                Gson().toJson(it),
                                TokenToCodeData::class.java
                            ).metadata?.correlationId
                        )
                    }
                        ?: ResultStatus.withException(
                            error = AuthenticationError.Network(
                                message = "Data not found",
                                code = "NO_DATA_FOUND"
                            )
                        )
                } else {
                    // Non-2xx responses are read from the error body, whose JSON shape depends on
                    // the status code.
                    val errorResponseBody = norvaRioServerResponse.errorBody()
                    if (errorResponseBody != null) {
                        // A 401 body is read for its error and error_description fields, each
                        // defaulting to GENERIC_ERROR when absent.
                        if (norvaRioServerResponse.code() == 401) {
                            val serverResponseError401 = Gson()
                                .fromJson(errorResponseBody.charStream(), TokenToCodeOperationErrorServerResponse401::class.java)

                            // A 401 response carries no correlation id, so a fixed marker is reported instead
                            return@withContext ResultStatus.withException(
                                error = AuthenticationError.Network(
                                    message = serverResponseError401.error_description
                                        ?: "GENERIC_ERROR",
                                    code = serverResponseError401.error ?: "GENERIC_ERROR"
                                ),
                                correlationId = "NO_CAL_ID_WITH_401"
                            )
                        } else {
                            // Non-401 errors carry their message and code under result and may
                            // carry a correlation id in metadata; missing fields fall back to
                            // GENERIC_ERROR.
                            val serverResponseNon401 =
                                Gson().fromJson(
                                    errorResponseBody.charStream(),
                                    TokenToCodeOperationErrorServerResponseNon401::class.java
                                )
                            return@withContext ResultStatus.withException(
                                error = AuthenticationError.Network(
                                    message = serverResponseNon401.result.message
                                        ?: "GENERIC_ERROR",
                                    code = serverResponseNon401.result.code
                                        ?: "GENERIC_ERROR"
                                ),
                                correlationId = serverResponseNon401.metadata?.correlationId
                            )
                        }
                    } else {
                        // Without an error body there is nothing to parse, so a generic
                        // NETWORK_EXCEPTION is reported with no correlation id.
                        return@withContext ResultStatus.withException(
                            AuthenticationError.Network(
                                message = "network exception",
                                code = "NETWORK_EXCEPTION"
                            )
                        )
                    }
                }
            } catch (e: IOException) {
                // Only an IOException from the call or from reading the body is turned into a
                // result; its message defaults to an empty string and its cause is kept as the
                // throwable.
                ResultStatus.withException(
                    error = AuthenticationError.Network(
                        message = e.message.orEmpty(),
                        code = "NETWORK_EXCEPTION",
                        throwable = e.cause
                    )
                )
            }
        }
}
