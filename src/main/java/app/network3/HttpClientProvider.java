/*
 * Builds a new OkHttpClient on each invoke(), with a TrainingsRepositoryImpl added as its network
 * interceptor.
 */
package app.network3;

import kotlin.jvm.functions.Function0;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class HttpClientProvider
  implements Function0 {
  public final Object invoke() {
    TrainingsRepositoryImpl interceptor = new TrainingsRepositoryImpl();
    Dispatcher dispatcher = new Dispatcher();
    // Sets the per-host limit equal to the dispatcher's total request limit, so requests to a
    // single host may take every concurrent slot.
    dispatcher.setMaxRequestsPerHost(dispatcher.getMaxRequests());
    return new OkHttpClient.Builder().dispatcher(dispatcher).addNetworkInterceptor(interceptor).build();
  }
}
