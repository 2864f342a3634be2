/*
 * Does the same as ShowSettingsAction: calls g, then i, with its fragment.
 */
package app.permissions

import android.content.Context
import androidx.fragment.app.i0_2

internal class ShowSettingsRetryAction(private val fragment: PermissionFragment) : (i0_2, Context) -> Unit {

    override fun invoke(transaction: i0_2, context: Context) {
        transaction.g(fragment)
        transaction.i(fragment)
    }
}
