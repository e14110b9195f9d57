package app.injection;

import dagger.internal.Provider;

public final class ButtonComposablesProvider implements Provider<Object> {
  public final AppComponent component;

  /**
   * Returns a new ButtonComposables on every call, built from component.
   */
  @Override
  public final Object get() {
    return new ButtonComposables(this.component);
  }

  public ButtonComposablesProvider(AppComponent appComponent) {
    this.component = appComponent;
  }
}
