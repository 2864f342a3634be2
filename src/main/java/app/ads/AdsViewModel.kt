/*
 * Loads posts page by page from the announcement endpoint with GraphQL text queries, keeps every
 * loaded post in one growing list, and sends reactions to single posts. getAdsList runs only when
 * no load is in flight and the last page has not been reached. On success it shifts each post's
 * time, appends the page, flags the leading items, advances pageNumber and publishes the whole
 * list. setReact allows one reaction request at a time and, on success, updates the matching post
 * in that list. Both use setLoading, resetState and handleError from AuthViewModel.
 */
package app.ads

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ads2.AdsDataSource
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.livedata.EventLiveData as SingleLiveEvent
import app.config.ServerSettings
import androidx.lifecycle.MutableLiveData
import com.elnevik.portia.R
import com.elnevik.portia.data.ads.AdsModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdsViewModel (val dataSource: AdsDataSource, private val ctx: ContextProvider) : AuthViewModel(ctx) {
    val toastMessage = SingleLiveEvent<String>()
    var toast: LiveData<String> = toastMessage
    /**
     * It receives adsItems itself, so observers get the full accumulated list after each page, not
     * just the new one.
     */
    val mutableAds = SingleLiveEvent<List<AdsModel.Data.Posts.Item>>()
    var ads: LiveData<List<AdsModel.Data.Posts.Item>> = mutableAds
    val adsItems = mutableListOf<AdsModel.Data.Posts.Item>()
    @set:JvmName("setLoadingFlag")
    var loading = false
    /** The text the rows' feedback inputs show; set it to "" to clear them. */
    val feedBackSizeCond = MutableLiveData<String>()
    /**
     * Once set, every later getAdsList call returns at once.
     */
    var endReached = false
    var reactionJob: Job? = null
    /**
     * The page number that the next query sends.
     */
    var pageNumber: Int? = START_PAGE
    companion object {
        const val START_PAGE = 0
    }
    fun getAdsList(refresh: Boolean, adInterval: Int?) {
        // loading is set before the coroutine starts, so a second call made in the meantime is
        // rejected.
        if (!endReached && !loading) {
            loading = true
            viewModelScope.launch {
                // The first page passes false and later pages pass true.
                setLoading(pageNumber != 0)
                when (val response =
                    dataSource.getAdsList(
                        ServerSettings.announcementUrl,
                        "{posts(project_id: YOUR_PROJECT_ID, page: PAGE_NO) {list{contents{post_id,body,title,locale_id},user{id,display_name,avatar},created_at,labels{label{id,name,color}},},page,pages,count}}"
                            .replace("PAGE_NO", "$pageNumber")
                    )) {
                    is SuccessResponse -> {
                        loading = false
                        resetState()
                        val data = response.body as AdsModel
                        // For example, page 2 of 3 leaves more to load, while page 3 of 3 sets
                        // endReached.
                        endReached = data.data.posts.page >= data.data.posts.pages
                        for(item in data.data.posts.list){
                            // Parsing and formatting use the same pattern, so createdAt keeps its
                            // format after the shift. A value that doesn't match this pattern
                            // makes parse throw.
                            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                            val date: Date = sdf.parse(item.createdAt)
                            // Adds getMerchantId() seconds, e.g. 3600 turns 10:00:00.000Z into
                            // 11:00:00.000Z. With no merchant stored nothing is added.
                            date.time = date.time + ((dataSource.getMerchantId() ?: 0)*1000)
                            Log.d("opopoppop1", item.createdAt)
                            item.createdAt = sdf.format(date)
                            Log.d("opopoppop2", item.createdAt)
                        }
                        adsItems.addAll(data.data.posts.list)
                        // Indexes count from the start of the whole list. With adInterval 3 and 25
                        // items, items 0 to 2 are flagged; with only 2 items, just those 2 are
                        // flagged.
                        for (i in 0 until adInterval!!){
                            if (i < adsItems.size){
                                adsItems[i].isNew = true
                            }
                        }
                        // The next request asks for the page after the one the server returned, so
                        // a reply for page 0 leads to page 1.
                        pageNumber = data.data.posts.page + 1
                        mutableAds.value = adsItems
                    }
                    is ErrorResponse -> {
                        loading = false
                        handleError(response.error, true)
                    }
                    else -> {
                        loading = false
                        resetState()
                    }
                }
            }
        }
    }

    fun setReact(reaction: String, id: String){
            // A reaction sent while the previous reaction job is still active is dropped.
            if (!(reactionJob?.isActive == true)){
                reactionJob = viewModelScope.launch {
                    setLoading(false)
                    when (val response =
                        dataSource.sendFeedback(
                            ServerSettings.announcementUrl,
                            "mutation{reactToPost(post_id:POST-ID, reaction:\"REACTION\"){user_id}}"
                                .replace("REACTION", reaction).replace("POST-ID", id)
                        )) {
                        is SuccessResponse -> {
                            // If no loaded item has this id, the reaction succeeded on the server
                            // but nothing changes locally.
                            val item = adsItems.firstOrNull{ it.postId() == id }
                            // Each of the three recognised reactions colours its own icon and sets
                            // canReact to false. Any other reaction string leaves the item as it
                            // is.
                            if (reaction == ":)" && item != null) {
                                item.happyIcon = R.drawable.ic_happy_colored
                                item.canReact = false
                            }else if (reaction == ":" + "|" && item != null){
                                item.confusedIcon = R.drawable.ic_confused_colored
                                item.canReact = false
                            }else if (reaction == ":" + "(" && item != null){
                                item.sadIcon = R.drawable.ic_sad_colored
                                item.canReact = false
                            }
                            resetState()
                        }
                        is ErrorResponse -> {
                            handleError(response.error, true)
                        }
                        else -> resetState()
                    }
                }
            }
    }
}
