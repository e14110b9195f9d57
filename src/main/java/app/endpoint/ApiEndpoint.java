package app.endpoint;

/**
 * The REST base URL the Retrofit factories build their services on. Callers read it as
 * getBaseUrl(), as the Kotlin property baseUrl, or as baseUrl(); all three give the same value.
 */
public interface ApiEndpoint {
    String getBaseUrl();

    default String baseUrl() {
        return getBaseUrl();
    }
}
