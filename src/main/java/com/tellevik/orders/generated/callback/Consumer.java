/*
 * Forwards a Float from a BindingAdapters.Consumer to the owning binding's Listener together with
 * mSourceId, so one listener can serve several views and tell them apart by id.
 */
package com.tellevik.orders.generated.callback;

/**
 * Data-binding callback that hands a BindingAdapters.Consumer value (a rating) to the binding that
 * made it, with the id of the view it came from.
 */
public final class Consumer implements com.tellevik.orders.BindingAdapters.Consumer {
    final Listener mListener;
    final int mSourceId;

    public Consumer(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void accept(java.lang.Float callbackArg_0) {
        mListener._internalCallbackAccept(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackAccept(int sourceId, java.lang.Float callbackArg_0);
    }
}
