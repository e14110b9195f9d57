package app.injection;

import dagger.internal.Provider;

public final class ButtonComposablesProvider implements Provider<Object> {
  public final AppComponent component;

  /**
   * Returns a new ButtonComposables on every call, built from component.self.
   */
  @Override
  public final Object get() {
    return new ButtonComposables(this.component.self);
  }

  public ButtonComposablesProvider(AppComponent appComponent) {
    this.component = appComponent;
  }
}
