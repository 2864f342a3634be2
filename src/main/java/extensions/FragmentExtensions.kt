@file:JvmName("FragmentExtensions")

package extensions

import android.content.Intent
import androidx.fragment.app.Fragment
import app.util.KeyboardUtils

fun Fragment.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

/**
 * Opens the system picker for one file of the given MIME type; the pick comes back to
 * onActivityResult under requestCode.
 */
@Suppress("DEPRECATION")
fun Fragment.openFilePicker(requestCode: Int, type: String) {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
        .setType(type)
        .addCategory(Intent.CATEGORY_OPENABLE)
    startActivityForResult(intent, requestCode)
}
