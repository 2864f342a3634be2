/*
 * Shows the FAQ screen: a list of questions whose answers can contain images, hidden while data
 * loads. onCreateView inflates the binding and toolbar, then onViewCreated connects the injected
 * adapter, analytics listeners and the image viewer. It ends by marking loading and starting the
 * load. Loading callbacks from the base class touch the list, so they rely on the binding already
 * existing.
 */
package com.elnevik.portia.ui.faq

import app.faq.AnswerImagesAdapter as ImagesAdapter
import app.faq.QuestionAdapter
import analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.auth.ui.BaseAuthFragment
import app.auth.ui.AuthViewModel
import com.stfalcon.imageviewer.StfalconImageViewer
import app.databinding.FaqBaseBinding
import decoration.SpacingItemDecoration
import faq.FAQViewModel
import faq.FaqImageLoader
import app.glide.GlideImageBinder
import kotlinx.coroutines.launch
import app.ads.CallbackObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FAQFragment : BaseAuthFragment() {

    /**
     * Also returned by getViewModel, so the base auth fragment drives loading through this same
     * instance.
     */
    private val viewModel: FAQViewModel by viewModel()

    private lateinit var faqBinding: FaqBaseBinding

    val adapter: QuestionAdapter by inject()

    override fun getViewModel(): AuthViewModel = viewModel

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        // faqBinding is set in onCreateView, so loading changes must not arrive before the view
        // exists.
        faqBinding.recyclerView.isVisible = !isLoading
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root itself.
        faqBinding = FaqBaseBinding.inflate(inflater, container, false)

        setupToolbar(faqBinding.titleToolbar.toolbar)

        return faqBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.logScreen(this, "FAQ’s page")
        AnalyticsHelper.logEvent(this, "FAQ_Open")

        // With no animator, rows change size on expand or collapse without animated transitions.
        faqBinding.recyclerView.itemAnimator = null
        faqBinding.recyclerView.addItemDecoration(SpacingItemDecoration(adapter))
        faqBinding.recyclerView.adapter = adapter
        adapter.expandListener = object : QuestionAdapter.OnExpandListener {
            override fun onExpand() {
                AnalyticsHelper.logEvent(this@FAQFragment, "FAQ_Question")
            }
        }

        adapter.listener = object : ImagesAdapter.OnImageClickListener {

            override fun onImageClick(items: List<String>, defaultIndex: Int) {
                // This file name matches the default shared-preferences name, so the locale set
                // elsewhere through the default preferences is read here.
                val prefs =
                    requireContext().run { getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE) }
                // A missing or null locale falls back to "ar".
                when (prefs.getString("PREF_LOCALE", "ar") ?: "ar") {
                    "ar" -> {
                        // Images are shown in reverse order, so the start position is mirrored
                        val images = (items as List<String>).reversed().map { it }
                        StfalconImageViewer.Builder<String>(context, images, GlideImageBinder.ZERO)
                            .withStartPosition(items.size - defaultIndex - 1)
                            .show()
                    }

                    else -> {
                        // Here the list keeps its order and the position is set only after the
                        // viewer is shown.
                        StfalconImageViewer.Builder<String>(context, items, FaqImageLoader(this@FAQFragment))
                            .show()
                            .setCurrentPosition(defaultIndex)
                    }
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner, CallbackObserver(this@FAQFragment))

        // Loading is set before the coroutine starts so the list is hidden first.
        viewModel.setLoading()
        viewModel.viewModelScope.launch { viewModel.loadFaqs() }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
