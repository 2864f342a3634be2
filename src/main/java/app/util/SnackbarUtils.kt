/*
 * Shows a message in a Snackbar whose stock text is hidden and replaced by the app's toast layout,
 * with an optional icon. Any failure while building it falls back to a plain long Toast carrying
 * the same message.
 */
package app.util

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.elnevik.portia.R

object SnackbarUtils {
    @JvmStatic
    fun showCustomSnackbar(
        message: String,
        showIcon: Boolean,
        view: View,
        activity: Activity,
    ) {
        try {
            // Duration 0 is Snackbar's LENGTH_LONG; the empty text never shows, because the stock
            // text view is hidden below.
            val snackbar1 = Snackbar.make(view, "", 0)
            val layout = snackbar1.view as Snackbar.SnackbarLayout
            val textView = layout.findViewById<TextView>(R.id.snackbar_text)!!
            textView.visibility = View.INVISIBLE
            val inflater = LayoutInflater.from(activity)
            val snackView =
                inflater.inflate(
                    R.layout.toast,
                    null,
                )
            val icon = snackView.findViewById<AppCompatImageView>(R.id.icon)!!
            if (!showIcon) {
                icon.visibility = View.GONE
            }
            snackView.findViewById<MaterialTextView>(R.id.text)!!.text = message
            // Index 0 puts the custom view ahead of the hidden stock text inside the Snackbar
            // layout.
            layout.addView(snackView, 0)
            snackView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            snackbar1.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
