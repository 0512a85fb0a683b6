/*
 * Gathers build, device, locale, region and server details into one value, mostly from defaults
 * read when an instance is built, plus display strings formatted from them. The Retrofit base URL
 * is resolved through Koin during construction, so Koin must already be started before any
 * instance is created.
 */
package com.ixvano.host.admin

import android.os.Build
import com.ixvano.host.shared.networking.ARegionConfig
import com.ixvano.host.shared.networking.ARetrofitProvider
import com.ixvano.host.shared.util.LocaleUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Each default is evaluated per construction, and a null locale renders as "?? / ??".
 */
data class AdminBuildInfo(
    val namespace: String = "com.ixvano.host",
    val buildType: String = "release",
    val versionCode: String = "301",
    val versionName: String = "4.10.1",
    val phoneManufacturer: String = Build.MANUFACTURER ?: "Unknown manufacturer",
    val phoneModel: String = Build.MODEL ?: "Unknown model",
    val androidVersion: String = Build.VERSION.SDK_INT.toString(),
    val androidRelease: String = Build.VERSION.RELEASE ?: "Unknown",
    var androidLocale: String = LocaleUtils.getCurrentLocale().let {
        "${it?.displayLanguage ?: "??"} / ${it?.displayCountry ?: "??"}"
    },
    val region: String = ARegionConfig.getCurrentRegionConfig().region.name,
    val baseUrl: String = ARegionConfig.getCurrentRegionConfig().currentBuildType.baseUrl,
): KoinComponent {
    // With the defaults this reads "Build #301, Version 4.10.1".
    val versionInfo: String = "Build #$versionCode, Version $versionName"
    val phoneInfoCombined: String = "$phoneManufacturer $phoneModel"
    val androidVersionCombined: String = "$androidRelease ($androidVersion)"

    // Resolved from Koin's root scope
    val baseUrlLoaded: String = get<ARetrofitProvider>().baseUrl
}
