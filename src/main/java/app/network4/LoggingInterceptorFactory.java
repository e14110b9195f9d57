/*
 * Dagger factory that builds an OkHttp HttpLoggingInterceptor which writes through OkHttpLogger at
 * BODY level.
 */
package app.network4;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory {
  @Override
  public final Object get() {
    OkHttpLogger logger = new OkHttpLogger();
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
    // BODY level logs request and response lines, headers and bodies.
    interceptor.level(HttpLoggingInterceptor.Level.BODY);
    return interceptor;
  }

  public static final class InstanceHolder {
    /**
     * A single shared factory instance, while each get() on it still builds a new interceptor.
     */
    public static final LoggingInterceptorFactory instance = new LoggingInterceptorFactory();
  }
}
