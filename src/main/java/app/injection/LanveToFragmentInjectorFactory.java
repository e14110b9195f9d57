/*
 * Creates injectors for LanveToFragment: create throws on a null or wrongly typed instance, and
 * otherwise returns a new LanveToFragmentInjector that holds the app component.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.auth.LanveToFragment;

public final class LanveToFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public LanveToFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((LanveToFragment) instance).getClass();
    return new LanveToFragmentInjector(component);
  }
}
