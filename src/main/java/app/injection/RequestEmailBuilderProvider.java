/*
 * Supplies a fresh RequestEmailSubcomponentBuilder on each get, passing the held subcomponent and
 * its app component.
 */
package app.injection;

import dagger.internal.Provider;

public final class RequestEmailBuilderProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public RequestEmailBuilderProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new RequestEmailSubcomponentBuilder(subcomponent.appComponent, subcomponent);
  }
}
