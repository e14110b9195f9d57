/*
 * Builds a members injector for MeltaToDetailsFragment whose binding wraps a store factory built
 * from the app component's reusable scope and three of its providers.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.myscale.details.MeltaToDetailsFragment;

import app.meltato.MeltaToDependencies;
import app.meltato.MeltaToDetailsStoreFactoryImpl;
import dagger.android.AndroidInjector;
import scale.viewstate.ViewStateFactory;

public final class MeltaToDetailsSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((MeltaToDetailsFragment) obj).getClass();
    // The injector is new for each create call. Its binding nests three layers: a ViewStateFactory
    // inside MeltaToDependencies with the reusable scope, inside MeltaToDetailsStoreFactoryImpl.
    MeltaToDetailsFragmentMembersInjector meltaToDetailsFragmentMembersInjector = new MeltaToDetailsFragmentMembersInjector();
    AppComponent appComponent = this.component;
    // The store factory goes through InstanceFactory.create before it is stored; ViewStateFactory takes
    // connectivity, scheduler, then system provider, unlike the scheduler-first order elsewhere.
    meltaToDetailsFragmentMembersInjector.binding = dagger.internal.InstanceFactory.create(new MeltaToDetailsStoreFactoryImpl(new MeltaToDependencies(appComponent.reusableScope,
        new ViewStateFactory(appComponent.connectivityProvider2, appComponent.actionDispatcherProvider,
            appComponent.systemInfoProvider))));
    // The returned injector already holds its binding, so it can inject as soon as it is handed
    // back.
    return meltaToDetailsFragmentMembersInjector;
  }

  public MeltaToDetailsSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
