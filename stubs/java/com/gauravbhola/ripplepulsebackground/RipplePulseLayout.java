/*
 * Stand-in for RipplePulseLayout (com.gauravbhola.ripplepulsebackground), a view library that is
 * not served here. The app only places it in a layout and shows or hides it, so this is a plain
 * FrameLayout.
 */
package com.gauravbhola.ripplepulsebackground;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RipplePulseLayout extends FrameLayout {
    public RipplePulseLayout(Context context) {
        super(context);
    }

    public RipplePulseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RipplePulseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
