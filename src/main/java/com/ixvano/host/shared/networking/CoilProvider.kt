/*
 * Sets up Coil's process-wide image loader. init builds one loader and installs it as Coil's
 * singleton, so later image loads that use the default loader share its caches. The loader
 * crossfades images, decodes GIFs, and caches images both in memory and in the app's cache
 * directory.
 */
package com.ixvano.host.shared.networking

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object CoilProvider: KoinComponent {

    /**
     * Builds the app's default [ImageLoader] and sets it as Coil's singleton loader.
     *
     * @param applicationContext the application context.
     */
    fun init(applicationContext: Context) {
        val defaultImageLoader = buildDefaultImageLoader(applicationContext)

        // Replaces the loader while holding the lock on Coil's class object.
        synchronized(Coil::class.java) {
            Coil.setImageLoader(defaultImageLoader)
        }
    }

    private fun buildDefaultImageLoader(
        applicationContext: Context,
        builder: OkHttpClient.Builder = get()
    ): ImageLoader = ImageLoader.Builder(applicationContext)
        .memoryCache {
            // 0.5 lets the memory cache take up to half of the memory that Coil counts as
            // available to the app.
            MemoryCache.Builder(applicationContext)
                .maxSizePercent(0.5)
                .build()
        }
        .crossfade(true)
        .diskCache {
            DiskCache.Builder()
                .directory(applicationContext.cacheDir)
                .build()
        }
        .components {
            add(GifDecoder.Factory())
        }
        .build()
}
