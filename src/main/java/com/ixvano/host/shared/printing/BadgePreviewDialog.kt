/*
 * Shows a bitmap in a confirmation dialog with Cancel and Print Badge buttons. Only Print Badge
 * runs the optional callback, and it runs before the dialog is dismissed.
 */
package com.ixvano.host.shared.printing

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.ixvano.host.R

object BadgePreviewDialog {
    fun show(context: Context, bitmap: Bitmap, lv: (() -> Unit)? = null) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.partial_badge_preview_dialog, null)
        // The !! throws if the inflated layout has no imageBadgePreview view.
        val previewImageView: ImageView = dialogView.findViewById<ImageView>(R.id.imageBadgePreview)!!

        alertDialogBuilder.setTitle("Badge Preview")
        alertDialogBuilder.setNegativeButton("Cancel") { di, _ -> di.dismiss() }
        alertDialogBuilder.setPositiveButton("Print Badge") { di, _ ->
            lv?.invoke()
            di.dismiss()
        }
        previewImageView.setImageBitmap(bitmap)

        alertDialogBuilder.setView(dialogView)
        alertDialogBuilder.show()
    }
}
