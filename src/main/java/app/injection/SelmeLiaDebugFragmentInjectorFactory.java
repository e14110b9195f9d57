/*
 * create casts the instance to SelmeLiaDebugFragment, failing on null or another type. It then
 * returns a new SelmeLiaDebugFragmentMembersInjector whose factory is already set; that injector
 * later wraps the factory in a SelmeLiaDebugViewModelFactory.
 */
package app.injection;

import app.calorie.goal.AlbumProvider;
import com.jalvivo.obvibex.featureflags.screens.SelmeLiaDebugFragment;
import onboarding.recovery.RecoveryProviderFactory;

/**
 * Builds a fresh members injector for each fragment instance. Its RecoveryProviderFactory shares
 * only reusableScope and actionDispatcherProvider with the component.
 */
public final class SelmeLiaDebugFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public SelmeLiaDebugFragmentInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((SelmeLiaDebugFragment) instance).getClass();
    SelmeLiaDebugFragmentMembersInjector injector = new SelmeLiaDebugFragmentMembersInjector();
    // The factory is assigned before the injector is returned, so the later inject never wraps an
    // unset factory for injectors made here.
    injector.factory = new RecoveryProviderFactory(component.reusableScope, new AlbumProvider(component.actionDispatcherProvider, 1), 1);
    return injector;
  }
}
