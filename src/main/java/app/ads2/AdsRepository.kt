/*
 * Sends the merchant lookup to the local source and both network calls to the remote source, and
 * runs the network calls on the IO dispatcher.
 */
package app.ads2

import com.elnevik.portia.data.ads.AdsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class AdsRepository(
    private val remoteDataSource: AdsDataSource,
    private val localDataSource: AdsDataSource
) : AdsDataSource {
    /**
     * Runs on the caller's thread with no dispatcher switch, so a blocking read here blocks the
     * caller.
     */
    @Throws(IOException::class)
    override fun getMerchantId() =
        localDataSource.getMerchantId()

    override suspend fun sendFeedback(merchantId: String, query: String) =
        withContext(Dispatchers.IO) {
            remoteDataSource.sendFeedback(merchantId, query)
        }

    override suspend fun getAdsList(
        merchantId: String,
        query: String
    ) =
        withContext(Dispatchers.IO) {
            remoteDataSource.getAdsList(merchantId, query)
        }
}
