/*
 * Exposes the Koin-registered IPrintQueue as one global, resolved lazily on first access.
 */
package com.ixvano.host.shared.printing.queue

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

val printQueue by lazy {
    object : KoinComponent {}.run {
        get<IPrintQueue>()
    }
}
