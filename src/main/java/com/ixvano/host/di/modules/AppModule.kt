package com.ixvano.host.di.modules

import android.content.pm.PackageManager
import android.content.res.Resources
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvano.host.api.livedata.AppExecutors
import com.ixvano.host.shared.HawkStorageProvider
import com.ixvano.host.shared.ISharedPrefsStorageProvider
import com.ixvano.host.shared.IStorageProvider
import com.ixvano.host.shared.SharedPrefsStorageProvider
import com.ixvano.host.shared.ui.ITopActivityProvider
import com.ixvano.host.shared.ui.TopActivityProvider
import unnamed.BA
import unnamed.CJ
import unnamed.Gi
import unnamed.L9
import unnamed.P0
import unnamed.TH
import unnamed.ht
import unnamed.jt
import unnamed.y90
import unnamed.zD

object AppModule {
    val module: CJ = TH.t {
        val packageManagerFactory = P0.k(
            L9<PackageManager>(Gi.t, PackageManager::class, { BA.b(this).packageManager }, zD.Singleton),
            this
        )
        // Singletons are also queued for eager creation when the module is created at start
        val createdAtStart = a
        // Every Singleton below repeats this check; a Singleton registered without it is left out
        // of c and so is not created at start.
        if (createdAtStart) {
            c.add(packageManagerFactory)
        }
        val resourcesFactory = P0.k(
            L9<Resources>(Gi.t, Resources::class, { BA.b(this).resources }, zD.Singleton),
            this
        )
        if (createdAtStart) {
            c.add(resourcesFactory)
        }
        val appExecutorsFactory = P0.k(
            L9<AppExecutors>(Gi.t, AppExecutors::class, { AppExecutors.getInstance() }, zD.Singleton),
            this
        )
        if (createdAtStart) {
            c.add(appExecutorsFactory)
        }

        // jt and FirebaseAnalytics are registered as Factory, so they are never added to c.
        P0.p(L9<jt>(Gi.t, jt::class, { jt.a() }, zD.Factory), this)
        P0.p(
            L9<FirebaseAnalytics>(Gi.t, FirebaseAnalytics::class, {
                // Lazily creates the shared analytics instance with double-checked locking
                if (y90.q == null) {
                    synchronized(y90.r) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from each creating and storing an instance.
                        if (y90.q == null) {
                            val firebaseApp = ht.c()
                            firebaseApp.a()
                            y90.q = FirebaseAnalytics.getInstance(firebaseApp.a)
                        }
                    }
                }
                // If q was null, the locked block above has just set it, so the non-null assertion
                // holds here.
                y90.q!!
            }, zD.Factory),
            this
        )

        // The storage providers are keyed by their star-projected interfaces, so lookups must ask
        // for ISharedPrefsStorageProvider or IStorageProvider, not the implementation classes.
        val sharedPrefsStorageFactory = P0.k(
            L9<ISharedPrefsStorageProvider<*, *>>(
                Gi.t, ISharedPrefsStorageProvider::class, { SharedPrefsStorageProvider() }, zD.Singleton
            ),
            this
        )
        if (createdAtStart) {
            c.add(sharedPrefsStorageFactory)
        }
        val storageFactory = P0.k(
            L9<IStorageProvider<*, *>>(Gi.t, IStorageProvider::class, { HawkStorageProvider() }, zD.Singleton),
            this
        )
        if (createdAtStart) {
            c.add(storageFactory)
        }

        val topActivityProviderFactory = P0.k(
            L9<ITopActivityProvider>(Gi.t, ITopActivityProvider::class, { TopActivityProvider() }, zD.Singleton),
            this
        )
        if (createdAtStart) {
            c.add(topActivityProviderFactory)
        }
    }
}
