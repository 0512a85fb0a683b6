/*
 * Registers Koin view-model factories for the web and standard login view models. Neither
 * constructor takes arguments, so both are built without any container lookups.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.features.auth.LoginViewModel
import com.ixvano.host.features.auth.WebLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object LoginActivityModule {
    val module = module {
        viewModel<WebLoginViewModel> {
            WebLoginViewModel()
        }
        viewModel<LoginViewModel> {
            LoginViewModel()
        }
    }
}
