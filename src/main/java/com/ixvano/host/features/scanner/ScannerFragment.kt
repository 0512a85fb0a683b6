/*
 * Runs a camera QR scanner for one event and checks in the guest whose code was read. The scanner
 * service reports each code through onQRCodeScanned. That method first checks the service's
 * scannerCache, then asks the view model for the guest, and then either checks the guest in or
 * reports not found. Each outcome is shown as a coloured snackbar. checkInGuest fills the cache.
 * The camera opens in onResume and closes in onPause, together with the view model's auto-fetch
 * timer.
 */
package com.ixvano.host.features.scanner

import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixvano.host.R
import com.ixvano.host.databinding.FragmentScannerBinding
import com.ixvano.host.extensions.snack
import com.ixvano.host.extensions.vibrate
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.logging.AppLog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import androidx.core.content.ContextCompat

/**
 * eventId comes through the constructor and is handed to both the view model and the scanner
 * service.
 */
class ScannerFragment(private val eventId: Long) : Fragment() {
    private lateinit var binding: FragmentScannerBinding
    /**
     * The view model is shared with the host activity, and eventId is passed to its factory.
     */
    private val viewModel: ScannerViewModel by sharedViewModel { parametersOf(eventId) }
    /**
     * This is injected lazily, and its parameters read binding.cameraView. So it must not be
     * touched before onCreateView assigns binding. The flash-mode lambda is re-evaluated by the
     * service each time, and the two callbacks route errors and scan results back here.
     */
    private val scannerService: IScannerService by inject {
        parametersOf(
            lifecycleScope,
            binding.cameraView,
            { viewModel.getCameraFlashMode() },
            ::onQRCodeError,
            ::onQRCodeScanned
        )
    }

    private fun onFlashEnabledChanged(isChecked: Boolean?) {
        // Without an open camera there are no parameters to change. The observed value is ignored;
        // the flash mode is re-read from the view model.
        if (binding.cameraView.camera == null) return
        scannerService.onConfigureParameters(binding.cameraView.camera.parameters.apply {
            flashMode = viewModel.getCameraFlashMode()
        })
    }

    private suspend fun checkInGuest(guest: Guest) {
        // The guest is cached under its check-in code before branching. A later scan of the same
        // code then hits the cache in onQRCodeScanned and reports "already checked in" without
        // calling getGuest.
        guest.groupContactCode?.checkInCode?.let {
            scannerService.scannerCache.put(it, guest)
        }

        if (guest.isCheckedIn) {
            notifyAlreadyCheckedIn(guest)
        } else {
            // This suspends until the view model finishes, so success is only announced
            // afterwards.
            viewModel.checkInGuest(guest)
            notifyGuestCheckedIn(guest)
            notifyUser()
        }
    }

    private fun getFullNameToShow(guest: Guest): String {
        // A null name becomes empty, and the VIP format is still applied to it.
        var name = guest.fullName ?: ""
        if (guest.isVip) {
            name = getString(R.string.scanner_guest_name_with_vip_suffix, name)
        }

        return name
    }

    private fun notifyAlreadyCheckedIn(guest: Guest) {
        val name = getFullNameToShow(guest)
        val message = getString(R.string.scanner_guest_already_checked_in, name)
        snack(
            message,
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.blackout),
            textColor = ContextCompat.getColor(requireContext(), R.color.white)
        )
    }

    private fun notifyGuestCheckedIn(guest: Guest) {
        val name = getFullNameToShow(guest)
        val message = getString(R.string.scanner_guest_success_checked_in, name)
        snack(
            message,
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.money),
            textColor = ContextCompat.getColor(requireContext(), R.color.white)
        )
    }

    private fun notifyGuestNotFound() {
        val message = getString(
            R.string.scanner_guest_not_found
        )
        snack(
            message,
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.hollywood),
            textColor = ContextCompat.getColor(requireContext(), R.color.white)
        )
    }

    private fun notifyUser() {
        // Any failure in resolving or playing the ringtone is swallowed, so the vibration below
        // still runs.
        runCatching {
            val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val ringtone: Ringtone =
                RingtoneManager.getRingtone(requireActivity().applicationContext, notification)
            ringtone.play()
        }
        vibrate(100)
    }

    private fun onQRCodeError() {
        val message = getString(
            R.string.scanner_camera_error
        )
        snack(
            message,
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.white),
            textColor = ContextCompat.getColor(requireContext(), R.color.hollywood)
        )

        // The "don't ask again" flag is set before CAMERA_ERROR is dispatched, so observers of the
        // event see it already true.
        viewModel.cameraDontAskAgain.value = true

        viewModel.dispatchEvent(ScannerViewModel.Events.CAMERA_ERROR)
    }

    private fun onQRCodeScanned(value: String) {
        // The work runs in lifecycleScope and is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            AppLog.debug("Scanned $value")

            // Query the scan cache
            scannerService.scannerCache.get(value)?.let { guest ->
                notifyAlreadyCheckedIn(guest as Guest)
                scannerService.delayNextScan()
                return@launch
            }

            // A null result from getGuest means no guest matched the scanned value.
            processScannedGuest(viewModel.getGuest(value))

            // Both the cached path and this path delay the next scan once handling is done.
            scannerService.delayNextScan()
        }
    }

    private suspend fun processScannedGuest(guest: Guest?) {
        if (guest == null) notifyGuestNotFound() else checkInGuest(guest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_camera, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must exist before initCameraView, because that call is the first to resolve
        // scannerService.
        binding = FragmentScannerBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = this@ScannerFragment.viewModel
        }

        scannerService.initCameraView()

        // Register observers
        viewModel.flashEnabled.observe(viewLifecycleOwner, ::onFlashEnabledChanged)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuCameraFlash -> {
                // With no open camera the flash state and icon stay unchanged, but the tap still
                // counts as handled.
                if (binding.cameraView.camera != null) {
                    item.setIcon(
                        if (viewModel.toggleFlash()) R.drawable.flash_on
                        else R.drawable.flash_off
                    )
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        // The camera is released on every pause and reopened in onResume.
        scannerService.closeCamera()

        viewModel.toggleAutoFetchTimer(false)
    }

    override fun onResume() {
        super.onResume()

        System.gc()

        scannerService.openCamera()

        viewModel.toggleAutoFetchTimer(true)
    }
}
