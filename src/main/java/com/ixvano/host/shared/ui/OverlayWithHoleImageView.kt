package com.ixvano.host.shared.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.ImageView

import com.ixvano.host.R

import androidx.core.content.ContextCompat

/**
 * ImageView with overlay ( some semi transparent color ) that has hole in it.
 * Hole size is calculated based on [divisor] factor
 */
class OverlayWithHoleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var surfaceColor = ContextCompat.getColor(context, R.color.scanner_overlay_color)
    private var bitmap: Bitmap? = null
    private lateinit var surface: Canvas
    private val bitmapPaint = Paint()
    private val surfacePaint = Paint()
    private val transparentPaint = Paint()

    // Decides how big hole will be.
    private val divisor = 3

    init {
        // Make sure onDraw is called
        setWillNotDraw(false)

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.OverlayWithHoleImageView, 0, 0)
        try {
            surfaceColor = a.getColor(R.styleable.OverlayWithHoleImageView_overlayColor,
                ContextCompat.getColor(context, R.color.scanner_overlay_color))
        } finally {
            a.recycle()
        }

        surfacePaint.color = surfaceColor
        transparentPaint.color = ContextCompat.getColor(context, android.R.color.transparent)
        // CLEAR erases pixels to transparent whatever the paint color, which cuts the hole.
        transparentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null || bitmap!!.width != width || bitmap!!.height != height) {
            // Created at the view's current size, and reused until that size changes.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            surface = Canvas(bitmap!!)
        }

        // Calculate surrounding rect width and height
        val w = width.toFloat()
        val h = height.toFloat()
        // Horizontal margin of the hole
        val l = w / (divisor * 2)

        // Drawing into a separate bitmap means CLEAR erases only the overlay, not the image drawn
        // by super.onDraw. The overlay is repainted each draw so the hole area is refilled first.
        surface.drawRect(0f, 0f, w, h, surfacePaint)
        // Calculate hole rect
        surface.drawRect(l, l + (h / divisor) - (w / divisor) + l / 2, w - l,
            h - l - (l + (h / divisor) - (w / divisor) + l / 2), transparentPaint)
        canvas.drawBitmap(bitmap!!, 0f, 0f, bitmapPaint)
    }
}
