/*
 * Each get returns a new ShareChosenReceiverSubcomponentBuilder bound to the held app component.
 */
package app.injection;

import dagger.internal.Provider;

public final class ShareChosenReceiverBuilderProvider implements Provider<Object> {
  public final AppComponent component;

  public ShareChosenReceiverBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ShareChosenReceiverSubcomponentBuilder(component);
  }
}
