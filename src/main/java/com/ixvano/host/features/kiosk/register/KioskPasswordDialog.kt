/*
 * Guards leaving kiosk mode with a password prompt: the fragment binds itself and
 * KioskPasswordViewModel to the layout, which routes the cancel, submit and logout clicks back to
 * its methods. onSubmit compares the typed kioskPassword with Storage.kioskPassword. A match
 * clears Storage.isLockedInKiosk, dismisses the dialog and then runs the callback. Each miss
 * counts toward a third failure, which hides the keyboard and shows the forgot-password prompt.
 * While the dialog is resumed its window dims what is behind it, and pause, stop and dismiss each
 * clear that dim flag again.
 */
package com.ixvano.host.features.kiosk.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.ixvano.host.R
import com.ixvano.host.api.repository.AuthRepository
import com.ixvano.host.databinding.DialogKioskPasswordBinding
import com.ixvano.host.extensions.vibrate
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.util.KeyboardUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class KioskPasswordDialog(
    private val onCorrectPasswordEntered: () -> Unit = {}
) : DialogFragment() {

    private lateinit var binding: DialogKioskPasswordBinding

    private val viewModel by viewModel<KioskPasswordViewModel>()

    private val authRepository by inject<AuthRepository>()

    // Counts misses since the last reset. It lives only in this instance, so a new dialog starts
    // from zero, and it goes back to zero on every third miss.
    private var passwordAttempts = 0

    /**
     * A dialog that the system restores has lost its callback, so it closes; back asks again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        binding = DialogKioskPasswordBinding.inflate(layoutInflater)
        binding.vc = this
        binding.vm = viewModel
        binding.lifecycleOwner = this
        // Any edit to the typed password clears the previous error, so the incorrect-password
        // message shows only until the user types again.
        viewModel.kioskPassword.observe(this) {
            viewModel.error.value = ""
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setDimAmount(0.9f)
            } catch (e: Exception) {
                AppLog.error("KioskPasswordDialog: onResume", e)
            }
        }
		// The 200 ms delay lets the dialog window settle before the focus and keyboard requests.
		// Both keyboard calls sit in runCatching because requireContext and requireActivity throw
		// if the fragment is detached by then.
		binding.otpKioskPassword.postDelayed({
			// Focus keyboard onto field
			binding.otpKioskPassword.requestFocus()
			runCatching {
                KeyboardUtils.showKeyboard(requireContext(), false, binding.otpKioskPassword)
                KeyboardUtils.showKeyboard(requireActivity(), false, binding.otpKioskPassword)
            }
		}, 200L)
    }

    override fun onPause() {
        super.onPause()
        dialog?.window?.apply {
			clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
		}
    }

	override fun onStop() {
        super.onStop()
		dialog?.window?.apply {
			clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
		}
    }

    override fun onDismiss(dialog: DialogInterface) {
        binding.otpKioskPassword.clearFocus()
        this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun onSubmit(view: View) {
        if (viewModel.kioskPassword.value != Storage.kioskPassword) {
            passwordAttempts++
            viewModel.error.value = getString(R.string.kiosk_password_prompt_incorrect_error)
            vibrate(100)
            // With the limit of 3, misses one and two only show the error and vibrate. The third
            // resets the count to 0, so it takes three more misses to reach this branch again.
            if (passwordAttempts >= 3) {
                passwordAttempts = 0
                binding.otpKioskPassword.clearFocus()
                KeyboardUtils.hideKeyboardFrom(requireContext(), view)
                viewModel.isForgotPasswordPromptVisible.value = true
            }
        } else {
            // PASSWORD IS CORRECT
            Storage.isLockedInKiosk = false
            binding.otpKioskPassword.clearFocus()
            KeyboardUtils.hideKeyboardFrom(requireContext(), view)
            // Dismissal comes before the callback, so onCorrectPasswordEntered runs while the
            // dialog is already closing.
            dismissAllowingStateLoss()
            onCorrectPasswordEntered()
        }
    }

    fun onLogoutClick(view: View) {
        // Set "lockedInKiosk" to false
        Storage.isLockedInKiosk = false
        // Log out of account
        Storage.logout()
        // Go to WebLogin
        WebLoginActivity.start(dialog!!.context)
        // Dismiss dialog
        dismissAllowingStateLoss()
    }

}
