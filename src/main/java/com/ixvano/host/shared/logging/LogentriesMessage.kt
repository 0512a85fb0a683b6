/*
 * Holds one log record's fields; each is mutable and defaults to null, so callers set only what
 * they have.
 */
package com.ixvano.host.shared.logging

import com.ixvano.host.shared.util.DeviceInfo

/**
 * As a data class, equality, copy and toString cover all nine properties.
 */
data class LogentriesMessage(
    var priority: String? = null,
    var tag: String? = null,
    var userId: Int? = null,
    var userEmail: String? = null,
    var eventId: Long? = null,
    var message: String? = null,
    var deviceInfo: DeviceInfo? = null,
    var error: String? = null,
    var stackTrace: String? = null)
