// Stand-in for the Logentries Android logger (the hosted log service can't be reached here).
// It keeps the members the app calls and appends each sent line to a local file,
// logentries.log in the app's files folder, instead of uploading it.
package com.logentries.logger

import android.content.Context
import java.io.File

class AndroidLogger private constructor(private val logFile: File) {
    private var started = false

    fun startLogger() {
        if (started) return
        logFile.parentFile?.mkdirs()
        started = true
    }

    fun send(message: String) {
        check(started) { "startLogger must be called before send" }
        synchronized(this) {
            logFile.appendText(message + "\n")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): AndroidLogger =
            AndroidLogger(File(context.filesDir, "logentries.log"))
    }
}
