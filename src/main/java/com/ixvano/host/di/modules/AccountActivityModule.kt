package com.ixvano.host.di.modules

import com.ixvano.host.features.user.account.AccountViewModel
import unnamed.Definition
import unnamed.DefinitionKind
import unnamed.Definitions
import unnamed.ModuleDsl
import unnamed.RootScope

object AccountActivityModule {
    val module = ModuleDsl.module {
        // Factory kind, so every request gets a new AccountViewModel built with no arguments.
        Definitions.registerFactory(
            Definition(RootScope.qualifier, AccountViewModel::class, { AccountViewModel() }, DefinitionKind.Factory),
            this
        )
    }
}
