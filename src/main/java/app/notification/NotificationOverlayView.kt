/*
 * Builds a full-screen overlay that loops an alarm sound while attached and offers two buttons
 * that deep-link into AppActivity and then take the overlay out of the WindowManager. As its own
 * ViewModelStoreOwner it gets a NotificationViewModel from Koin. That model's verification flag
 * picks the sound, and its statusLiveData is observed while attached. Each value that arrives is
 * used as an overlayViews key, and the overlay stored under it is removed. The tag holds a numeric
 * order id as text, which both buttons parse and which removal uses as the map key.
 */
package app.notification

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDeepLinkBuilder
import com.google.android.material.textview.MaterialTextView
import com.elnevik.portia.MainGraphDirections
import com.elnevik.portia.R
import app.databinding.ProfileBaseBinding
import com.elnevik.portia.ui.AppActivity
import kotlinx.coroutines.launch
import orderdetails.OrderDetailsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class NotificationOverlayView : ConstraintLayout,
    ViewModelStoreOwner, KoinComponent {

    private val viewModel: NotificationViewModel by viewModel()
    private lateinit var mediaPlayer: MediaPlayer
    internal lateinit var binding: ProfileBaseBinding
    private val observer = Observer<String> {
        dismissOverlay(it)
    }

    /**
     * Declared before init so it is already set when initViews first reads the lazy viewModel;
     * placed below init it would still be null at that point.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    init {
        initViews()
    }

    /**
     * This opens AppActivity at destId, hides the notification if an id is given, then removes
     * this overlay. Both buttons pass the id of the order they show (the overlay's tag).
     */
    fun navigateAndHide(destId: Int, notificationId: Int?, args: Bundle?) {
        // Inside apply, this is the builder, so the overlay is named explicitly; the count update
        // is launched without waiting, so removal does not wait for it.
        NavDeepLinkBuilder(context).apply {
            setComponentName(AppActivity::class.java)
            setGraph(R.navigation.init_graph)
            setDestination(destId)
            args?.let {
                setArguments(args)
            }
            createTaskStackBuilder().startActivities()
            if (notificationId != null) {
                viewModel.viewModelScope.launch {
                    viewModel.ordersRepo.setNewOrderCount(notificationId)
                }
            }
            removeOverlay(this@NotificationOverlayView, context)
        }
    }

    private fun initViews() {
        mediaPlayer = MediaPlayer()
            .apply {
                setDataSource(
                    context,
                    Uri.parse(
                        "android.resource://" + context.packageName
                                + "/" + when (viewModel.dataSource.isVerified()) {
                            true -> R.raw.high_alert
                            false -> R.raw.low_alert
                        }
                    )
                )
            }
        mediaPlayer.isLooping = true
        // Attributes must be set before prepare, which loads synchronously so that start can run
        // on attach.
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                .setLegacyStreamType(AudioManager.STREAM_ALARM)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
        )
        mediaPlayer.prepare()
        // Attaching inflates the children into this layout, so the findViewById calls below find
        // them.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_notification_overlay,
            this,
            true
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlackOp40))
        findViewById<MaterialTextView>(R.id.txtDesc)!!.movementMethod = ScrollingMovementMethod()
        findViewById<AppCompatButton>(R.id.btnGoToDetails)!!.setOnClickListener {
            // A null or non-numeric tag makes toInt throw; tag "42" gives
            // OrderDetailsFragmentArgs(42).
            OrderDetailsFragmentArgs(tag.toString().toInt()).also {
                navigateAndHide(R.id.orderDetailsFragment, it.portiaID, it.toBundle())
            }
        }
        findViewById<AppCompatButton>(R.id.btnGoToApp)!!.setOnClickListener {
            MainGraphDirections.actionToOrdersList().also {
                navigateAndHide(R.id.ordersHostFragment, tag.toString().toInt(), it.arguments)
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mediaPlayer.start()
        // A View has no LifecycleOwner, so observeForever needs the matching removeObserver on
        // detach.
        viewModel.statusLiveData.observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        mediaPlayer.stop()
        // A released player cannot start again, so a detached instance should not be reattached.
        mediaPlayer.release()
        viewModel.statusLiveData.removeObserver(observer)
        super.onDetachedFromWindow()
    }

    companion object {
        // Overlay views currently shown, keyed by their tag
        val overlayViews = HashMap<String, View>()

        fun dismissOverlay(portiaId: String) {
            // No-op when nothing is stored under the key.
            overlayViews[portiaId]?.run {
                removeOverlay(this, context)
            }
        }

        /**
         * removeViewImmediate runs onDetachedFromWindow at once and throws if the view is not in
         * the window manager; the map entry is removed only after that.
         */
        fun removeOverlay(view: View, context: Context) {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .removeViewImmediate(view)
            overlayViews.remove(view.tag.toString())
        }
    }
}
