/*
 * Runs the sign-in screen: it validates the typed email and password, reports each field's result
 * through the view model's fieldErrors LiveData, and starts the login coroutine only once every
 * check passes. onCreate installs the back-press handling, onCreateView inflates viewBinding, and
 * onActivityCreated attaches the observers, input listeners and click listeners, then adjusts the
 * form from the navigation arguments. viewBinding is lateinit, so nothing may touch it before
 * onCreateView has run.
 */
package com.elnevik.portia.ui.login

import analytics.AnalyticsHelper
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.ui.AuthViewModel
import app.auth.ui.AuthViewModel.InputField
import app.auth.ui.BaseAuthFragment
import com.elnevik.portia.R
import app.databinding.FormInputBaseBinding
import kotlinx.coroutines.launch
import login.LoginClickListener
import login.LoginEditorListener
import login.LoginFragmentArgs
import login.LoginObserver
import login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment() : BaseAuthFragment() {

    /**
     * The JVM name keeps this delegated property's generated getter from clashing with the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModel<LoginViewModel>()
    /**
     * Read lazily from the fragment arguments; isFromChangedPassword, email and showBackButton
     * steer the form setup and the back-press behaviour.
     */
    val args: LoginFragmentArgs by navArgs()

    lateinit var viewBinding: FormInputBaseBinding

    /**
     * Hands the Koin-provided LoginViewModel to BaseAuthFragment through the overridden accessor.
     */
    override fun getViewModel(): LoginViewModel {
        return viewModel
    }

    fun attemptLogin() {
        val email = viewBinding.inputEditText.text.toString()
        // Only the password is trimmed; the email is validated exactly as typed.
        val password = viewBinding.secondInputEditText.text?.trim().toString()
        val rememberMe = viewBinding.checkBox.isChecked

        // Validation rules
        viewModel.run {

            if (email.isEmpty()) {
                fieldErrors.value = Pair(InputField.FIELD_EMAIL, getContext().getString(R.string.email_is_required_msg))
            } else {
                fieldErrors.value = Pair(InputField.FIELD_EMAIL, null)
                if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    fieldErrors.value = Pair(InputField.FIELD_VERIFY_EMAIL, getContext().getString(R.string.email_is_wrong_msg))
                } else {
                    fieldErrors.value = Pair(InputField.FIELD_VERIFY_EMAIL, null)
                    if (password.isEmpty()) {
                        fieldErrors.value = Pair(InputField.FIELD_PASSWORD, getContext().getString(R.string.password_required_msg))
                    } else {
                        fieldErrors.value = Pair(InputField.FIELD_PASSWORD, null)

                        // Launched in viewModelScope, so the login call lives as long as the view
                        // model, not as long as this fragment's view.
                        viewModelScope.launch {
                            login(email, password, rememberMe)
                        }
                    }
                }
            }
        }
    }

    // ########################################################################

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FormInputBaseBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsHelper.logScreen(this, "sign in page")

        // Set non-visible Mode
        viewBinding.secondInputEditText.transformationMethod = PasswordTransformationMethod()

        // Register Listeners
        viewModel.emailResult.observe(viewLifecycleOwner, LoginObserver(this@LoginFragment, 0))
        viewModel.fieldErrors.observe(viewLifecycleOwner, LoginObserver(this@LoginFragment, 1))
        // Hides the password error as soon as the field holds any text. Clearing the field again
        // does not bring the error back; only a later validation can.
        viewBinding.secondInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.run {
                    if (length != 0)
                        viewBinding.secondInputLayout.isErrorEnabled = false
                }

            }
        })
        // The numbers passed to LoginClickListener tell apart which view registered it; one
        // listener class serves all five views.
        viewBinding.submitButton.setOnClickListener(LoginClickListener(this@LoginFragment, 0))
        viewBinding.secondInputEditText.setOnEditorActionListener(LoginEditorListener(this@LoginFragment))
        viewBinding.titleText.setOnClickListener(LoginClickListener(this@LoginFragment, 1))
        viewBinding.errorText.setOnClickListener(LoginClickListener(this@LoginFragment, 2))
        viewBinding.descriptionText.setOnClickListener(LoginClickListener(this@LoginFragment, 3))
        viewBinding.iconImage.setOnClickListener(LoginClickListener(this@LoginFragment, 4))

        // Show Success Form of Reset Password if
        if (args.isFromChangedPassword) {
            viewBinding.inputEditText.setText(args.email)
            viewBinding.inputEditText.isEnabled = false
            showSnackbar(getString(R.string.your_password_changed_msg))
            viewBinding.setSelected(true)
        }

        // Make Layout Seems Fine If Logged Out
        if (args.showBackButton)
            viewBinding.setSelected(true)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // this fragment is. With neither flag set, login is the root screen and back closes the
        // activity; otherwise back pops to the previous destination.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!args.showBackButton && !args.isFromChangedPassword)
                requireActivity().finish()
            else
                findNavController().navigateUp()
        }
    }
}
