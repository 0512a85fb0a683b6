/*
 * Stand-in for the Lisnr audio SDK's ID tone: a tone whose payload is a number.
 */
package com.lisnr.core;

import android.os.Parcel;
import android.os.Parcelable;

public class IdTone extends LisnrTone {
    private final long id;

    public IdTone(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
    }

    public static final Parcelable.Creator<IdTone> CREATOR = new Parcelable.Creator<IdTone>() {
        @Override
        public IdTone createFromParcel(Parcel source) {
            return new IdTone(source.readLong());
        }

        @Override
        public IdTone[] newArray(int size) {
            return new IdTone[size];
        }
    };
}
