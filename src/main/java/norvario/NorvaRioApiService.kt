/*
 * Declares a Retrofit coroutine call that posts a token-to-code request with caller-supplied
 * headers and returns the raw HTTP response.
 */
package norvario

import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiRequest
import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import java.io.IOException

/**
 * The token-to-code endpoint of the sign-in service.
 */
interface NorvaRioApiService {
    /**
     * A non-2xx answer comes back as a Response with isSuccessful false, not as an exception.
     * Retrofit rejects a null key or value in the header map.
     */
    @Throws(IOException::class)
    @POST("token-to-code")
    suspend fun exchangeNorvaRio(
        @Body request: TokenToCodeApiRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<TokenToCodeData>
}
