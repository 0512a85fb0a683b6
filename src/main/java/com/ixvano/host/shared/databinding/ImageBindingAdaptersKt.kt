/*
 * Coil-backed image loading adapters plus resource setters that silently ignore failures. Both
 * loaders share the same attribute set and build an ImageRequest from it: a blank url skips
 * loading, centerCrop with fitCenter is rejected, circle and rounded-corner transforms are
 * collected in that order, and scale type is set on the view itself. loadManaged also takes an
 * onLoaded callback fired after success or error; setImageViewUrl has none. The try/catch adapters
 * swallow every exception, so a bad or null resource leaves the view as it was.
 */
@file:JvmName("ImageBindingAdaptersKt")

package com.ixvano.host.shared.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

@BindingAdapter(
    "url",
    "placeholderRes",
    "centerCrop",
    "circleCrop",
    "crossFade",
    "fitCenter",
    "roundedCorners",
    "squareCrop",
    "onLoaded",
    requireAll = false,
)
fun ImageView.loadManaged(
    url: String? = null,
    @DrawableRes placeholderRes: Int? = null,
    centerCrop: Boolean? = false,
    circleCrop: Boolean? = false,
    crossFade: Boolean? = false,
    fitCenter: Boolean? = false,
    roundedCorners: Boolean? = false,
    squareCrop: Boolean? = false,
    onLoad: () -> Unit
) {
    // A null or blank url returns before any request, leaving the current drawable in place and
    // not showing the placeholder.
    if (url.isNullOrBlank()) return
    // Throws during binding, so the conflicting combination fails as soon as the layout binds.
    if (centerCrop == true && fitCenter == true) {
        throw RuntimeException("Cannot set both centerCrop and fitCenter")
    }
    val transforms = mutableListOf<Transformation>()
    // Circle crop and rounded corners may both be on; Coil applies transformations in list order,
    // circle first.
    circleCrop?.let { if (circleCrop) transforms.add(CircleCropTransformation()) }
    // RoundedCornersTransformation takes pixel radii, so all four corners get 45px regardless of
    // screen density.
    var cornerRadius = 45f
    roundedCorners?.let { if (roundedCorners) transforms.add(RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius)) }
    val imageloaders = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            // Passes the resource id to Coil, which resolves it when the request starts.
            placeholderRes?.let {
                placeholder(placeholderRes)
            }
            // These set the ImageView's scaleType directly rather than a request option; since
            // both cannot be true, at most one applies.
            fitCenter?.takeIf { it }?.let { scaleType = ImageView.ScaleType.FIT_CENTER }
            centerCrop?.takeIf { it }?.let { scaleType = ImageView.ScaleType.CENTER_CROP }
            // A null crossFade disables the crossfade.
            crossfade(crossFade ?: false)
            transformations(transforms)
            // This target replaces the view one, so it sets the drawables itself. onLoad runs on
            // both success and error, so callers can stop progress indicators either way.
            target(
                onStart = { setImageDrawable(it) },
                onError = { setImageDrawable(it); onLoad() },
                onSuccess = { setImageDrawable(it); onLoad() }
            )
        }.build()
    // Enqueue is asynchronous and returns immediately; the drawable arrives later through the
    // target callbacks.
    imageloaders.enqueue(request)
}



/**
 * Same request building as loadManaged, but it relies on the view target set by target(this) and
 * reports no completion.
 */
@BindingAdapter("url", "placeholderRes", "centerCrop", "circleCrop", "crossFade", "fitCenter", "roundedCorners", "squareCrop", requireAll = false)
fun ImageView.setImageViewUrl(
    url: String? = null,
    @DrawableRes placeholderRes: Int? = null,
    centerCrop: Boolean? = false,
    circleCrop: Boolean? = false,
    crossFade: Boolean? = false,
    fitCenter: Boolean? = false,
    roundedCorners:Boolean? = false,
    squareCrop: Boolean? = false
) {
    if (url.isNullOrBlank()) return
    if (centerCrop == true && fitCenter == true) {
        throw RuntimeException("Cannot set both centerCrop and fitCenter")
    }
    val transforms = mutableListOf<Transformation>()
    circleCrop?.let { if (circleCrop) transforms.add(CircleCropTransformation()) }
    var cornerRadius = 45f
    roundedCorners?.let { if (roundedCorners) transforms.add(RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius)) }
    val imageloaders = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            placeholderRes?.let {
                // Resolves the placeholder drawable at bind time with ContextCompat instead of
                // handing Coil the id.
                placeholder(ContextCompat.getDrawable(context, placeholderRes))
            }
            fitCenter?.takeIf { it }?.let { scaleType = ImageView.ScaleType.FIT_CENTER }
            centerCrop?.takeIf { it }?.let { scaleType = ImageView.ScaleType.CENTER_CROP }
            crossfade(crossFade ?: false)
            transformations(transforms)
        }.build()
    imageloaders.enqueue(request)
}

@BindingAdapter("srcResCompat")
fun ImageView.setImageResourceSafe(imageRes: Int?) {
    try {
        // A null id makes the assertion throw; that exception, like an invalid resource, is
        // swallowed and the old image stays.
        setImageResource(imageRes!!)
    }
    catch (e : Exception) {
    }
}

@BindingAdapter("srcDrawableCompat")
fun ImageView.setImageDrawableSafe(imageDrawable: Drawable?) {
    try {
        // A null drawable is passed through, which clears the image.
        setImageDrawable(imageDrawable)
    }
    catch (e : Exception) {
    }
}

@BindingAdapter("dynamicBackground")
fun AppCompatButton.setDynamicBackground(@ColorRes colorRes: Int?) {
    try {
        // A color resource resolved through getDrawable yields a color drawable; a null id or
        // failed lookup leaves the background unchanged.
        val drawable = ContextCompat.getDrawable(context, colorRes!!)
        background = drawable
    }
    catch (e: Exception) {
    }
}
