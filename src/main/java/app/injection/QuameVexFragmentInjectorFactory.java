/*
 * Creates injectors for QuameVexFragment: create throws on a null or wrongly typed instance, and
 * otherwise returns a new QuameVexFragmentInjector holding the app component.
 */
package app.injection;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexFragment;

public final class QuameVexFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public QuameVexFragmentInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((QuameVexFragment) instance).getClass();
    return new QuameVexFragmentInjector(component);
  }
}
