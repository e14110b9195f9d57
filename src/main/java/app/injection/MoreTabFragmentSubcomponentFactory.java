/*
 * For each MoreTabFragment, builds a fresh members injector. Its presenter is a ViewStateFactory
 * over the reusable scope, the UI effects provider and a MoreTabRepositoryFactory.
 */
package app.injection;

import app.cache.factory.CacheStoreFactory;
import com.jalvivo.obvibex.moretab.screens.MoreTabFragment;
import dagger.android.AndroidInjector;
import moretab.MoreTabRepositoryFactory;
import moretab.ViewStateFactory;

public final class MoreTabFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MoreTabFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    ((MoreTabFragment) fragment).getClass();
    MoreTabMembersInjector injector = new MoreTabMembersInjector();
    // The cache store factory comes from CacheStoreFactory's static create method, called once per
    // injector, and is paired with the action dispatcher.
    MoreTabRepositoryFactory repositoryFactory = new MoreTabRepositoryFactory(component.actionDispatcherProvider, CacheStoreFactory.create());
    injector.presenter = new ViewStateFactory(component.reusableScope, repositoryFactory, component.uiEffectsProvider);
    return injector;
  }
}
