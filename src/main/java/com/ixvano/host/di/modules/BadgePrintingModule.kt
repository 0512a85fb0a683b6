package com.ixvano.host.di.modules

import com.ixvano.host.features.badgeprinting.BadgePrintingViewModel
import com.ixvano.host.features.badgeprinting.SelectPrinterPreferenceViewModel
import com.ixvano.host.preferences.PreferenceListViewModel
import com.ixvano.host.shared.printing.APrinterSearchService
import com.ixvano.host.shared.printing.PrinterSearchService
import com.ixvano.host.shared.printing.queue.IPrintQueue
import com.ixvano.host.shared.printing.queue.PrintQueueImpl
import unnamed.CJ
import unnamed.Gi
import unnamed.L9
import unnamed.P0
import unnamed.TH
import unnamed.zD

object BadgePrintingModule {
    val module: CJ = TH.t {
        P0.p(L9<BadgePrintingViewModel>(Gi.t, BadgePrintingViewModel::class, { BadgePrintingViewModel() }, zD.Factory), this)
        P0.p(L9<PreferenceListViewModel>(Gi.t, PreferenceListViewModel::class, { PreferenceListViewModel() }, zD.Factory), this)
        P0.p(
            L9<SelectPrinterPreferenceViewModel>(Gi.t, SelectPrinterPreferenceViewModel::class, {
                // This lookup runs only when the lambda is invoked, not at registration, so it can
                // use the APrinterSearchService registered further down this module.
                SelectPrinterPreferenceViewModel(
                    a<APrinterSearchService>(APrinterSearchService::class, null, null)
                )
            }, zD.Factory),
            this
        )

        // Keyed by APrinterSearchService only, so consumers must request the abstract type;
        // PrinterSearchService is not registered under its own class.
        val printerSearchServiceFactory = P0.k(
            L9<APrinterSearchService>(Gi.t, APrinterSearchService::class, { PrinterSearchService() }, zD.Singleton),
            this
        )
        // Singletons are also queued for eager creation when the module is created at start
        val createdAtStart = a
        if (createdAtStart) {
            c.add(printerSearchServiceFactory)
        }
        val printQueueFactory = P0.k(
            L9<IPrintQueue>(Gi.t, IPrintQueue::class, { PrintQueueImpl() }, zD.Singleton),
            this
        )
        if (createdAtStart) {
            c.add(printQueueFactory)
        }
    }
}
