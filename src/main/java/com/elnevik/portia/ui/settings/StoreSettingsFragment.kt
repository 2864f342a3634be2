/*
 * Store settings screen that can play an announcement clip on repeat and switch the notification
 * setting. playAnnouncement, onStop and onDestroy share the player, the main-thread handler and
 * the seconds counter. playAnnouncement starts a replay loop, onStop cancels the loop and stops
 * playback, and onDestroy releases the player. onViewCreated loads the notification type and
 * preselects the first option from the saved locale. It also hands the five buttons and three
 * LiveData streams to indexed listener and observer objects.
 */
package com.elnevik.portia.ui.settings

import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.auth.ui.BaseAuthFragment
import com.elnevik.portia.R
import app.databinding.PaymentOptionsBaseBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.staff.SettingViewModel
import app.settings.staff.StoreSettingsClickListener
import app.settings.staff.StoreSettingsObserver

class StoreSettingsFragment : BaseAuthFragment() {
    companion object {
        const val DEFAULT_ARG = 0
    }

    lateinit var viewBinding: PaymentOptionsBaseBinding

    /**
     * Renames the delegated property's JVM getter. Otherwise it would clash with the
     * getViewModel() override, which has the same JVM name and no parameters.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModel<SettingViewModel>()

    var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Millisecond counter for the replay loop. It is reset to 0 whenever the loop ends, is
     * cancelled or restarts.
     */
    var seconds = 0

    override fun getViewModel(): SettingViewModel {
        return viewModel
    }


    /**
     * Stops and releases any earlier player, looks up a raw resource by name depending on
     * playOnline, and creates a fresh player for it. It then clears pending handler work and
     * starts a new replay loop.
     */
    fun playAnnouncement(playOnline: Boolean) {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }
        val audioResourceId = resources.getIdentifier(
            if (playOnline) "2131886080" else "2131886081",
            "raw",
            activity?.packageName
        )

        // MediaPlayer.create returns null when it cannot prepare the resource; the loop's safe
        // calls then do nothing.
        mediaPlayer = MediaPlayer.create(activity, audioResourceId)
        // Clears any loop from an earlier call so two loops never drive the new player at once.
        handler.removeCallbacksAndMessages(null)
        seconds = 0
        // Restarts the clip every second and stops once more than ten seconds have passed
        handler.post(object : Runnable {
            override fun run() {
                // Trace: runs one to ten raise seconds to 1000 through 10000 and each restarts the
                // clip. Run eleven raises it to 11000, which passes the check, so the rescheduled
                // run is removed and playback stops.
                mediaPlayer?.start()
                seconds += 1000
                handler.postDelayed(this, 1000)
                if (seconds > 10000) {
                    handler.removeCallbacks(this)
                    mediaPlayer?.stop()
                    seconds = 0
                }
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = PaymentOptionsBaseBinding.inflate(inflater, container, false)
        setupToolbar(viewBinding.includedToolbar.toolbar)
        return viewBinding.root
    }

    override fun onStop() {
        super.onStop()
        // Cancels the replay loop and resets the counter so a stopped screen keeps playing
        // nothing.
        handler.removeCallbacksAndMessages(null)
        seconds = 0
        mediaPlayer?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only here, so a player stopped in onStop is still kept until the fragment is
        // destroyed.
        mediaPlayer?.release()
        mediaPlayer = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds printing state from the data source's verification flag before the observers below
        // are attached.
        viewModel.printingEnabled.value = viewModel.dataSource.isVerified()
        viewModel.viewModelScope.launch {
            viewModel.getNotificationType()
        }
        // Opens the app's default preferences file, which is named after the package with
        // "_preferences"; mode 0 is private.
        val pref: SharedPreferences = requireContext().getSharedPreferences(requireContext().packageName + "_preferences", 0)
        // A missing or null locale counts as "ar", so the first option is selected unless another
        // locale was saved.
        viewBinding.setFirstOptionSelected((pref.getString("PREF_LOCALE", "ar") ?: "ar") == "ar")
        viewBinding.executePendingBindings()
        // The index passed with the fragment tells the shared listener class which of the five
        // buttons was tapped.
        viewBinding.firstButton.setOnClickListener(StoreSettingsClickListener(this, 0))
        viewBinding.secondButton.setOnClickListener(StoreSettingsClickListener(this, 1))
        viewBinding.thirdButton.setOnClickListener(StoreSettingsClickListener(this, 2))
        viewBinding.fourthButton.setOnClickListener(StoreSettingsClickListener(this, 3))
        viewBinding.fifthButton.setOnClickListener(StoreSettingsClickListener(this, 4))


        // The same pattern applies here: the index picks which of the three streams the observer
        // is handling.
        viewModel.dashboardLink.observe(viewLifecycleOwner, StoreSettingsObserver(this, 0))
        viewModel.printingEnabledData.observe(viewLifecycleOwner, StoreSettingsObserver(this, 1))
        viewModel.notificationEnabledData.observe(viewLifecycleOwner, StoreSettingsObserver(this, 2))

        // Only the first two radio ids change the setting: the first enables notifications and the
        // second disables them. Any other checked id is ignored.
        viewBinding.optionsGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                viewBinding.firstRadio.id -> {
                    viewModel.setNotificationSetting(true)
                }
                viewBinding.secondRadio.id -> {
                    viewModel.setNotificationSetting(false)
                }
            }
        }

    }
}
