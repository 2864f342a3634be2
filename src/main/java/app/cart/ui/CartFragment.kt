/*
 * Bottom sheet that shows one order's cart. newInstance stores the order id in the arguments.
 * onCreateView inflates the layout, and onViewCreated wires the adapter, click handling and state
 * observers, then asks CartViewModel to load that id. The built list arrives through the orders
 * observer registered in onActivityCreated. The view model and the adapter are created lazily on
 * first use and kept for the fragment's life.
 */
package app.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseBottomSheet
import app.databinding.ListCloseBinding
import app.ui.ClickDispatcher
import com.elnevik.portia.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CartFragment : BaseBottomSheet() {
    private val viewModel by lazy { getViewModel<CartViewModel>() }
    /**
     * Koin declares CartAdapter as a factory, so get returns a fresh adapter, and lazy keeps that
     * one instance for this fragment.
     */
    val adapter by lazy { getKoin().get<CartAdapter>() }
    private lateinit var viewBinding: ListCloseBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.orders.observe(viewLifecycleOwner, CartObserver(this, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<ListCloseBinding>(inflater, R.layout.fragment_cart, container, false).also {
            // viewBinding is lateinit, and onViewCreated relies on this assignment having run
            // before it.
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.run {
            recyclerView.adapter = adapter
            adapter.itemClickListener = object : BaseAdapter.OnItemClickListener<Any> {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    when (view.id) {
                        R.id.txtName -> {
                            // A tap on txtName opens CartDetailsFragment with the item cast to
                            // String under ARG_; an item of any other type there throws
                            // ClassCastException.
                            item?.let {
                                val dialog = CartDetailsFragment()
                                dialog.arguments = Bundle().apply {
                                    putString("ARG_", it as String)
                                }
                                dialog.show(parentFragmentManager, "CopyTextDialogFragment")
                            }
                        }
                    }
                }
            }
            btnClose.setOnClickListener(ClickDispatcher(this@CartFragment))
        }

        viewModel.isLoading.observe(viewLifecycleOwner, CartObserver(this, 1))
        viewModel.errorResId.observe(viewLifecycleOwner, CartObserver(this, 2))
        viewModel.errorMessage.observe(viewLifecycleOwner, CartObserver(this, 3))

        // With no arguments this passes null, and a missing ARG_ID gives -1; loadOrderCart sends
        // no request in either case.
        viewModel.loadOrderCart(arguments?.getInt("ARG_ID",-1))
    }

    companion object {
        fun newInstance(id: Int): CartFragment {
            val args = Bundle().apply {
                putInt("ARG_ID", id)
            }
            return CartFragment().apply {
                arguments = args
            }
        }
    }
}
