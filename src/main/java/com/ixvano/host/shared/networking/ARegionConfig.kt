/*
 * Picks the API settings for a region and build type. forRegion chooses the EMEA or AMER config,
 * and currentBuildType chooses one of that config's four build types. Building any config parses
 * Storage.remoteConfig into Remote and copies its datadogToken into Storage. Each read of a
 * companion getter creates a new config, so that parse runs again.
 */
package com.ixvano.host.shared.networking

import com.google.gson.Gson
import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.Storage

abstract class ARegionConfig {

    abstract val region: SplashRegion

    abstract val production: IRegionConfigBuildType

    abstract val staging: IRegionConfigBuildType

    abstract val release: IRegionConfigBuildType

    abstract val development: IRegionConfigBuildType

    internal val remote: Remote = Gson().fromJson(Storage.remoteConfig, Remote::class.java).also {
        Storage.datadogToken = it.datadogToken
    }

    private val allBuildTypes: List<IRegionConfigBuildType> get() = listOf(
        development,
        release,
        staging,
        production,
    )

    val currentBuildType: IRegionConfigBuildType get() = run {

        // A stored URL can pick the build type only in admin mode. The first match in the order
        // development, release, staging, production wins, and a URL that matches none falls back
        // to production.
        return@run if (Storage.adminEnabled) {
            allBuildTypes.find { it.baseUrl == Storage.apiBaseUrl } ?: defaultBuildType
        } else defaultBuildType
    }

    private val defaultBuildType: IRegionConfigBuildType get() = production

    companion object {

        /**
         * Any region other than EMEA gets the AMER config.
         */
        fun forRegion(region: SplashRegion) = if (region == SplashRegion.EMEA) EMEARegionConfig() else AMERRegionConfig()

        fun getCurrentRegionConfig() = forRegion(Storage.region ?: SplashRegion.AMER)

        @get:JvmName("currentRegionConfig")
        val currentRegionConfig: ARegionConfig get() = getCurrentRegionConfig()

        val useProdInDebug: Boolean get() = false

        /**
         * Compares domains, not base URLs, and builds two separate configs to do it.
         */
        val isDevelopment: Boolean get() =
            getCurrentRegionConfig().currentBuildType.domain == getCurrentRegionConfig().development.domain
    }
}
