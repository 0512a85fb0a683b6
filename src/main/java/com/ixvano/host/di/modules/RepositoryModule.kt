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
        // Created once: the parameter from the first lookup is kept, and parameters passed on
        // later lookups are ignored.
        single<EventsRepository> { params ->
            EventsRepository(
                params.component1(), get(), get()
            )
        }
        single<GuestsRepository> { params ->
            GuestsRepository(
                params.component1(), get(), get()
            )
        }
    }
}
