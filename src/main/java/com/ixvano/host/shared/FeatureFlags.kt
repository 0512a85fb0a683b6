/*
 * Maps each feature flag constant to whether it is on in this build. The map is evaluated once,
 * when the object is first used. OnlyAllowSplashAdmins is always on, AppStoreRating is on only in
 * release builds, and every other flag is on only in debug builds.
 */
package com.ixvano.host.shared

import com.ixvano.host.BuildConfig

object FeatureFlags {
    val config = mapOf(
        Pair(FeatureFlag.OnlyAllowSplashAdmins, true),
        Pair(FeatureFlag.EventsListViewType, BuildConfig.DEBUG),
        Pair(FeatureFlag.EventsListBottomSheet, BuildConfig.DEBUG),
        Pair(FeatureFlag.GuestListFilters, BuildConfig.DEBUG),
        Pair(FeatureFlag.GuestSyncBottomNavBarCount, BuildConfig.DEBUG),
        Pair(FeatureFlag.LisnrFlow, BuildConfig.DEBUG),
        Pair(FeatureFlag.Masquerade, BuildConfig.DEBUG),
        Pair(FeatureFlag.AppStoreRating, (!BuildConfig.DEBUG)),
        Pair(FeatureFlag.LogoutButtonInKiosk, BuildConfig.DEBUG),
        Pair(FeatureFlag.SimulateFoundBadgePrinters, BuildConfig.DEBUG),
        Pair(FeatureFlag.SimulateBadgePrintSuccess, BuildConfig.DEBUG),
        Pair(FeatureFlag.PreviewBadgeTemplates, BuildConfig.DEBUG),
    )
}
