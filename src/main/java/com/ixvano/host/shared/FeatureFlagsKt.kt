/*
 * Gives the two lookups into FeatureFlags.config; a flag missing from the map counts as off.
 */
@file:JvmName("FeatureFlagsKt")

package com.ixvano.host.shared

/**
 * The block runs synchronously on the caller's thread, and only when the flag maps to true.
 */
fun featureFlag(@FeatureFlag featureFlag: Int, fn: () -> Unit) {
    if (FeatureFlags.config[featureFlag] == true) {
        fn()
    }
}

fun featureEnabled(@FeatureFlag flag: Int) = FeatureFlags.config[flag] == true
