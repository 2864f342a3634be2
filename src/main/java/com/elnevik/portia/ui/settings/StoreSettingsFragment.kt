package com.elnevik.portia.ui.settings

import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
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

class StoreSettingsFragment : BaseAuthFragment() {
    companion object {
        const val DEFAULT_ARG = 0
    }

    lateinit var viewBinding: PaymentOptionsBaseBinding

    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModel<SettingViewModel>()

    var mediaPlayer: MediaPlayer? = null
    /**
     * Millisecond counter for the replay loop. It is reset to 0 only when the loop ends.
     */
    var seconds = 0

    override fun getViewModel(): SettingViewModel {
        return viewModel
    }


    /**
     * Stops any clip still playing, then loads one of two raw clips chosen by playOnline. The
     * clip's resource name is resolved at runtime with getIdentifier.
     */
    fun playAnnouncement(playOnline: Boolean) {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
        }
        val audioResourceId = resources.getIdentifier(
            if (playOnline) "2131886080" else "2131886081",
            "raw",
            activity?.packageName
        )

        mediaPlayer = MediaPlayer.create(activity, audioResourceId)
        val handler = Handler(Looper.getMainLooper())
        // Restarts the clip every second and stops once more than ten seconds have passed
        handler.post(object : Runnable {
            override fun run() {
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

    /**
     * Stops playback once the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer?.stop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the flag from the repository, so the stored value shows before any network result.
        viewModel.printingEnabled.value = viewModel.dataSource.isVerified()
        viewModel.viewModelScope.launch {
            viewModel.getNotificationType()
        }
        // Opens the default preferences file (package name plus "_preferences", mode 0 = private).
        // A missing locale counts as "ar", so the first option is selected by default.
        val pref: SharedPreferences = requireContext().getSharedPreferences(requireContext().packageName + "_preferences", 0)
        viewBinding.setFirstOptionSelected((pref.getString("PREF_LOCALE", "ar") ?: "ar") == "ar")
        viewBinding.executePendingBindings()
        viewBinding.firstButton.setOnClickListener {
            playAnnouncement(true)
        }
        viewBinding.secondButton.setOnClickListener {
            playAnnouncement(false)
        }
        viewBinding.thirdButton.setOnClickListener {
            val action = SettingsFragmentDirections.settingsToPrintingOptions()

            findNavController().navigate(action)
        }
        viewBinding.fourthButton.setOnClickListener {
            val action = SettingsFragmentDirections.storeEditPassword()

            findNavController().navigate(action)
        }
        viewBinding.fifthButton.setOnClickListener {
            viewModel.getDashBoardLink()
        }


        // Removes itself after the first non-empty link, so the page opens only once and not again
        // on later emissions.
        viewModel.dashboardLink.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(url: String) {
                if (!url.isNullOrEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    viewModel.dashboardLink.removeObserver(this)
                }
            }
        })
        // Acts on the first value only, then stops observing.
        viewModel.printingEnabledData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(printEnabled: Boolean) {
                openPrinterOptions(printEnabled)
                viewModel.printingEnabledData.removeObserver(this)
            }
        })
        // Sets the initial radio choice from the server value once, then stops observing.
        viewModel.notificationEnabledData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(enabled: Boolean) {
                viewBinding.optionsGroup.check(
                    if (enabled) {
                        viewBinding.firstRadio.id
                    } else {
                        viewBinding.secondRadio.id
                    }
                )
                viewModel.notificationEnabledData.removeObserver(this)

            }
        })


        // Only these two buttons change the notification setting. Any other checked id is ignored.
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

    /**
     * The printing options are offered only while printing is on.
     */
    private fun openPrinterOptions(enabled: Boolean) {
        viewBinding.thirdButton.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
