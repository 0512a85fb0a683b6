/*
 * Holds one guest change audit: the guest id and data, a sync attempt count, the changed keys, and
 * a request type that defaults to post.
 */
package com.ixvano.host.features.guests.sync

import com.ixvano.host.models.guests.Guest

open class GuestAudit(
        var guestId: Long = -1L,
        var guest: Guest? = null,
        var syncAttempt: Int = 0,
        override var changes: List<String> = mutableListOf(),
        @Audit.AuditType override var requestType: Int = Audit.TYPE_POST
) : Audit
