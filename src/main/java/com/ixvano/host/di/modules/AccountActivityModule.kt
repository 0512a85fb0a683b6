/*
 * Gives Koin a factory that builds a new AccountViewModel, with no arguments, on every request.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.features.user.account.AccountViewModel
import org.koin.dsl.module

object AccountActivityModule {
    val module = module {
        factory<AccountViewModel> { AccountViewModel() }
    }
}
