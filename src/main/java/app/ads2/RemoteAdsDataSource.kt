/*
 * Calls the API endpoints and converts each outcome into a RepoResponse, turning any thrown
 * Exception into an ErrorResponse value.
 */
package app.ads2

import app.auth.ErrorResponse
import app.auth.RepoResponse
import com.elnevik.portia.data.ads.AdsModel
import com.elnevik.portia.data.remote.ApiEndpoints

class RemoteAdsDataSource(private val endpoints: ApiEndpoints) :
    AdsDataSource {
    /**
     * The query goes in a one-entry map under the key "query", whereas getAdsList passes it
     * straight through.
     */
    override suspend fun sendFeedback(merchantId: String, query: String): RepoResponse<Any> =
        try {
            RepoResponse.fromResponse(
                endpoints.sendFeedback(merchantId, hashMapOf("query" to query))
            )
        } catch (e: Exception) {
            // Failures such as network errors become an ErrorResponse that carries the exception.
            ErrorResponse(e)
        }

    override fun getMerchantId(): Int? {
        TODO("Not yet implemented")
    }

    override suspend fun getAdsList(
        merchantId: String,
        query: String
    ): RepoResponse<AdsModel> =
        try {
            RepoResponse.fromResponse(endpoints.getAdsList(merchantId, query))
        } catch (e: Exception) {
            ErrorResponse(e)
        }
}
