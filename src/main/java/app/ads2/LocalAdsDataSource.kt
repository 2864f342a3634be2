/*
 * Answers the merchant lookup from SharedPreferences by parsing the saved JSON with Moshi.
 */
package app.ads2

import android.content.SharedPreferences
import app.auth.RepoResponse
import com.elnevik.portia.data.ads.AdsModel
import com.elnevik.portia.data.merchant.MerchantResponse
import com.squareup.moshi.Moshi
import java.io.IOException

class LocalAdsDataSource(private val moshi: Moshi, private val prefs: SharedPreferences) :
    AdsDataSource {
    override suspend fun sendFeedback(merchantId: String, query: String): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    // The merchant is stored in preferences as JSON.
    @Throws(IOException::class)
    override fun getMerchantId(): Int? {
        // A new adapter is built on every call, and nothing is cached in this class.
        val adapter = moshi.adapter(MerchantResponse::class.java)
        // When no merchant is saved, the result is null rather than an exception.
        val json = prefs.getString("pref_merchant", null) ?: return null
        // Malformed JSON can make fromJson throw, and a JSON null literal parses to null, so the
        // result is then null too.
        return adapter.fromJson(json)
            ?.timeDifference
    }

    override suspend fun getAdsList(
        merchantId: String,
        query: String
    ): RepoResponse<AdsModel> {
        TODO("Not yet implemented")
    }

    companion object
}
