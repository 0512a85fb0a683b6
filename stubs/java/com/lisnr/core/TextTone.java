/*
 * Stand-in for the Lisnr audio SDK's text tone: a tone whose payload is a text.
 */
package com.lisnr.core;

import android.os.Parcel;
import android.os.Parcelable;

public class TextTone extends LisnrTone {
    private final String text;

    public TextTone(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    public static final Parcelable.Creator<TextTone> CREATOR = new Parcelable.Creator<TextTone>() {
        @Override
        public TextTone createFromParcel(Parcel source) {
            return new TextTone(source.readString());
        }

        @Override
        public TextTone[] newArray(int size) {
            return new TextTone[size];
        }
    };
}
