/*
 * Runs one of several order-details screen actions, picked by a tag fixed at construction. The
 * actions are: dismiss the confirmation sheet, navigate up, bind a timeline model, bind an order
 * and timeline pair, submit list items and scroll, show a snackbar, open the change-time sheet, or
 * open the cancel confirmation sheet. The emitted value is untyped, and each branch casts it to
 * the type it expects. An instance must therefore observe only a source emitting that type, or the
 * cast throws. Tag 7 shows its sheet under the fragment tag that tag 0 and the else branch search
 * to dismiss it.
 */
package orderdetails

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment

import app.invoice.ChangeTimeBottomSheet
import app.invoice.ConfirmationBottomSheet
import app.checkout.items.TimeLineUiModel
import app.faq.FaqClickListener

/**
 * Observer shared by the order details screen; [tag] selects which handler runs.
 */
class OrderDetailsObserver(owner: OrderDetailsFragment, private val tag: Int) :
    Observer<Any?> {
    /**
     * Kept so every branch can reach the fragment's view binding, adapter, navigation and
     * resources.
     */
    private val fragment: OrderDetailsFragment = owner

    /**
     * Tags 0 and 1 and any tag outside 0 to 7 ignore value; every other branch casts it first.
     */
    override fun onChanged(value: Any?) {
        when (tag) {
            0 -> {
                // Searches the activity's fragment manager, where tag 7 shows the sheet; if
                // nothing is found, nothing happens, and a fragment of another type under that tag
                // makes the cast throw.
                fragment.requireActivity().supportFragmentManager
                    .findFragmentByTag("ConfirmationWithCheckBoxBottomSheet")
                    ?.let {
                        (it as ConfirmationBottomSheet<*>).dismiss()
                    }
            }
            1 -> {
                this.fragment.findNavController().navigateUp()
            }
            2 -> {
                // Nullable cast, so a null emission passes and the let block skips all binding.
                value as TimeLineUiModel?
                value?.let { item ->
                    this.fragment.viewBinding.apply {
                        setOrder(item)
                        setFragment(this@OrderDetailsObserver.fragment)
                        // Forces the new order into the views immediately, before the expansion
                        // state is checked.
                        executePendingBindings()
                        // Only when the status section is collapsed: it expands and the arrow turns 180
                        // degrees over 500 ms.
                        if (this.statusLayout.isExpanded().not()) {
                            this.statusLayout.setExpanded(true, true)
                            this.footerSection.expandIcon.animate().rotationBy(180f)
                                .setDuration(500)
                                .start()
                        }
                    }
                }
            }
            3 -> {
                // Expects an OrderCart first and a nullable TimeLineUiModel second; other element
                // types throw at the casts below.
                value as Pair<*, *>
                this.fragment.viewBinding.apply {
                    // The back button's listener receives the whole pair, not just the order.
                    backButton.setOnClickListener(FaqClickListener(this@OrderDetailsObserver.fragment, value))
                    setOrder(value.second as TimeLineUiModel?)
                    setFragment(this@OrderDetailsObserver.fragment)
                    // The binding's expanded flag follows the cart's isDummy value.
                    setExpanded((value.first as OrderCart).isDummy)
                    executePendingBindings()
                    // Same expand-and-rotate step as tag 2, run after the pending bindings are
                    // executed.
                    if (this.statusLayout.isExpanded().not()) {
                        this.statusLayout.setExpanded(true, true)
                        this.footerSection.expandIcon.animate().rotationBy(180f)
                            .setDuration(500)
                            .start()
                    }
                }
            }
            4 -> {
                // Unchecked cast: at runtime only the List type is verified, not its elements.
                value as List<Any>
                // Runs before the adapter is reattached to itemsRecycler and given the new items.
                this.fragment.adapter.refreshOnMain()
                this.fragment.viewBinding.apply {
                    itemsRecycler.adapter = this@OrderDetailsObserver.fragment.adapter
                    this@OrderDetailsObserver.fragment.adapter.submitItems(value)
                    // Only when the details section is expanded: it collapses and the header arrow turns back 180 degrees.
                    if (detailsLayout.isExpanded()) {
                        detailsLayout.collapse()
                        headerSection.expandIcon.animate().rotationBy((-180f))
                            .setDuration(500)
                            .start()
                    }
                    // Scroll so the status section is at the top
                    val topLevelParent = this.statusLayout.parent.parent as View
                    // Adds the grandparent's top to statusLayout's top; for example, 300 and 40
                    // scroll itemsScroll to y 340.
                    val height = topLevelParent.top + this.statusLayout.top
                    this.itemsScroll.scrollTo(0, height)
                }
            }
            5 -> {
                // Value is a string resource id handed to showSnackbarRes.
                value as Int

                fragment.showSnackbarRes(value, true)
            }
            6 -> {
                value as Int

                // Shown on the child fragment manager, so the sheet belongs to this fragment
                // rather than the activity.
                ChangeTimeBottomSheet.newInstance(value, true, fragment).apply {
                    this.show(this@OrderDetailsObserver.fragment.childFragmentManager, "ChangeTimeBottomSheet")
                }
            }
            7 -> {
                // Only the main message comes from value; every other text comes from string
                // resources.
                value as String
                val secondaryMsg = this.fragment.getString(R.string.by_my_delivery_boy_text)
                val cancel = this.fragment.getString(R.string.cancel_order)
                val message = this.fragment.getString(R.string.do_you_want_restock_products_message)
                ConfirmationBottomSheet<Any>(Any()).also {
                    val bundle = Bundle().apply {
                        putString("ARG_MSG", value)
                        // ARG_OK carries the cancel-order label, and SheetCallback maps confirm to
                        // cancelOrderCoroutine and cancel to resetHandlerCoroutine.
                        putString("ARG_OK", cancel)
                        putString("ARG_CANCEL", secondaryMsg)
                        // SheetCallback forwards the checkbox state to cancelOrderCoroutine as
                        // checked.
                        putBoolean("ARG_SHOW_CHECK_BOX", true)
                        putString("ARG_CHECKBOX_TEXT", message)
                    }
                    it.arguments = bundle
                    it.listener = SheetCallback(this.fragment)
                }.run {
                    // Shown on the activity's manager under the tag that tag 0 and the else branch
                    // look up to dismiss it.
                    show(
                        this@OrderDetailsObserver.fragment.requireActivity().supportFragmentManager,
                        "ConfirmationWithCheckBoxBottomSheet"
                    )
                }
            }
            else -> {
                // Same dismissal as tag 0, reached by any tag outside 0 to 7, negative ones
                // included.
                fragment.requireActivity().supportFragmentManager
                    .findFragmentByTag("ConfirmationWithCheckBoxBottomSheet")
                    ?.let {
                        (it as ConfirmationBottomSheet<*>).dismiss()
                    }
            }
        }
    }
}
