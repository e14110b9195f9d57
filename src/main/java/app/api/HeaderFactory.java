/*
 * Supplies a new RestApiHolder on every get call, wrapping whatever RestApi the injected provider
 * returns at that moment; nothing is cached here.
 */
package app.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import restapi.RestApi;

public final class HeaderFactory implements Factory {
  public final Provider<RestApi> restApiProvider;

  public HeaderFactory(Provider<RestApi> restApi) {
    this.restApiProvider = restApi;
  }

  public static HeaderFactory create(Provider<RestApi> restApi) {
    return new HeaderFactory(restApi);
  }

  @Override
  public final Object get() {
    return new RestApiHolder(this.restApiProvider.get());
  }
}
