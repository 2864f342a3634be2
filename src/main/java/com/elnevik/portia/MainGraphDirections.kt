package com.elnevik.portia

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Global actions of the navigation graph, in the shape Safe Args generates.
 */
class MainGraphDirections private constructor() {
    companion object {
        /** To the orders host (new and ongoing orders). */
        fun actionToOrdersList(): NavDirections = ActionOnlyNavDirections(R.id.actionToOrdersList)
    }
}
