package app.auth.ui

import androidx.lifecycle.Observer

// caseId selects which view-model stream of the sheet this observer handles
class BottomSheetObserver(private val owner: BaseBottomSheet, private val caseId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0, 1 -> owner.setViewVisible(value as Boolean)
            2 -> owner.showSnackbarRes(value as Int)
            else -> (value as String?)?.let { owner.showSnackbar(it) }
        }
    }
}
