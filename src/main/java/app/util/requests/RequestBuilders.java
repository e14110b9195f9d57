package app.util.requests;

import app.request.RequestBuilder;

import java.util.Objects;

public final class RequestBuilders {

    // The first builder is only null-checked; the result is built from the second one.
    public static RequestBuilder combine(RequestBuilder requestBuilder, RequestBuilder block) {
        // A null first argument throws NullPointerException before anything is built.
        Objects.requireNonNull(requestBuilder);
        return new RequestBuilder(block);
    }
}
