// Stand-in for the Datadog Android SDK's TrackingConsent (see com/datadog/android/Datadog.kt).
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
