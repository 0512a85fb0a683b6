package com.ixvano.host.di.modules

import android.content.pm.PackageManager
import android.content.res.Resources
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvano.host.api.livedata.AppExecutors
import com.ixvano.host.shared.HawkStorageProvider
import com.ixvano.host.shared.ISharedPrefsStorageProvider
import com.ixvano.host.shared.IStorageProvider
import com.ixvano.host.shared.SharedPrefsStorageProvider
import com.ixvano.host.shared.ui.ITopActivityProvider
import com.ixvano.host.shared.ui.TopActivityProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {
    val module: Module = module {
        // Singletons are also queued for eager creation when the module is created at start
        single<PackageManager> { androidContext().packageManager }
        single<Resources> { androidContext().resources }
        single<AppExecutors> { AppExecutors.getInstance() }

        // FirebaseCrashlytics and FirebaseAnalytics are registered as Factory, so they are never
        // created at start.
        factory<FirebaseCrashlytics> { FirebaseCrashlytics.getInstance() }
        factory<FirebaseAnalytics> {
            // The shared analytics instance, created on first use
            FirebaseAnalytics.getInstance(androidContext())
        }

        // The storage providers are keyed by their star-projected interfaces, so lookups must ask
        // for ISharedPrefsStorageProvider or IStorageProvider, not the implementation classes.
        single<ISharedPrefsStorageProvider<*, *>> { SharedPrefsStorageProvider() }
        single<IStorageProvider<*, *>> { HawkStorageProvider() }

        single<ITopActivityProvider> { TopActivityProvider() }
    }
}
