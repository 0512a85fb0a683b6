/*
 * Stand-in for the Lisnr audio SDK's tone base class (com.lisnr.core.LisnrTone), a device SDK that
 * is not served here. A heard tone travels as a Parcelable broadcast extra; subclasses carry the
 * payload kinds the app tells apart (TextTone, IdTone, ListenTone).
 */
package com.lisnr.core;

import android.os.Parcelable;

public abstract class LisnrTone implements Parcelable {
    /** The profile that the tone was sent with; the stand-in's tones carry none, so it is null. */
    public String getProfile() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
