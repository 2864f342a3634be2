package app.ui2

/**
 * What an adapter with rows that open and close tells about them.
 */
class ExpandableItemHelper {
    interface ExpandableAdapter {
        fun isItemExpandable(position: Int): Boolean
        fun onExpandClick(position: Int)
    }
}
