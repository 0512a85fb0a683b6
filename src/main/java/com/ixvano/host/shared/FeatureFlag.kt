/*
 * Defines an Int-based annotation whose IntDef list lets lint check that flag parameters only
 * receive the listed constants. The constants also serve as keys in FeatureFlags.config. RUNTIME
 * retention keeps the annotation visible to reflection.
 */
package com.ixvano.host.shared

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Only allow to be used on an Int param
 */
@Suppress("PropertyName")
@IntDef(
    flag = true,
    value = [
        FeatureFlag.OnlyAllowSplashAdmins,
        FeatureFlag.EventsListViewType,
        FeatureFlag.EventsListBottomSheet,
        FeatureFlag.GuestListFilters,
        FeatureFlag.GuestSyncBottomNavBarCount,
        FeatureFlag.LisnrFlow,
        FeatureFlag.Masquerade,
        FeatureFlag.AppStoreRating,
        FeatureFlag.LogoutButtonInKiosk,
        FeatureFlag.SimulateFoundBadgePrinters,
        FeatureFlag.SimulateBadgePrintSuccess,
        FeatureFlag.PreviewBadgeTemplates
    ]
)
@Retention(RUNTIME)
annotation class FeatureFlag {
    /**
     * Each value must be unique, because FeatureFlags.config is a mapOf keyed by these Ints and a
     * repeated key would silently replace the earlier entry. A new constant also has to be added
     * to the IntDef list above.
     */
    companion object {
        const val OnlyAllowSplashAdmins = 1

        const val EventsListViewType = 2

        const val EventsListBottomSheet = 3

        const val GuestListFilters = 4

        const val GuestSyncBottomNavBarCount = 6

        const val LisnrFlow = 7

        const val Masquerade = 8

        const val AppStoreRating = 10

        const val LogoutButtonInKiosk = 11

        const val SimulateFoundBadgePrinters = 12

        const val SimulateBadgePrintSuccess = 13

        const val PreviewBadgeTemplates = 14
    }
}
