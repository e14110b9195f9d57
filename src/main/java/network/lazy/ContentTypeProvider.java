/*
 * Deferred lookup of the message's Content-Type header, parsed into an OkHttp MediaType.
 */
package network.lazy;

import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;

public final class ContentTypeProvider implements Function0<MediaType> {
    public final HttpMessage message;

    public ContentTypeProvider(HttpMessage message) {
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public MediaType invoke() {
        String header = this.message.headers.get("Content-Type");
        // A missing header returns null. A present but malformed value also ends up null, because
        // MediaType.parse returns null for it.
        if (header != null) {
            return MediaType.parse(header);
        }
        return null;
    }
}
