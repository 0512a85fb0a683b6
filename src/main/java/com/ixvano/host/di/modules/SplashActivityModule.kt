/*
 * Koin factory giving each lookup a new PermissionsViewModel, built without dependencies.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.features.splash.PermissionsViewModel
import org.koin.dsl.module

object SplashActivityModule {

    val module = module {
        factory { PermissionsViewModel() }
    }
}
