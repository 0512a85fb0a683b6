/*
 * Wraps a pending camera request for the rationale dialog. proceed opens the system prompt with
 * code 2, cancel reports a denial, and both do nothing once the weakly held activity is gone.
 */
package com.ixvano.host.features.scanner

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class ScannerActivityShowScannerFragmentPermissionRequest(target: ScannerActivity) : PermissionRequest {
    private val weakTarget: WeakReference<ScannerActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWSCANNERFRAGMENT, 2)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraPermissionDenied()
    }
}
