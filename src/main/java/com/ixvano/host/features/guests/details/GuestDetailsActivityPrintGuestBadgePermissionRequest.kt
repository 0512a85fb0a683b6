/*
 * Parked print request handed out by the permission dispatcher. It holds the activity only through
 * a weak reference, so a pending permission flow does not keep the screen alive, and each action
 * does nothing once the activity is gone.
 */
package com.ixvano.host.features.guests.details

import com.ixvano.host.models.guests.Guest
import java.lang.ref.WeakReference
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest

internal class GuestDetailsActivityPrintGuestBadgePermissionRequest constructor(target: GuestDetailsActivity, private val guest: Guest?) : GrantableRequest {
    private val weakTarget = WeakReference(target)

    override fun grant() {
        val target = this.weakTarget.get() ?: return

        target.printGuestBadge(guest)
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return

        target.onPermissionDenied()
    }

    /**
     * This reissues the permission request with the same request code, so the answer comes back
     * through onRequestPermissionsResult.
     */
    override fun proceed() {
        val target = this.weakTarget.get() ?: return

        ActivityCompat.requestPermissions(
            target,
            PERMISSION_PRINTGUESTBADGE,
            REQUEST_PRINTGUESTBADGE
        )
    }
}
