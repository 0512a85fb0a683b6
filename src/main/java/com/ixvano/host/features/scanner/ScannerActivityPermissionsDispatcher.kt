/*
 * Sends the scanner's camera request through a runtime-permission check. A granted permission goes
 * straight to showScannerFragment, a needed rationale goes to showCameraPermissionRationale with a
 * request object, and otherwise the system prompt opens with code 2. The result handler maps that
 * code back to the show, never-ask-again or denied callbacks.
 */
@file:JvmName("ScannerActivityPermissionsDispatcher")
@file:Suppress("LocalVariableName", "PropertyName")

package com.ixvano.host.features.scanner

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The request class sends the literal 2, so both values must stay equal or results will not be
 * routed.
 */
private const val REQUEST_SHOWSCANNERFRAGMENT = 2

internal val PERMISSION_SHOWSCANNERFRAGMENT = arrayOf(Manifest.permission.CAMERA)

fun ScannerActivity.showScannerFragmentWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWSCANNERFRAGMENT)) {
        this.showScannerFragment()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWSCANNERFRAGMENT)) {
            this.showCameraPermissionRationale(ScannerActivityShowScannerFragmentPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SHOWSCANNERFRAGMENT, REQUEST_SHOWSCANNERFRAGMENT)
        }
    }
}

fun ScannerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Other request codes fall through with no action.
    when (requestCode) {
        REQUEST_SHOWSCANNERFRAGMENT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.showScannerFragment()
            } else {
                // A denial with no rationale to show counts as never-ask-again; a denial with a
                // rationale counts as a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWSCANNERFRAGMENT)) {
                    this.onCameraNeverAskAgain()
                } else {
                    this.onCameraPermissionDenied()
                }
            }
        }
    }
}
