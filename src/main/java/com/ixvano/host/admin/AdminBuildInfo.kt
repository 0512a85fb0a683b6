package com.ixvano.host.admin

import android.os.Build
import com.ixvano.host.shared.networking.ARegionConfig
import com.ixvano.host.shared.networking.ARetrofitProvider
import com.ixvano.host.shared.util.LocaleUtils
import unnamed.FW
import unnamed.ND
import unnamed.PD

/**
 * Every default is read when an instance is created, so device, locale, region and URL values
 * reflect that moment and are not refreshed later.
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
): ND {
    // Computed once at construction, e.g. "Build #301, Version 4.10.1" with the defaults.
    val versionInfo: String = "Build #$versionCode, Version $versionName"
    val phoneInfoCombined: String = "$phoneManufacturer $phoneModel"
    // Release then SDK level, e.g. "14 (34)".
    val androidVersionCombined: String = "$androidRelease ($androidVersion)"

    // Resolved from the component's own scope if it has one, otherwise from the root scope
    val baseUrlLoaded: String = (
        (if ((this as Any) is PD) (this as PD).scope else koin.a.s as FW)
            .a(ARetrofitProvider::class, null, null) as ARetrofitProvider
    ).baseUrl
}
