package com.ixvano.host.shared.printing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.view.View
import android.webkit.WebView
import com.ixvano.host.App
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object PdfHelper {

    @Throws(IOException::class)
    fun createPdfFromBitmap(
        context: Context,
        bitmap: Bitmap,
        file: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
        fileName: String = "guest_badge.pdf",
        fileOutStream: FileOutputStream? = null,
    ): File {
        // The check is case-sensitive, so "badge.PDF" becomes "badge.PDF.pdf".
        val pdfFileName = if (!fileName.endsWith(".pdf")) "$fileName.pdf" else fileName
        // file is the directory. If it is null, the name becomes a path relative to the working
        // directory.
        val pdfFile = File(file, pdfFileName)

        // Returns false and keeps an existing file; the stream opened below then truncates it.
        pdfFile.createNewFile()
        // When a stream is supplied, the PDF goes there and the returned file may stay empty.
        val fos = fileOutStream ?: FileOutputStream(pdfFile)


        // Create a PDF Document
        val pdfDocument = PdfDocument()
        try {
            // One page, sized in points to the bitmap's pixel width and height.
            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
            val pdfPage = pdfDocument.startPage(pageInfo)

            // Convert the Bitmap to a BitmapDrawable
            val resources = App.instance.resources
            val bitmapDrawable = BitmapDrawable(resources, bitmap)

            // Draw the Bitmap to the PdfDocument
            bitmapDrawable.draw(pdfPage.canvas)

            pdfDocument.finishPage(pdfPage)

            // Write the PDF data to the output stream
            pdfDocument.writeTo(fos)
        } finally {
            fos.close()
            pdfDocument.close()
        }

        return pdfFile
    }

    fun createPdfFromWebview(
        context: Context,
        webview: WebView,
        file: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
        fileName: String = "guest_badge.pdf",
        fileOutStream: FileOutputStream? = null, // Defaults to a new stream to the created file
    ): File {
        val pdfFileName = if (!fileName.endsWith(".pdf")) "$fileName.pdf" else fileName
        val pdfFile = File(file, pdfFileName)

        pdfFile.createNewFile()
        val fos = fileOutStream ?: FileOutputStream(pdfFile)

        // Measure and layout the WebView once
        webview.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        webview.layout(0, 0, webview.measuredWidth, webview.measuredHeight)

        // Create a PDF document and start a new page with the size of the WebView
        val pdfDocument = PdfDocument()
        try {
            val pageInfo = PdfDocument.PageInfo
                .Builder(webview.measuredWidth, webview.measuredHeight, 1)
                .create()
            val page = pdfDocument.startPage(pageInfo)

            // Draw the WebView onto the PDF page's canvas
            webview.draw(page.canvas)

            // Finish the PDF page and write it to an OutputStream
            pdfDocument.finishPage(page)
            pdfDocument.writeTo(fos)
        } finally {
            // Closes the stream even when the caller supplied it.
            fos.close()
            pdfDocument.close()
        }

        return pdfFile
    }
}
