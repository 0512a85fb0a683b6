/*
 * Generic wrapper that responses are decoded into before the payload is taken out.
 */
package com.ixvano.host.api.middleware

import com.ixvano.host.models.envelope.Meta
import com.ixvano.host.models.envelope.Pagination

data class Envelope<T>(
    val meta: Meta? = null,
    val data: T? = null,
    val pagination: Pagination? = null
)
