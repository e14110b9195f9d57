/*
 * Supplies a new OkHttpClient with default builder settings on every invoke; the constructor sets
 * kind to 1, which selects the client branch over the Unit one.
 */
package app.http2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ClientProvider implements Function0 {
    public final int kind;

    public ClientProvider() {
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return new OkHttpClient.Builder().build();
        }
        return Unit.INSTANCE;
    }
}
