/*
 * Handles SDK state-change broadcasts by reading the serialized state from the intent and passing
 * it to the callback given at construction, if there is one.
 */
package com.ixvano.host.shared.lisnr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lisnr.core.SdkState

class LisnrStateChangedReceiver : BroadcastReceiver {
    private var onLogUpdate: ((SdkState) -> Unit)? = null

    constructor() : super()

    constructor(onLogUpdate: (SdkState) -> Unit) : this() {
        this.onLogUpdate = onLogUpdate
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The extra must be present and be an SdkState, or this cast throws.
        val sdkState = intent.getSerializableExtra("EXTRA_SDK_STATE") as SdkState

        onLogUpdate?.invoke(sdkState)
    }
}
