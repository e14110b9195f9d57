package app.injection;

import dagger.internal.Provider;

public final class FastingReminderReceiverInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  /**
   * Built from component alone; every get() returns a new factory.
   */
  @Override
  public final Object get() {
    return new FastingReminderReceiverInjectorFactory(this.component);
  }

  public FastingReminderReceiverInjectorFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }
}
