/*
 * Wraps a listener and a source id as a Kotlin no-argument function. invoke passes that id to the
 * listener and returns whatever the listener returns.
 */
package com.ixvano.host.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final Listener mListener;

    public final int mSourceId;

    public Function0(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return this.mListener._internalCallbackInvoke(mSourceId );
    }

    public interface Listener {
        Unit _internalCallbackInvoke(int sourceId);

    }
}
