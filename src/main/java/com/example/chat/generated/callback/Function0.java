/*
 * Turns a no-argument Kotlin function call into a listener call. invoke passes the fixed source id
 * to the listener and returns the Unit it gives back, so one listener can serve many expressions
 * told apart by id.
 */
package com.example.chat.generated.callback;

/**
 * A Kotlin () -> Unit that a binding hands to a binding adapter: it calls back the binding with
 * the id of the expression.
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
