/*
 * Deferred computation that parses the message's headers into an OkHttp CacheControl. The headers
 * are parsed again on every invoke, because nothing is stored here.
 */
package network.lazy;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;

public final class CacheControlProvider implements Function0<CacheControl> {
    public final HttpMessage message;

    public CacheControlProvider(HttpMessage message) {
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public CacheControl invoke() {
        return CacheControl.parse(this.message.headers);
    }
}
