package com.ixvano.host.di.modules

import com.ixvano.host.api.repository.AuthRepository
import com.ixvano.host.api.repository.EventsRepository
import com.ixvano.host.api.repository.GuestsRepository
import org.koin.dsl.module

object RepositoryModule {

    val module = module {
        single<AuthRepository> {
            AuthRepository(get())
        }
        // One per lookup, on the caller's scope: a shared one ran every list's refreshes on the
        // first list's scope, which cancels them when that list closes.
        factory<EventsRepository> { params ->
            EventsRepository(
                params.component1(), get(), get()
            )
        }
        factory<GuestsRepository> { params ->
            GuestsRepository(
                params.component1(), get(), get()
            )
        }
    }
}
