/*
 * Handles broadcasts that carry a heard LISNR tone. It describes the tone's kind, content and
 * profile, passes the tone to an optional callback, and keeps the description and a running count
 * in companion fields shared by every instance.
 */
package com.ixvano.host.shared.lisnr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lisnr.core.LisnrTone
import com.ixvano.host.shared.logging.AppLog
import com.lisnr.core.IdTone
import com.lisnr.core.ListenTone
import com.lisnr.core.TextTone

class LisnrReceiver : BroadcastReceiver {
    private var onLogUpdate: ((LisnrTone) -> Unit)? = null

    constructor() : super()

    constructor(onLogUpdate: (LisnrTone) -> Unit) : this() {
        this.onLogUpdate = onLogUpdate
    }

    override fun onReceive(context: Context, intent: Intent) {
        // If the tone extra is missing, the error is logged and the broadcast is dropped without
        // changing numHeard.
        val lisnrTone = intent.getParcelableExtra<LisnrTone>("EXTRA_TONE_OBJECT") ?: run {
            AppLog.error("LisnrTone was null")
            return
        }

        val sb = StringBuilder("Heard ")
        // Each branch returns the same StringBuilder, so " and profile" is appended whichever
        // branch runs.
        when (lisnrTone) {
            is TextTone -> sb.append("text tone with text ").append(lisnrTone.text)
            is IdTone -> sb.append("ID tone with ID ").append(lisnrTone.id)
            is ListenTone -> sb.append("listen tone of length ").append(lisnrTone.lengthMs)
            else -> sb.append("an unidentified tone with unknown length")
        }.append(" and profile ").append(lisnrTone.profile)

        val newLogMessage = sb.toString()
        onLogUpdate?.invoke(lisnrTone)
        if (newLogMessage != lastMessage) {
            lastMessage = newLogMessage
        }
        // The count goes up for every tone received, including one whose description repeats the
        // last.
        numHeard++
    }

    companion object {
        var numHeard = 0
        var lastMessage = ""
    }
}
