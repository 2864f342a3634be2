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
import app.auth.ui.AuthViewModel
import app.auth.ui.BaseAuthFragment
import com.elnevik.portia.R
import databinding.FragmentStoreSettingsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.staff.SettingViewModel

class StoreSettingsFragment : BaseAuthFragment() {

    lateinit var binding: FragmentStoreSettingsBinding

    private val viewModel by viewModel<SettingViewModel>()

    var mediaPlayer: MediaPlayer? = null
    /**
     * Millisecond counter for the replay loop. It is reset to 0 only when the loop ends.
     */
    var seconds = 0

    override fun getViewModel(): AuthViewModel {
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
        binding = FragmentStoreSettingsBinding.inflate(inflater, container, false)
        setupToolbar(binding.toolbarLayout.toolbar)
        return binding.root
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
        viewModel.printingEnabled.value = viewModel.settingsRepository.printingEnabled
        viewModel.viewModelScope.launch {
            viewModel.getUserNotificationsSetting()
        }
        // Opens the default preferences file (package name plus "_preferences", mode 0 = private).
        // A missing locale counts as "ar", so the first option is selected by default.
        val pref: SharedPreferences = requireContext().getSharedPreferences(requireContext().packageName + "_preferences", 0)
        binding.firstOptionSelected = (pref.getString("PREF_LOCALE", "ar") ?: "ar") == "ar"
        binding.executePendingBindings()
        binding.firstButton.setOnClickListener {
            playAnnouncement(true)
        }
        binding.secondButton.setOnClickListener {
            playAnnouncement(false)
        }
        binding.thirdButton.setOnClickListener {
            val action = SettingsFragmentDirections.settingsToPrintingOptions()

            findNavController().navigate(action)
        }
        binding.fourthButton.setOnClickListener {
            val action = SettingsFragmentDirections.storeEditPassword()

            findNavController().navigate(action)
        }
        binding.fifthButton.setOnClickListener {
            goToLoginPage(requireContext())
        }


        // Removes itself after the first non-empty link, so the page opens only once and not again
        // on later emissions.
        viewModel.dashboardLink.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(url: String) {
                if (!url.isNullOrEmpty()) {
                    openUrl(url)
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
                binding.optionsGroup.check(
                    if (enabled) {
                        R.id.first_button
                    } else {
                        R.id.second_button
                    }
                )
                viewModel.notificationEnabledData.removeObserver(this)

            }
        })


        // Only these two buttons change the notification setting. Any other checked id is ignored.
        binding.optionsGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.first_button -> {
                    viewModel.setNotificationSetting(true)
                }
                R.id.second_button -> {
                    viewModel.setNotificationSetting(false)
                }
            }
        }

    }
}
