/*
 * Describes a pending change record: the list of changed field keys plus a request type that the
 * source-only lint annotation limits to put or post.
 */
package com.ixvano.host.features.guests.sync

import androidx.annotation.IntDef

interface Audit {
    var changes: List<String>

    @AuditType
    val requestType: Int

    companion object {
        const val TYPE_PUT = 1
        const val TYPE_POST = 2
    }

    @IntDef(value = [TYPE_PUT, TYPE_POST])
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.PROPERTY)
    annotation class AuditType
}
