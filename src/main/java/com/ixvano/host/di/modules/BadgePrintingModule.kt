package com.ixvano.host.di.modules

import com.ixvano.host.features.badgeprinting.BadgePrintingViewModel
import com.ixvano.host.features.badgeprinting.SelectPrinterPreferenceViewModel
import com.ixvano.host.preferences.PreferenceListViewModel
import com.ixvano.host.shared.printing.APrinterSearchService
import com.ixvano.host.shared.printing.PrinterSearchService
import com.ixvano.host.shared.printing.queue.IPrintQueue
import com.ixvano.host.shared.printing.queue.PrintQueueImpl
import org.koin.core.module.Module
import org.koin.dsl.module

object BadgePrintingModule {
    val module: Module = module {
        factory<BadgePrintingViewModel> { BadgePrintingViewModel() }
        factory<PreferenceListViewModel> { PreferenceListViewModel() }
        factory<SelectPrinterPreferenceViewModel> {
            // This lookup runs only when the lambda is invoked, not at registration, so it can
            // use the APrinterSearchService registered further down this module.
            SelectPrinterPreferenceViewModel(
                get<APrinterSearchService>()
            )
        }

        // Keyed by APrinterSearchService only, so consumers must request the abstract type;
        // PrinterSearchService is not registered under its own class.
        // Singletons are also queued for eager creation when the module is created at start
        single<APrinterSearchService> { PrinterSearchService() }
        single<IPrintQueue> { PrintQueueImpl() }
    }
}
