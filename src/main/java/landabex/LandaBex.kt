/*
 * Declares the binding operations for ad views. It covers image loading with circle, border and
 * corner options, phone-number links, two-state button styling, relative dates, and ad text or
 * HTML chosen by the device language. Every operation takes the target view first and returns
 * nothing.
 */
package landabex

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elnevik.portia.data.ads.AdsModel.Data.Posts.Item

/**
 * Binding helpers for ad views.
 */
interface LandaBex {

    fun <T> loadImage(view: AppCompatImageView, model: T?, radius: Float, strokeWidth: Float, strokeColor: Int, isCircle: Boolean, topRadius: Float, placeHolderDrawable: Drawable?)

    fun setPhoneLinks(view: MaterialTextView, value: Boolean)

    fun styleButton(view: MaterialButton, value: Boolean)

    fun setImageResource(view: AppCompatImageView, value: Int)

    fun loadImageUrl(view: AppCompatImageView, url: String?)

    fun setRelativeDate(view: MaterialTextView, value: String)

    fun setContentText(view: MaterialTextView, value: Item)

    fun setHtmlContent(view: MaterialTextView, ads: Item)
}
