// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), whose service
// can't be reached from this host. Recorded exceptions, custom keys and the user id go to the
// Android log while collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String identifier) {
        if (collectionEnabled) {
            Log.d(TAG, "user id " + identifier);
        }
    }

    public void setCustomKey(String key, String value) {
        if (collectionEnabled) {
            Log.d(TAG, key + " = " + value);
        }
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "recordException called with null");
            return;
        }
        if (collectionEnabled) {
            Log.e(TAG, "non-fatal exception", throwable);
        }
    }
}
