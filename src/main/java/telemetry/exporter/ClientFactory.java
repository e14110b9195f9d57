/*
 * Declares how an OkHttpResponseSource is created from an endpoint, a timeout and retry delay in
 * milliseconds, a headers supplier, compression options and an SSL context.
 */
package telemetry.exporter;

import javax.net.ssl.SSLContext;

import okhttp.OkHttpResponseSource;
import options.CompressionOptions;

public interface ClientFactory {
    OkHttpResponseSource createClient(
            String endpoint,
            long timeoutMillis,
            long retryDelayMillis,
            HeadersSupplier headersSupplier,
            CompressionOptions gzipCompression,
            SSLContext sslContext);
}
