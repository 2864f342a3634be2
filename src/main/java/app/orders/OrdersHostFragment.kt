/*
 * Builds the orders home's layout in code: a toolbar, a tab strip, and a pager weighted to fill
 * the rest, with tab titles set by TabLayoutMediator. onCreate registers a child-fragment callback
 * that reapplies the toolbar whenever a tab page is created once the host has a view.
 * onViewCreated also sets the toolbar itself and observes orderCount to badge tab 0. The push
 * message dialog is guarded by messageShown.
 */
package app.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.auth.ui.AuthViewModel
import app.auth.ui.BaseAuthFragment
import app.orders.ongoing.OrdersOngoingFragment
import app.orders2.OrdersFragment
import com.elnevik.portia.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The orders home: a "New" tab (OrdersFragment) and an "In progress" tab (OrdersOngoingFragment),
 * the new tab badged with the store's new-order count. A push can open it with a message
 * (OrdersHostFragmentArgs), shown once in a dialog. Its toolbar opens the drawer; each tab page
 * clears the toolbar when it is created, as every screen does, so the host hands it back after.
 */
class OrdersHostFragment : BaseAuthFragment() {

    private val ordersViewModel: OrdersViewModel by viewModel()
    private lateinit var tabs: TabLayout
    private lateinit var toolbar: MaterialToolbar
    private var messageShown = false

    override fun getViewModel(): AuthViewModel = ordersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment counts the message as already shown, so a restored screen does not
        // show the dialog again.
        messageShown = savedInstanceState != null
        // false limits the callback to direct children, the two tab pages.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // A page restored before onCreateView has run would find toolbar unset;
                // onViewCreated sets the toolbar for that case.
                if (view != null) setupToolbar(toolbar)
            }
        }, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        toolbar = MaterialToolbar(context)
        // A view id lets the tabs and the pager save and restore their state.
        tabs = TabLayout(context).apply { id = R.id.ordersTabs }
        val pager = ViewPager2(context).apply {
            id = R.id.ordersPager
            adapter = object : FragmentStateAdapter(this@OrdersHostFragment) {
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment =
                    if (position == 0) OrdersFragment() else OrdersOngoingFragment()
            }
        }
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.setText(if (position == 0) R.string.orders_tab_new else R.string.orders_tab_ongoing)
        }.attach()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the pager all the height left below the toolbar and
            // tabs.
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(toolbar)
        ordersViewModel.orderCount.observe(viewLifecycleOwner) { count ->
            val tab = tabs.getTabAt(0) ?: return@observe
            // A count of 3 shows a badge with 3, while 0 or null removes the badge.
            if (count != null && count > 0) tab.orCreateBadge.number = count else tab.removeBadge()
        }
        // Without arguments the method ends here, after the badge observer is already set up.
        val args = arguments?.let { OrdersHostFragmentArgs.fromBundle(it) } ?: return
        if (!messageShown && args.hasMessage) {
            // Setting the flag before showing means a later onViewCreated on the same instance
            // does not show the dialog twice.
            messageShown = true
            AlertDialog.Builder(requireContext())
                .setTitle(args.msgTitle)
                .setMessage(args.msgBody)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }
}
