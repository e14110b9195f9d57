/*
 * Queues API calls on a wrapped GoogleApi's manager. enqueue prepares the call with g(), wraps it
 * in an ApiCallTask and posts it to the manager's handler with message code 4. The message also
 * carries the current request counter and the client. The same call object is returned at once,
 * without waiting for a result.
 */
package app.signin;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.results.ApiResult;

public final class GoogleApiClientAdapter extends ClientAdapterBase {
    @NotOnlyInitialized
    public final com.google.android.gms.common.api.GoogleApi client;

    public GoogleApiClientAdapter(com.google.android.gms.common.api.GoogleApi googleApiClient) {
        this.client = googleApiClient;
    }

    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends ApiResult, A>> T enqueue(@NonNull T t) {
        com.google.android.gms.common.api.GoogleApi googleApiClient = this.client;
        // getClass() here throws a NullPointerException if the client is null, before anything is
        // posted.
        googleApiClient.getClass();
        t.g();
        ApiManager manager = googleApiClient.i;
        manager.getClass();
        ApiCallTask task = new ApiCallTask((com.google.android.gms.internal.location.g_2) t);
        Handler handler = manager.handler;
        // The counter is read at enqueue time, not when the handler processes the message.
        handler.sendMessage(handler.obtainMessage(4, new ApiCallRequest(task, manager.requestCounter.get(), googleApiClient)));
        return t;
    }

    @Override
    public final Looper getLooper() {
        // The looper is taken from the wrapped client's f field.
        return this.client.f;
    }
}
