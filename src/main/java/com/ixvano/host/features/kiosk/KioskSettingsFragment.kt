/*
 * Kiosk settings screen: it binds a shared KioskViewModel to a data-bound layout, copies the view
 * model's password and toggles into Storage, and starts the kiosk once its checks pass. Observers
 * registered in onCreateView drive the side effects: turning on printing or Lisnr asks for a
 * runtime permission through EasyPermissions, and a denial turns the toggle back off. launchKiosk
 * checks the kiosk URL, then the password length, then connectivity, and starts KioskLisnrActivity
 * or KioskActivity depending on feature flag 7. A main-thread handler and a held dialog reference
 * are cleared in onDestroyView, so nothing they hold runs or shows once the view is gone.
 */
package com.ixvano.host.features.kiosk

import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvovan.ptouch.sdk.NetPrinter
import com.ixvano.host.R
import com.ixvano.host.databinding.FragmentKioskSettingsBinding
import com.ixvano.host.extensions.hideKeyboard
import com.ixvano.host.extensions.snack
import com.ixvano.host.extensions.toast
import com.ixvano.host.features.eventnav.EventNavViewModel
import com.ixvano.host.features.kiosk.lisnr.KioskLisnrActivity
import com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchDialog
import com.ixvano.host.features.kiosk.register.KioskActivity
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.FeatureFlags
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.livedata.ConnectivityLiveData
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.util.KeyboardUtils
import org.jetbrains.anko.alert
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.noButton
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.yesButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions callbacks so that permission results forwarded from
 * onRequestPermissionsResult arrive in onPermissionsGranted and onPermissionsDenied.
 */
class KioskSettingsFragment : Fragment(), EasyPermissions.PermissionCallbacks {

    private lateinit var binding: FragmentKioskSettingsBinding
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity see the same state. The event id is passed as a parameter and may be null or -1
     * (see eventId).
     */
    internal val viewModel: KioskViewModel by sharedViewModel {
        parametersOf(eventId)
    }
    private val eventNavViewModel: EventNavViewModel by sharedViewModel()
    /**
     * Runs the delayed dismissal of the failed-load dialog; onDestroyView clears it.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())
    private var failedLoadDialog: AlertDialog? = null
    val lisnrFlowEnabled = featureEnabled(7)
    /**
     * Null when the fragment has no arguments, and -1 when the key is absent. newInstance writes
     * the same key.
     */
    val eventId by lazy {
        arguments?.getLong("key_event_id", -1)
    }

    /**
     * If the permission is already held, this does nothing. Otherwise it asks for it, and the
     * annotation makes EasyPermissions call this method again once the request code is granted.
     */
    @AfterPermissionGranted(PERMISSION_RECORD_AUDIO)
    private fun enableLisnr() {
        if (!EasyPermissions.hasPermissions(requireContext(), RECORD_AUDIO)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.kiosk_audio_permission_rationale),
                PERMISSION_RECORD_AUDIO,
                RECORD_AUDIO
            )
        }
    }

    /**
     * Same pattern as enableLisnr, keyed on the storage request code.
     */
    @AfterPermissionGranted(PERMISSION_WRITE_EXTERNAL_STORAGE)
    private fun enablePrinting() {
        if (!EasyPermissions.hasPermissions(requireContext(), WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.kiosk_write_external_permission_rationale),
                PERMISSION_WRITE_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE
            )
        }
    }

    companion object {

        /**
         * The two request codes differ so that onPermissionsDenied can tell which toggle to
         * revert.
         */
        const val PERMISSION_RECORD_AUDIO = 1002
        const val PERMISSION_WRITE_EXTERNAL_STORAGE = 1001

        fun newInstance(eventId: Long) = KioskSettingsFragment().apply {
            arguments = Bundle().apply {
                putLong("key_event_id", eventId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKioskSettingsBinding.inflate(inflater, container, false)
        with(binding) {
            vm = viewModel
            evm = eventNavViewModel
            // Hands the layout this fragment as vc alongside the two view models.
            vc = this@KioskSettingsFragment
            // Binding to the view lifecycle stops LiveData updates from reaching a destroyed view.
            lifecycleOwner = viewLifecycleOwner
        }
        setupViewModelObservers()
        // Any failure while excluding the window from autofill is only logged, so the view is
        // still created.
        try {
            requireActivity().window.decorView.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        } catch (e: Exception) {
            AppLog.warn("Could not disable autocomplete on kiosk OTP")
        }

        return binding.root
    }

    private fun setupViewModelObservers() {

        // Every change to the password, including the clearing done below, is written through to
        // Storage.
        viewModel.kioskPassword.observe(viewLifecycleOwner) {
            Storage.kioskPassword = it
        }

        viewModel.event.observe(viewLifecycleOwner) {
        }

        viewModel.requirePassword.observe(viewLifecycleOwner) {
            // A null value counts as false.
            Storage.requireKioskPassword = it == true
            try {
                if (it == true) {
                    val (minLength, passwordLength) = getPasswordInfo()
                    // Example: with a minimum length of 4 and password "12", 2 < 4 gives the input
                    // focus. With nothing set, the defaults give 0 < 1, which also focuses it.
                    if (passwordLength < minLength) {
                        focusPasswordInput()
                    }
                } else {
                    Storage.kioskPassword = ""
                    // Clearing the LiveData also fires the kioskPassword observer above, so
                    // Storage is written with "" a second time.
                    viewModel.kioskPassword.value = ""
                    hideKeyboard()
                }
            } catch (ignored: Exception) {
                // Failures here are deliberately ignored
            }
        }

        // The three observers below are registered only when config entry 7 is true. Without them,
        // the toggles are neither saved nor linked to permissions.
        if (FeatureFlags.config[7] == true) {
            viewModel.printingEnabled.observe(viewLifecycleOwner) { printingEnabled ->
                Storage.printingEnabled = printingEnabled
                if (printingEnabled) {
                    // A grant adds no further work here. A denial sets printingEnabled back to
                    // false through onPermissionsDenied, and this observer then saves false.
                    enablePrinting()
                }
            }

            viewModel.lisnrEnabled.observe(viewLifecycleOwner) { lisnrEnabled ->
                Storage.lisnrEnabled = lisnrEnabled
                if (lisnrEnabled) {
                    enableLisnr()
                }
            }

            viewModel.confirmGuestDetailsScreenEnabled.observe(viewLifecycleOwner) { confirmGuestDetailsScreenEnabled ->
                Storage.confirmGuestDetailsScreenEnabled = confirmGuestDetailsScreenEnabled
            }
        }
    }

    private fun focusPasswordInput() {
        with(binding.content.includeOptionPassword) {
            otpKioskPassword.requestFocus()
            KeyboardUtils.showKeyboard(requireActivity(), false, otpKioskPassword)
        }
    }

    /**
     * Returns (minimum length, current length). A missing minimum defaults to 1 and a missing
     * password to length 0, so an unset password never passes the check.
     */
    private fun getPasswordInfo(): Pair<Int, Int> {
        return Pair(
            viewModel.kioskPasswordMinLength.value ?: 1,
            viewModel.kioskPassword.value?.length ?: 0
        )
    }

    fun changePrinter() {
        // The callback runs only when the dialog reports a chosen printer. The chosen printer is
        // saved and its label is built as "modelName @ ipAddress".
        val dlg = LisnrPrinterSearchDialog { newPrinter: NetPrinter ->
            Storage.selectedPrinter = newPrinter
            viewModel.selectedPrinter.value = newPrinter
            viewModel.selectedPrinterName.value = "${newPrinter.modelName} @ ${newPrinter.ipAddress}"
        }
        dlg.show(parentFragmentManager, "KioskSettingsFragment")
    }

    fun launchKiosk() {
        // Without a kiosk URL, a titled alert is shown instead and closes itself after 3500 ms.
        // The alert is kept so onDestroyView can close it sooner.
        if (viewModel.kioskUrl.isNullOrBlank()) {
            AlertDialog.Builder(requireActivity()).apply {
                setTitle(R.string.kiosk_dialog_failed_load_rsvp_form_title)
                setMessage(R.string.kiosk_dialog_failed_load_rsvp_form_message)
                val alertDialog = show()
                failedLoadDialog = alertDialog
                dismissHandler.postDelayed({
                    alertDialog.dismiss()
                }, 3500)
            }
            return
        }
        with(getPasswordInfo()) {
            val minLength = this.first
            val passwordLength = this.second

            // The length check matters only when a password is required. If it fails, the input
            // gets focus and nothing is launched.
            if (viewModel.requirePassword.value == true) {
                if (passwordLength < minLength) {
                    focusPasswordInput()
                    return
                }
            }
        }

        // When offline, a snackbar anchored to the settings scroll view is shown and the kiosk is
        // not started.
        if (!ConnectivityLiveData.isOnline()) {
            this.snack(
                R.string.kiosk_offline_warning,
                duration = -1,
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.hollywood),
                view = requireActivity().findViewById(R.id.scrollViewKioskSettings)
            )
            return
        }

        if (featureEnabled(7)) {
            // This branch passes no extras. Only the other branch sends the event id and kiosk
            // URL.
            requireActivity().startActivity<KioskLisnrActivity>()
        } else {
            startActivity(
                requireActivity().intentFor<KioskActivity>(
                    "key_event_id" to eventId,
                    "key_kiosk_url" to viewModel.kioskUrl
                )
            )
            // Analytics are recorded only on the KioskActivity path, and only when a password is
            // required.
            if (viewModel.requirePassword.value == true) {
                AnalyticsManager.trackKioskPasswordSet(viewModel.eventId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (featureEnabled(7)) {
            // AppSettingsDialog returns with its default request code after the system settings
            // screen. If Lisnr is still on, the permission is checked again and requested again if
            // still missing.
            if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE &&
                viewModel.lisnrEnabled.value == true
            ) {
                enableLisnr()
            }
        }
    }

    override fun onDestroyView() {
        // A null token removes every pending callback, so the delayed dismiss cannot run on a
        // destroyed view.
        dismissHandler.removeCallbacksAndMessages(null)
        failedLoadDialog?.dismiss()
        failedLoadDialog = null
        super.onDestroyView()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        toast("permissions granted ${perms.joinToString(", ")}")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which calls the callbacks below and re-invokes the
        // matching @AfterPermissionGranted method on success.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Every request code other than the storage one turns off Lisnr.
        if (requestCode == PERMISSION_WRITE_EXTERNAL_STORAGE) viewModel.printingEnabled.value = false
        else viewModel.lisnrEnabled.value = false

        // After a denial, shouldShowRequestPermissionRationale returns false when the user chose
        // not to be asked again. Only then is the user offered the system settings screen.
        if (perms.any { !shouldShowRequestPermissionRationale(it) }) {
            // User decline permissions and check never ask again
            // deny it lets redirect to app settings
            requireActivity().alert(
                "You perma-banned audio recording - re-enable in settings?",
                "Permission Required!!"
            ) {
                noButton {
                    if (requestCode == PERMISSION_WRITE_EXTERNAL_STORAGE) viewModel.printingEnabled.value = false
                    else viewModel.lisnrEnabled.value = false
                    it.dismiss()
                }
                yesButton {
                    // When the user returns from the settings screen, onActivityResult is called
                    // with the default request code.
                    AppSettingsDialog.Builder(requireActivity()).build().show()
                }
            }.show()
        }
    }
}
