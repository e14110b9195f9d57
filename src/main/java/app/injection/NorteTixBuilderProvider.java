/*
 * Supplies a new NorteTixSubcomponentBuilder on each get, passing the held subcomponent's app
 * component and self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class NorteTixBuilderProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public NorteTixBuilderProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new NorteTixSubcomponentBuilder(subcomponent.appComponent,
        subcomponent.self);
  }
}
