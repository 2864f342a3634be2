/*
 * Contract that the repository and both data sources implement: a blocking merchant lookup and two
 * suspending calls wrapped in RepoResponse.
 */
package app.ads2

import app.auth.RepoResponse
import com.elnevik.portia.data.ads.AdsModel
import java.io.IOException

interface AdsDataSource {
    @Throws(IOException::class)
    fun getMerchantId(): Int?

    suspend fun sendFeedback(merchantId: String, query: String): RepoResponse<Any>

    suspend fun getAdsList(merchantId: String, query: String): RepoResponse<AdsModel>
}
