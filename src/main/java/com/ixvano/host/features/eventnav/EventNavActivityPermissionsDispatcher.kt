/*
 * Runs EventNavActivity.enableBadgePrinting only once the external storage write permission is
 * granted, using PermissionsDispatcher helpers. The check function acts at once if the permission
 * is held, shows a rationale with a request object that can proceed or cancel, or asks the system
 * directly. The activity must forward its permission results to onRequestPermissionsResult, which
 * then enables printing, reports that the user chose never to be asked again, or reports a plain
 * denial.
 */
@file:JvmName("EventNavActivityPermissionsDispatcher")

package com.ixvano.host.features.eventnav

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * Request code that links the system result back to this permission in onRequestPermissionsResult.
 */
private const val REQUEST_ENABLEBADGEPRINTING = 0

private val PERMISSION_ENABLEBADGEPRINTING = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun EventNavActivity.enableBadgePrintingWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ENABLEBADGEPRINTING)) {
    enableBadgePrinting()
  } else if (PermissionUtils.shouldShowRequestPermissionRationale(this,
      *PERMISSION_ENABLEBADGEPRINTING)
  ) {
    onShowRationale(EventNavActivityEnableBadgePrintingPermissionRequest(this))
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_ENABLEBADGEPRINTING,
      REQUEST_ENABLEBADGEPRINTING
    )
  }
}

fun EventNavActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  if (requestCode == REQUEST_ENABLEBADGEPRINTING) {
    if (PermissionUtils.verifyPermissions(*grantResults)) {
      enableBadgePrinting()
    } else {
      // After a denial, no rationale being shown means the user chose not to be asked again.
      if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
          *PERMISSION_ENABLEBADGEPRINTING)
      ) {
        onNeverAskAgain()
      } else {
        onPermissionDenied()
      }
    }
  }
}

private class EventNavActivityEnableBadgePrintingPermissionRequest(activity: EventNavActivity) :
  PermissionRequest {
  /**
   * A weak reference keeps a pending rationale from holding the activity, so proceed and cancel do
   * nothing once it is gone.
   */
  private val weakTarget: WeakReference<EventNavActivity> = WeakReference<EventNavActivity>(activity)

  override fun proceed() {
    val activity = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(activity, PERMISSION_ENABLEBADGEPRINTING,
      REQUEST_ENABLEBADGEPRINTING
    )
  }

  override fun cancel() {
    val activity = weakTarget.get() ?: return
    activity.onPermissionDenied()
  }
}
