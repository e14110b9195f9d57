/*
 * Injects a TortaTiaProgressFragment with a view model factory and an analytics object. The
 * factory chain is built once per injector in the constructor, while the analytics object is
 * rebuilt on every inject call.
 */
package app.injection;

import challengeprogress.ProgressMapperFactory;
import challengeprogress.ProgressStoreFactory;
import com.jalvivo.obvibex.featuregroupchallenges.screens.progress.TortaTiaProgressFragment;
import com.jalvivo.obvibex.featuregroupchallenges.screens.progress.TortaTiaProgressViewModel;
import com.jalvivo.obvibex.featuregroupchallenges.screens.progress.TortaTiaProgressViewModelFactory;
import dagger.android.AndroidInjector;

public final class TortaTiaProgressFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final dagger.internal.Factory progressPresenterProvider;

  public TortaTiaProgressFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;

    // ProgressMapperFactory over three app providers is wrapped by ProgressStoreFactory with the
    // reusable scope, then by TortaTiaProgressViewModelFactory. InstanceFactory makes each get()
    // return that one instance.
    this.progressPresenterProvider = dagger.internal.InstanceFactory.create(new TortaTiaProgressViewModelFactory(new ProgressStoreFactory(appComponent.reusableScope, new ProgressMapperFactory(appComponent.actionDispatcherProvider, appComponent.uiEffectDispatcherProvider, appComponent.appModule3))));
  }

  @Override
  public final void inject(Object o) {
    TortaTiaProgressFragment instance = (TortaTiaProgressFragment) o;
    instance.viewModelFactory = (TortaTiaProgressViewModel.Factory) progressPresenterProvider.get();
    // Each inject creates a new UiEffectProvider around the dispatcher that the provider returns
    // at that moment.
    instance.analytics = new app.factories3.UiEffectProvider(appComponent.uiEffectDispatcherProvider.get());
  }
}
