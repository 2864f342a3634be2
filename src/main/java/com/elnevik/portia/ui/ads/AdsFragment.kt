/*
 * Shows a list of ads in a recycler view. It gives the view model to an injected adapter, starts a
 * first load, and asks for more whenever the scroll listener reports the end of the list is near.
 * Results come back through the ads LiveData, which CallbackObserver handles, while the base
 * class's blocking callback toggles the adapter's loading state.
 */
package com.elnevik.portia.ui.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ads.AdsAdapter
import app.ads.AdsArgs
import app.ads.AdsViewModel
import app.ads.CallbackObserver
import app.auth.ui.BaseAuthFragment
import app.auth.ui.AuthViewModel
import app.ui2.EndlessRecyclerViewScrollListener
import app.databinding.AbstractRecyclerBinding
import com.elnevik.portia.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdsFragment : BaseAuthFragment() {

    private val viewModel: AdsViewModel by viewModel()
    private lateinit var viewBinding: AbstractRecyclerBinding
    val adapter: AdsAdapter by inject()
    private val args: AdsArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            AbstractRecyclerBinding.inflate(inflater, container, false)
        setupToolbar(viewBinding.toolbar.toolbar)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the view model before it is attached to the recycler.
        adapter.viewModel = viewModel
        viewBinding.recyclerView.adapter = adapter
        // The title is only made visible for a positive count; with 0 it keeps whatever visibility
        // the layout gives it.
        if (args.count > 0) {
            viewBinding.title.visibility = View.VISIBLE
            viewBinding.title.text = getString(R.string.counterWithValue, args.count)
        }
        // The first call passes true and later scroll-driven calls pass false, with the same count
        // both times.
        viewModel.getAdsList(true, args.count)

        viewModel.ads.observe(viewLifecycleOwner, CallbackObserver(fragment = this))

        viewBinding.recyclerView.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(viewBinding.recyclerView.layoutManager!!) {
            override fun onLoadMore() {
                viewModel.getAdsList(false, args.count)
            }
        })
    }

    override fun onBlockingChanged(blocking: Boolean) {
        val adsAdapter = adapter
        // Posted through the adapter's handler, so setLoading runs later on that handler's thread
        // instead of inside this callback.
        adsAdapter.handler.post { adsAdapter.setLoading(blocking) }
    }

    override fun getViewModel(): AuthViewModel = viewModel
}
