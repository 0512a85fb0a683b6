// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), whose service can't be
// reached from this host. It keeps the collection switch and the user id, and writes them to the
// Android log instead of sending them anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static volatile FirebaseAnalytics instance;

    private boolean collectionEnabled = true;
    private String userId;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.d(TAG, "analytics collection " + (enabled ? "enabled" : "disabled"));
    }

    public void setUserId(String id) {
        userId = id;
        if (collectionEnabled) {
            Log.d(TAG, "user id set to " + id);
        }
    }
}
