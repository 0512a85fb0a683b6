/*
 * Gathers every feature, networking, repository and database Koin module into one list,
 * koinModules, which can be handed to Koin when it starts. Each entry is a module value held by an
 * object; the database entry is named appDatabase instead of module.
 */
package com.ixvano.host.di

import com.ixvano.host.database.module.DataBaseModule
import com.ixvano.host.di.modules.AccountActivityModule
import com.ixvano.host.di.modules.AdminActivityModule
import com.ixvano.host.di.modules.ApiModule
import com.ixvano.host.di.modules.AppModule
import com.ixvano.host.di.modules.BadgePrintingModule
import com.ixvano.host.di.modules.EventNavActivityModule
import com.ixvano.host.di.modules.EventsListActivityModule
import com.ixvano.host.di.modules.GuestDetailsActivityModule
import com.ixvano.host.di.modules.GuestListActivityModule
import com.ixvano.host.di.modules.GuestListStatusCountsActivityModule
import com.ixvano.host.di.modules.KioskActivityModule
import com.ixvano.host.di.modules.LoginActivityModule
import com.ixvano.host.di.modules.RepositoryModule
import com.ixvano.host.di.modules.ScannerActivityModule
import com.ixvano.host.di.modules.SplashActivityModule

/**
 * A module left out of this list is never loaded, so any get() for a type it defines finds no
 * definition and fails at runtime.
 */
val koinModules = listOf(
    AdminActivityModule.module,
    AppModule.module,
    ApiModule.module,
    RepositoryModule.module,
    LoginActivityModule.module,
    SplashActivityModule.module,
    AccountActivityModule.module,
    EventsListActivityModule.module,
    GuestListActivityModule.module,
    GuestListStatusCountsActivityModule.module,
    GuestDetailsActivityModule.module,
    ScannerActivityModule.module,
    KioskActivityModule.module,
    EventNavActivityModule.module,
    BadgePrintingModule.module,
    DataBaseModule.appDatabase
)
