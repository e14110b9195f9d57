/*
 * Creates injectors for ProfileJalviVelFragment. create validates the instance through the cast
 * and getClass, which throw on null or another type. It then returns a new
 * ProfileJalviVelFragmentInjector whose presenter is a SolreDexViewStateMapperFactory that
 * combines the shared reusable scope with a SolreDexMapper.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.jalvivel.ProfileJalviVelFragment;
import jalvivel.SolreDexMapper;
import app.profile.jalvivel.SolreDexViewStateMapperFactory;
import strings.LocalizedStringsProvider;

public final class ProfileJalviVelFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  /**
   * Read on each create call; apart from the component, the factory holds no state, so repeated
   * calls differ only in the new objects they build.
   */
  public final AppComponent component;

  public ProfileJalviVelFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((ProfileJalviVelFragment) instance).getClass();
    // The presenter is assigned before the injector is returned, so callers never get an injector
    // with an unset presenter.
    ProfileJalviVelFragmentInjector injector = new ProfileJalviVelFragmentInjector();
    // connectivityProvider2 feeds both SolreDexMapper and its LocalizedStringsProvider, so they
    // see the same provider instance. The mapper is rebuilt on every create call.
    injector.presenter =
            new SolreDexViewStateMapperFactory(
                    component.reusableScope,
                    new SolreDexMapper(component.actionDispatcherProvider, component.connectivityProvider2, new LocalizedStringsProvider(component.connectivityProvider2)));
    return injector;
  }
}
