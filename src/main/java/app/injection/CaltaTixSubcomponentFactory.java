package app.injection;

import com.jalvivo.obvibex.trainings.screens.preview.CaltaTixFragment;
import dagger.android.AndroidInjector;

public final class CaltaTixSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CaltaTixSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  /**
   * A null or non-CaltaTixFragment argument throws; each call yields a separate subcomponent
   * over the same component.
   */
  @Override
  public AndroidInjector create(Object fragment) {
    ((CaltaTixFragment) fragment).getClass();
    return new CaltaTixSubcomponent(component);
  }
}
