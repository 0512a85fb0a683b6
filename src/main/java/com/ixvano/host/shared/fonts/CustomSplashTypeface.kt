package com.ixvano.host.shared.fonts

import android.graphics.Typeface
import com.ixvano.host.App
import com.ixvano.host.shared.logging.AppLog

object CustomSplashTypeface {
    /**
     * Names of the static default fonts in [Typeface] that can be overridden.
     */
    object FontStyle {
        const val REGULAR = "DEFAULT"
        const val BOLD = "DEFAULT_BOLD"
    }

    object FontAsset {
        const val GRAPHIK_MEDIUM = "fonts/graphik_medium.otf"
        const val GRAPHIK_REGULAR = "fonts/graphik_regular.otf"
        const val GRAPHIK_SEMIBOLD = "fonts/graphik_semibold.otf"
    }

    /**
     * Marker only; nothing checks that arguments come from FontAsset.
     */
    annotation class CustomSplashTypefaceFontAsset

    /**
     * Marker only; nothing checks that arguments come from FontStyle.
     */
    annotation class CustomSplashTypefaceFontStyle

    /**
     * Replace root default font based on a [FontStyle] using asset passed in.
     *
     * @param style     [String] that defines which default style to override.
     * @param typeface  [Typeface] generated from overriding font asset to be cached locally.
     */
    private fun replaceFont(@CustomSplashTypefaceFontStyle style: String, typeface: Typeface) {
        try {
            // Change which which default font we want to override
            val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(style)
            // Change accessibility
            defaultFontTypefaceField.isAccessible = true
            // Change default font provider (Typeface) to the externally provided
            defaultFontTypefaceField.set(null, typeface)
        } catch (ex: NoSuchFieldException) {
        } catch (ex: Exception) {
            AppLog.error("CustomSplashTypeface: replaceFont", ex)
        }

    }

    /**
     * Get [Typeface] based off a custom font asset passed in.
     *
     * @param path     [String] that represents custom font asset file.
     * @return         [Typeface] generated from custom font asset.
     */
    fun loadTypeface(@CustomSplashTypefaceFontAsset path: String): Typeface {
        // Typeface.createFromAsset throws if the asset path does not exist.
        return Typeface.createFromAsset(App.instance.assets, path)
    }

    /**
     * Replaces a default system font with a custom font asset.
     *
     * @param style      [String] that represents default font style to be overridden.
     * @param assetName  [String] that represents custom font asset file.
     */
    fun setDefaultFont(
        @CustomSplashTypefaceFontStyle style: String,
        @CustomSplashTypefaceFontAsset assetName: String
    ) {
        val customSplashTypeface = Typeface.createFromAsset(App.instance.assets, assetName)
        replaceFont(style, customSplashTypeface!!)
    }
}
