package com.ixvano.host.di.modules

import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.features.eventnav.EventNavViewModel
import com.ixvano.host.features.quickadd.QuickAddViewModel
import unnamed.CJ
import unnamed.Gi
import unnamed.L9
import unnamed.P0
import unnamed.TH
import unnamed.zD

object EventNavActivityModule {
    var module: CJ = TH.t {
        P0.p(L9<EventNavViewModel>(Gi.t, EventNavViewModel::class, { EventNavViewModel() }, zD.Factory), this)
        P0.p(
            L9<QuickAddViewModel>(Gi.t, QuickAddViewModel::class, {
                // The event id is passed as the first definition parameter
                val eventId = it.a<Long>(0, Long::class)
                // This module registers no GuestDatabaseRepository, so another loaded module must
                // provide it for this lookup to resolve.
                QuickAddViewModel(eventId, a<GuestDatabaseRepository>(GuestDatabaseRepository::class, null, null))
            }, zD.Factory),
            this
        )
    }
}
