/*
 * Runtime permission gate for printing a badge from the guest details screen, in the
 * PermissionsDispatcher style. printGuestBadgeWithPermissionCheck prints at once when
 * write-storage permission is held. Otherwise it parks a request object in PENDING_PRINTGUESTBADGE
 * and either shows a rationale or asks the system. The system's answer arrives in
 * onRequestPermissionsResult, which grants the parked request or routes to the activity's denial
 * handlers, then clears it.
 */
@file:JvmName("GuestDetailsActivityPermissionsDispatcher")

package com.ixvano.host.features.guests.details

import com.ixvano.host.models.guests.Guest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * This is a single file-level slot shared by every activity instance, so a second check made
 * before the result arrives replaces the first request.
 */
private var PENDING_PRINTGUESTBADGE: GrantableRequest? = null

internal const val REQUEST_PRINTGUESTBADGE = 1

internal val PERMISSION_PRINTGUESTBADGE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun GuestDetailsActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PRINTGUESTBADGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_PRINTGUESTBADGE?.grant()
            } else {
                // A denial with no rationale to show is treated as "never ask again" and goes to
                // onNeverAskAgain.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_PRINTGUESTBADGE
                    )
                ) {
                    onNeverAskAgain()
                } else {
                    onPermissionDenied()
                }
            }
            // The slot is cleared in every outcome, so a later result cannot grant a stale
            // request.
            PENDING_PRINTGUESTBADGE = null
        }
    }
}

fun GuestDetailsActivity.printGuestBadgeWithPermissionCheck(guest: Guest?) {
    if (PermissionUtils.hasSelfPermissions(this,
            *PERMISSION_PRINTGUESTBADGE
        )
    ) {
        printGuestBadge(guest)
    } else {
        PENDING_PRINTGUESTBADGE = GuestDetailsActivityPrintGuestBadgePermissionRequest(this, guest)

        if (PermissionUtils.shouldShowRequestPermissionRationale(this,
                *PERMISSION_PRINTGUESTBADGE
            )
        ) {
            val request = PENDING_PRINTGUESTBADGE

            if (request != null) {
                // The rationale handler receives the parked request and can call proceed or cancel
                // on it to continue.
                onShowRationale(request)
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                PERMISSION_PRINTGUESTBADGE,
                REQUEST_PRINTGUESTBADGE
            )
        }
    }
}
