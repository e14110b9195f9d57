package app.injection;

import dagger.internal.Provider;

public final class AnalyticsFactory implements Provider<Object> {
  public final AppComponent component;

  public AnalyticsFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * Returns a new injector factory on every call; nothing is cached between calls.
   */
  @Override
  public Object get() {
    return new BluetoothStateReceiverFactory(component);
  }
}
