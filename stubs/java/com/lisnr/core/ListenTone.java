/*
 * Stand-in for the Lisnr audio SDK's listen tone: a tone that only marks presence, with a length
 * in milliseconds and no payload.
 */
package com.lisnr.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ListenTone extends LisnrTone {
    private final long lengthMs;

    public ListenTone(long lengthMs) {
        this.lengthMs = lengthMs;
    }

    public long getLengthMs() {
        return lengthMs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(lengthMs);
    }

    public static final Parcelable.Creator<ListenTone> CREATOR = new Parcelable.Creator<ListenTone>() {
        @Override
        public ListenTone createFromParcel(Parcel source) {
            return new ListenTone(source.readLong());
        }

        @Override
        public ListenTone[] newArray(int size) {
            return new ListenTone[size];
        }
    };
}
