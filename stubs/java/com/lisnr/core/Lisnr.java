/*
 * Stand-in for the Lisnr audio SDK's entry point, a device SDK that is not served here (it listens
 * on the microphone for ultrasonic tones). This one holds the SDK's state and announces it, and
 * expects tones, as broadcasts to this app (actions defined here, extras named as the
 * app's receivers read them), so the app's receivers run as they would on a device. No microphone
 * is used: a heard tone arrives as an ACTION_TONE_HEARD broadcast carrying the tone.
 */
package com.lisnr.core;

import android.content.Context;
import android.content.Intent;

public class Lisnr {
    public static final String ACTION_TONE_HEARD = "com.lisnr.core.ACTION_TONE_HEARD";
    public static final String ACTION_SDK_STATE_CHANGED = "com.lisnr.core.ACTION_SDK_STATE_CHANGED";
    public static final String EXTRA_TONE_OBJECT = "EXTRA_TONE_OBJECT";
    public static final String EXTRA_SDK_STATE = "EXTRA_SDK_STATE";

    private final Context context;
    private final String token;
    private SdkState state = SdkState.Idle;

    public Lisnr(Context context, String token) {
        this.context = context.getApplicationContext();
        this.token = token;
    }

    /** Starts listening; without an SDK token the SDK stays idle. Returns whether it listens. */
    public boolean startListening() {
        if (token == null || token.trim().isEmpty()) return false;
        setState(SdkState.Listening);
        return true;
    }

    public void stopListening() {
        setState(SdkState.Idle);
    }

    private void setState(SdkState newState) {
        if (state == newState) return;
        state = newState;
        Intent intent = new Intent(ACTION_SDK_STATE_CHANGED).setPackage(context.getPackageName());
        intent.putExtra(EXTRA_SDK_STATE, newState);
        context.sendBroadcast(intent);
    }
}
