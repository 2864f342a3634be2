package faq

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * Loads an FAQ image URL into the image viewer's page, tied to the fragment's lifecycle.
 */
class FaqImageLoader(private val fragment: Fragment) : ImageLoader<String> {
    override fun loadImage(imageView: ImageView, image: String) {
        Glide.with(fragment).load(image).into(imageView)
    }
}
