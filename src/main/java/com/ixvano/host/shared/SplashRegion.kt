/*
 * Maps a region name to one of two regions and picks the networking config class for each; an
 * unrecognised or null name falls back to AMER.
 */
package com.ixvano.host.shared

import com.ixvano.host.shared.networking.AMERRegionConfig
import com.ixvano.host.shared.networking.ARegionConfig
import com.ixvano.host.shared.networking.EMEARegionConfig

enum class SplashRegion {
    AMER,
    EMEA;

    override fun toString() = when (this) {
        AMER -> "AMER"
        EMEA -> "EMEA"
    }

    companion object {
        /**
         * Only the exact text "EMEA" maps to EMEA, so "emea" or null give AMER.
         */
        fun fromString(region: String?): SplashRegion {
            return when (region) {
                "EMEA" -> EMEA
                else -> AMER
            }
        }

        fun getRegionConfig(region: SplashRegion): ARegionConfig {
            return when(region){
                AMER -> AMERRegionConfig()
                EMEA -> EMEARegionConfig()
            }
        }
    }
}
