/*
 * Describes one badge print job: the guest, where printing started, whether a QR code was added,
 * and a printer summary.
 */
package com.ixvano.host.features.kiosk.printing

import com.ixvano.host.models.guests.Guest

data class PrintTask(val guest: Guest, val source: BadgePrintLocation, val qrCodeAdded: Boolean, val printerSummary: String) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; tasks made in the
     * same millisecond share it.
     */
    val id = System.currentTimeMillis()

    enum class BadgePrintLocation(val description: String) {
        GUEST_DETAILS("Profile Card View Controller"),
        GUEST_LIST_AUTO("Guest List View Controller"),
        KIOSK_SELF_CHECKIN("Kiosk View Controller"),
        QUICK_ADD("Quick Add View Controller"),
    }
}
