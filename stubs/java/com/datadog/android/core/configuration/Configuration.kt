// Stand-in for the Datadog Android SDK's Configuration (see com/datadog/android/Datadog.kt).
package com.datadog.android.core.configuration

class Configuration private constructor(
    val clientToken: String,
    val env: String,
    val variant: String
) {
    class Builder(
        private val clientToken: String,
        private val env: String,
        private val variant: String
    ) {
        fun build(): Configuration = Configuration(clientToken, env, variant)
    }
}
