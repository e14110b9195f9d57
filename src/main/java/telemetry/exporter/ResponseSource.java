/*
 * Models a response as a status code, a status message and a body read that may throw IOException.
 */
package telemetry.exporter;

import java.io.IOException;

public interface ResponseSource {
    public interface Response {
        byte[] body() throws IOException;

        int code();

        String message();
    }
}
