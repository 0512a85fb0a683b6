/*
 * Koin factories giving each lookup a new scanner view model or service.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.features.scanner.IScannerService
import com.ixvano.host.features.scanner.ScannerService
import com.ixvano.host.features.scanner.ScannerViewModel
import org.koin.dsl.module

object ScannerActivityModule {

    val module = module {
        // The caller passes the event id; the other two arguments come from the container.
        factory { (eventId: Long) ->
            ScannerViewModel(
                eventId,
                get(),
                get(),
            )
        }
        // Every argument comes from the caller's parameters, in order.
        factory<IScannerService> { params ->
            ScannerService(
                params.component1(),
                params.component2(),
                params.component3(),
                params.component4(),
                params.component5(),
            )
        }
    }
}
