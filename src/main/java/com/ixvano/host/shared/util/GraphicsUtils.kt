/*
 * Renders a data-bound layout offscreen into a bitmap. The layout is inflated without a parent and
 * bound. It is then measured with no size limits so it takes its natural size, laid out at that
 * size, and drawn onto a white canvas scaled by an integer factor. Any exception along the way is
 * logged and turns into null.
 */
package com.ixvano.host.shared.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixvano.host.App
import com.ixvano.host.BR
import com.ixvano.host.shared.logging.AppLog

object GraphicsUtils {
    /**
     * Inflates layoutId, binds data to its "data" variable and draws it into a bitmap scaled by
     * scale, framed by a black border thickness pixels wide (before scaling). Null when the layout
     * cannot be drawn.
     */
    fun createBitmapFromBinding(
        @LayoutRes layoutId: Int,
        thickness: Int,
        scale: Int,
        data: Any?
    ): Bitmap? = try {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(App.instance),
            layoutId,
            null,
            false
        )
        binding.setVariable(BR.data, data)
        binding.executePendingBindings()

        val view = binding.root
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // A layout that measures to zero in either direction gives null, because a bitmap cannot
        // have a zero size.
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
            null
        } else {
            // For example, a 200x100 view at scale 3 gives a 600x300 bitmap; the canvas is scaled
            // next so the view still draws in its own 200x100 units.
            val bitmap = Bitmap.createBitmap(view.measuredWidth * scale, view.measuredHeight * scale, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            canvas.scale(scale.toFloat(), scale.toFloat())
            view.draw(canvas)
            if (thickness > 0) {
                val border = Paint().apply {
                    style = Paint.Style.STROKE
                    color = Color.BLACK
                    strokeWidth = thickness.toFloat()
                }
                // The stroke is centred on the rectangle's edge, so insetting by half its width
                // keeps the whole border inside the view; thickness 4 draws from 2 to the width
                // minus 2.
                val half = thickness / 2f
                canvas.drawRect(half, half, view.measuredWidth - half, view.measuredHeight - half, border)
            }
            bitmap
        }
    } catch (e: Exception) {
        AppLog.error("GraphicsUtils: could not draw layout $layoutId", e)
        null
    }
}
