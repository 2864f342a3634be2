/*
 * Implements the ad-view bindings with Glide for images, Linkify for phone numbers, color
 * resources for button states, and the primary locale for choosing ad contents. Each method writes
 * straight into the view it is given and keeps no state of its own. The only state shared between
 * calls is the ad item's isExpanded flag. setHtmlContent reads that flag, and its expand listener
 * sets it, so an item that was expanded once skips the read-more trim when it is bound again.
 */
package landabex

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.util.Linkify

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elnevik.portia.R
import com.elnevik.portia.data.ads.AdsModel.Data.Posts.Item

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import app.transform.CropCircleWithBorderTransformation

import listeners.OnExpandListener
import readmore.ExpandableTextView

/**
 * Default [LandaBex] implementation.
 */
class LandaBexImpl : LandaBex {


    /**
     * Picks one transformation by priority: bordered circle, plain circle, all corners rounded,
     * top corners rounded, then fit-center. For example, isCircle false, radius 0 and topRadius 8
     * gives a center-crop with 8 px top corners. A null model with a null placeholder leaves the
     * view as it was.
     */
    override fun <T> loadImage(
        view: AppCompatImageView,
        model: T?,
        radius: Float,
        strokeWidth: Float,
        strokeColor: Int,
        isCircle: Boolean,
        topRadius: Float,
        placeHolderDrawable: Drawable?
    ) {
        val loadCalled = model != null

        // without a model, only the placeholder drawable is shown
        if (!loadCalled && placeHolderDrawable != null) {
            // The placeholder is loaded as the model itself, so it replaces whatever the view
            // showed before.
            Glide.with(view.context).asDrawable().load(placeHolderDrawable)
                .apply(RequestOptions().placeholder(placeHolderDrawable))
                .into(view)
        }

        if (loadCalled) {
            val requestCreator = Glide.with(view.context).asDrawable().load(model)

            requestCreator.transform(
                when {
                    // strokeWidth is truncated by toInt, so 2.7 becomes a 2 px border.
                    isCircle && strokeWidth > 0 -> CropCircleWithBorderTransformation(strokeWidth.toInt(), strokeColor)
                    isCircle -> CircleCrop()
                    // CenterCrop runs first, so the corners are cut on the cropped image and line
                    // up with the view bounds; radius is truncated to an Int.
                    radius > 0 -> MultiTransformation(CenterCrop(), RoundedCorners(radius.toInt()))
                    // Only the top-left and top-right corners are rounded; the bottom ones stay
                    // square.
                    topRadius > 0 -> MultiTransformation(CenterCrop(), GranularRoundedCorners(topRadius, topRadius, 0F, 0F))
                    else -> FitCenter()
                })
                .into(view)
        }
    }

    /**
     * for applying phone links to textview attribute declaration.
     */
    override
    /**
     * Links everything Linkify recognizes, then adds tel: links for runs of 9 to 15 digits, so a
     * run like 123456789 becomes tel:123456789. When value is false the view is not touched.
     */
    fun setPhoneLinks(view: MaterialTextView, value: Boolean) {
        if (value) {
            view.linksClickable = true
            Linkify.addLinks(view, Linkify.ALL)
            // SpannableString copies the spans from the first addLinks call, so both sets of links
            // end up in the final text.
            val mySpannable = SpannableString(view.text)
            // The pattern has no boundaries, so inside a 20-digit run the first 15 digits still
            // match.
            val myPattern = Pattern.compile("([0-9]{9,15})", 0)
            Linkify.addLinks(mySpannable, myPattern, "tel:")
            view.text = mySpannable
        }
    }

    /**
     * for applying buttons style attribute declaration.
     */
    override
    /**
     * true gives a primary background with white text; false gives a gray background with primary
     * text and stroke. Both branches set the same four properties, so switching state leaves none
     * of the old values behind.
     */
    fun styleButton(view: MaterialButton, value: Boolean) {
        if (value) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.colorWhite))
            view.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.colorPrimary))
            view.strokeWidth = view.resources.getDimensionPixelOffset(R.dimen.dim_1dp)
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorWhiteSwitchGray2))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimarySwitchWhite))
            view.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.colorPrimarySwitchWhite))
            view.strokeWidth = view.resources.getDimensionPixelOffset(R.dimen.dim_1dp)

        }
    }


    /**
     * for set image resource view directly.
     */
    override
    fun setImageResource(view: AppCompatImageView, value: Int) {
        view.setImageResource(value)
    }

    override
    /**
     * A null url sets the delivery-company icon directly without Glide. The literal
     * privateRepresentative loads a bundled drawable. Any other string is fetched by Glide, with
     * the delivery-company icon shown while it loads.
     */
    fun loadImageUrl(view: AppCompatImageView, url: String?) {

        if (url == null) {
            view.setImageResource(R.drawable.ic_delivery_company)
        } else if (url == "privateRepresentative") {

            Glide.with(view.context).asDrawable()
                .load(R.drawable.ic_private_representative)
                .apply(RequestOptions().placeholder(R.drawable.ic_private_representative))
                .into(view)

        } else {

            Glide.with(view.context).asDrawable().load(url)
                .apply(RequestOptions().placeholder(R.drawable.ic_delivery_company))
                .into(view)
        }
    }


    /**
     * for represent Date in relative format (ago like) in textview.
     */
    override
    /**
     * Takes the whole seconds elapsed since the parsed timestamp and maps them to a label built as
     * before-label, number, unit. For example, 3000 s falls in 2641..5340 and shows the hour unit
     * with no number, while 7200 s shows 2 hours.
     */
    fun setRelativeDate(view: MaterialTextView, date: String) {
        val context = view.context
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'")
        // parse throws ParseException when the text does not match the pattern, and nothing here
        // catches it.
        val parsedDate = serverDateFormat.parse(date)

        // Elapsed milliseconds; the value is positive for past dates.
        val currentDateInBigDecimal = Calendar.getInstance().timeInMillis - parsedDate.time
        // Whole elapsed seconds. A future date gives a negative count, which shows as just now.
        var dateInLong = TimeUnit.SECONDS.convert(currentDateInBigDecimal, TimeUnit.MILLISECONDS)
        val time: String = when {
            dateInLong <= 44 -> context.getString(R.string.just_now) //just now
            dateInLong in 45..89 -> context.getString(R.string.from_minute) //from a minute
            // Whole minutes by integer division, so 150 s gives 2; the bucket ends at 2640 s,
            // which is 44 minutes.
            dateInLong in 90..2640 -> { //minutes label
                dateInLong /= 60
                context.getString(R.string.before_label) + " " + dateInLong + " " + context.getString(R.string.minute_label)
            }
            dateInLong in 2641..5340 -> context.getString(R.string.before_label) + " " + context.getString(R.string.hour_label) //from a hour
            dateInLong in 5341..75600 -> {
                // Whole hours, so 75600 s gives 21.
                dateInLong = dateInLong / 60 / 60
                context.getString(R.string.before_label) + " " + dateInLong + " " + context.getString(R.string.hour_label) //hours label
            }
            // From just over 21 hours up to 35 hours, a single day label is shown with no number.
            dateInLong in 75601..126000 -> context.getString(R.string.before_label) + " " + context.getString(R.string.day_label) //from a day
            dateInLong in 126001..2160000 -> {
                // Whole days, so 126001 s gives 1 and 2160000 s gives 25.
                dateInLong = dateInLong / 24 / 60 / 60
                context.getString(R.string.before_label) + " " + dateInLong + " " + context.getString(R.string.day_label) //day label
            }
            dateInLong in 2160001..3888000 -> context.getString(R.string.before_label) + " " + context.getString(R.string.month_label) //from month
            dateInLong in 3888001..27561600 -> {
                // Months of 30 days, so 3888001 s gives 1 and 27561600 s gives 10.
                dateInLong = dateInLong / 30 / 24 / 60 / 60
                context.getString(R.string.before_label) + " " + dateInLong + " " + context.getString(R.string.month_label) //month label
            }
            // Covers about 319 to 548 days, shown as the year label with no number.
            dateInLong in 27561601..47336400 -> context.getString(R.string.before_label) + " " + context.getString(R.string.year_label) //from year
            else -> {
                // Rounded rather than truncated: anything past 47336400 s (1.5 years of 365.25 days)
                // shows at least 2.
                dateInLong = Math.round(dateInLong / 365.25 / 24 / 60 / 60)
                context.getString(R.string.before_label) + " " + dateInLong + " " + context.getString(R.string.year_label) //year label
            }
        }
        view.text = time
    }

    /**
     * for get content (depending on current locale) from the ad item and apply it to the textview.
     */
    override
    /**
     * Uses the content whose language matches the primary locale's language code, else the first
     * entry. contents must not be empty, because contents[0] would then throw.
     */
    fun setContentText(view: MaterialTextView, ads: Item) {
        // API 24 exposes a locale list; older versions expose a single locale.
        val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.context.resources.configuration.locales[0].language
        } else {
            view.context.resources.configuration.locale.language
        }

        val content = ads.contents.find { it.language == language }

        view.text = (content ?: ads.contents[0]).title
    }

    override
    /**
     * Renders the chosen body as HTML and, unless the item is already expanded, trims it into a
     * collapsed read-more form. The listener sets ads.isExpanded to true on every call, whatever
     * its expanded argument, so later bindings of the same item keep the full text.
     */
    fun setHtmlContent(view: MaterialTextView, ads: Item) {

        val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.context.resources.configuration.locales[0].language
        } else {
            view.context.resources.configuration.locale.language
        }

        // Same language fallback as setContentText; empty contents throws here too.
        val content = ads.contents.find { it.language == language } ?: ads.contents[0]

        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Compact mode separates block elements with single newlines; the one-argument form is
            // the only option below API 24.
            Html.fromHtml(content.body, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(content.body)
        }
        view.text = spanned
        // A high line limit, so a maxLines value left over from an earlier binding of this view
        // does not cut off the body.
        view.maxLines = 100

        val builder = ExpandableTextView.Builder(view.context, object : OnExpandListener {
            override fun onExpand(expanded: Boolean) {
                ads.isExpanded = true
            }
        })
        builder.maxTrim = 4
        builder.trimType = 1

        builder.trimCollapsedText = view.context.getString(R.string.readMore) //text you want for collapsed ReadMore text
        builder.trimExpandedText = "" //text you want for ReadLess Text
        builder.colorClickableText = ContextCompat.getColor(view.context, R.color.colorPrimarySwitchWhite)
        builder.underlineClickableText = true
        builder.animateExpansion = false

        val expandableTextView = ExpandableTextView(builder)

        // A RuntimeException from addReadMore is printed and swallowed, so binding finishes with
        // whatever text the view then holds.
        try {
            // Items that are already expanded keep the full text set above.
            if (!ads.isExpanded)
                expandableTextView.addReadMore(view, spanned)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
