/*
 * Closes the search sheet and, for a search, stores the query for its type and reloads the orders
 * from the first page.
 */
package app.allorders

import com.elnevik.portia.ui.orders.all.AllOrdersFragment
import com.elnevik.portia.ui.orders.all.SearchBottomSheet

public class SearchListener(
    private val parent: SearchBottomSheet,
    private val fragment: AllOrdersFragment
) : SearchBottomSheet.OnSearchListener {

    /**
     * Clearing only closes the sheet; the stored queries and the loaded orders stay as they were.
     */
    override fun onCleared() {
        parent.dismiss()
    }

    override fun onSearch(query: String?, searchBy: SearchBottomSheet.SearchType) {
        parent.dismiss()
        fragment.allOrdersViewModel.applySearch(query, searchBy)
        fragment.allOrdersViewModel.loadOrders(true)
    }
}
