package com.ixvano.host.shared.util

import android.os.Build
import com.ixvano.host.BuildConfig

/**
 * Snapshot of the device and app build, taken when the instance is created.
 */
data class DeviceInfo(
    val manufacturer: String? = Build.MANUFACTURER,
    val model: String? = Build.MODEL,
    val osVersion: String? = Build.VERSION.RELEASE,
    val sdkVersion: Int = Build.VERSION.SDK_INT,
    val applicationId: String = BuildConfig.APPLICATION_ID
)
