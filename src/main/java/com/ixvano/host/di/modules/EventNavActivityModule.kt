/*
 * Registers Koin factories for the event navigation screens, so every injection builds a new view
 * model; the quick-add one pairs a caller-supplied event id with a repository resolved from the
 * container.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.features.eventnav.EventNavViewModel
import com.ixvano.host.features.quickadd.QuickAddViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object EventNavActivityModule {
    var module: Module = module {
        factory<EventNavViewModel> { EventNavViewModel() }
        // Callers must pass the id, for example parametersOf(42L); with no parameters the
        // elementAt lookup fails.
        factory<QuickAddViewModel> {
            // The event id is passed as the first definition parameter
            val eventId = it.elementAt<Long>(0, Long::class)
            QuickAddViewModel(eventId, get<GuestDatabaseRepository>())
        }
    }
}
