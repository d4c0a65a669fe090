/*
 * Turns a no-argument Kotlin function call into a call on the owning binding, with the source id
 * fixed at construction. The binding's Unit result is returned unchanged.
 */
package com.lanrivel.izi.generated.callback;

/**
 * Data-binding callback for a Kotlin () -> Unit listener (a long click), passed on to the binding
 * that made it with the id of the view it came from.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    final int mSourceId;

    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
