/*
 * Carries the caller's access token and intent name into the repository exchange.
 */
package norvario

data class NorvaRioInputData(
    val accessToken: String?,
    val intentName: String?
)
