package app.injection;

import dagger.internal.Provider;

/**
 * Each get() returns a new factory built from appComponent, read at call time.
 */
public final class WelneNixServiceSubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public WelneNixServiceSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new WelneNixServiceSubcomponentFactory(appComponent);
  }
}
