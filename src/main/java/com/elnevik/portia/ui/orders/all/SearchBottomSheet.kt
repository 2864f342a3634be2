/*
 * Lets the user choose a search field, type text and report both to listener. searchType starts as
 * order number. Each field tap stores the choice and rebinds it, so the layout shows the current
 * field. Search sends the trimmed text, or null when it is empty, with the current type; cancel
 * reports onCleared. Neither button dismisses the sheet itself.
 */
package com.elnevik.portia.ui.orders.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseBottomSheet
import app.databinding.OrderFilterBinding
import com.elnevik.portia.R

/**
 * The all-orders search sheet: pick what to search by (order number, customer name or phone),
 * type the text, then search; cancel reports onCleared.
 */
class SearchBottomSheet : BaseBottomSheet() {

    @JvmField
    var listener: OnSearchListener? = null
    private lateinit var binding: OrderFilterBinding
    /**
     * This is a field of the sheet, not of the view, so a recreated view is reselected from it in
     * onViewCreated.
     */
    private var searchType = SearchType.ORDER_NUMBER

    /**
     * Each type carries a string resource for its hint, read through getHintResId.
     */
    enum class SearchType(@StringRes private val hintResId: Int) {
        ORDER_NUMBER(R.string.search_hint_order_number),
        CUSTOMER_NAME(R.string.search_hint_customer_name),
        PHONE_NUMBER(R.string.search_hint_phone_number);

        fun getHintResId(): Int = hintResId
    }

    interface OnSearchListener {
        fun onCleared()
        fun onSearch(query: String?, searchBy: SearchType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is bound to the current type before any tap, so the starting field shows as
        // selected.
        select(searchType)
        binding.orderNumberText.setOnClickListener { select(SearchType.ORDER_NUMBER) }
        binding.customerNameText.setOnClickListener { select(SearchType.CUSTOMER_NAME) }
        binding.phoneNumberText.setOnClickListener { select(SearchType.PHONE_NUMBER) }
        binding.agreeButton.setOnClickListener {
            // For example, "  1234 " becomes "1234". Input of only whitespace trims to empty and
            // is sent as null.
            val query = binding.searchInput.text?.toString()?.trim()
            listener?.onSearch(if (query.isNullOrEmpty()) null else query, searchType)
        }
        binding.cancelButton.setOnClickListener { listener?.onCleared() }
    }

    private fun select(type: SearchType) {
        searchType = type
        binding.setSearchField(type)
        // The binding runs now so the selected field and its hint change on the same frame as the
        // tap.
        binding.executePendingBindings()
    }
}
