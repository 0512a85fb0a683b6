/*
 * Checks where AppLog entries go once it is initialized with a Datadog token. The region is read
 * from Storage at each call, so changing Storage.region between calls sends later entries to the
 * other region's tag.
 */
package com.ixvano.host.shared.logging

import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.Storage
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * With a Datadog token stored, AppLog sends entries to the logger of the stored region, with the
 * data keys prefixed by "app_".
 */
@RunWith(RobolectricTestRunner::class)
class AppLogDatadogTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Each region's logger writes under its own tag, captured by Robolectric's ShadowLog; only the
     * messages are kept.
     */
    private fun entries(region: String) =
        ShadowLog.getLogsForTag("EventHub Host App - Android/$region").map { it.msg }

    @Test
    fun entriesGoToTheStoredRegionWithPrefixedData() {
        Storage.datadogToken = "client-token"
        Storage.region = SplashRegion.EMEA
        AppLog.initialize(RuntimeEnvironment.getApplication())

        AppLog.error("Guest sync failed", data = mapOf("screen" to "guests"))

        assertTrue(entries("EMEA").any { it.startsWith("Guest sync failed") && it.contains("app_screen=guests") })
        // The same entry must not also reach the other region's logger.
        assertTrue(entries("AMER").none { it.startsWith("Guest sync failed") })

        Storage.region = SplashRegion.AMER
        AppLog.warn("Printer not found")

        assertTrue(entries("AMER").any { it.startsWith("Printer not found") })
    }
}
