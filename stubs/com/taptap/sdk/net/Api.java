// TapTap SDK stand-in, its network callback.
package com.taptap.sdk.net;

public class Api {
    public interface ApiCallback<T> {
        void onSuccess(T result);
        void onError(Throwable error);
    }
}
