/*
 * Builds a members injector for TalreLioFragment whose view-model factory is assembled from the
 * app component's reusable scope, action dispatcher provider and connectivity provider.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.talrelio.TalreLioFragment;

import app.onboarding.talrelio.TalreLioViewModelFactory;
import app.onboarding.talrelio.ViewModelFactory;
import cycle.validation.SwitchingProviderFactory;
import dagger.android.AndroidInjector;

public final class TalreLioSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((TalreLioFragment) obj).getClass();
    TalreLioFragmentMembersInjector talreLioFragmentMembersInjector = new TalreLioFragmentMembersInjector();
    AppComponent appComponent = this.component;
    // The connectivity provider goes into a SwitchingProviderFactory with 1 as its second
    // argument, then into the onboarding ViewModelFactory with the dispatcher provider;
    // TalreLioViewModelFactory adds the reusable scope, and all are new on each call.
    talreLioFragmentMembersInjector.binding = new TalreLioViewModelFactory(appComponent.reusableScope,
        new ViewModelFactory(appComponent.actionDispatcherProvider, new SwitchingProviderFactory(appComponent.connectivityProvider2, 1)));
    return talreLioFragmentMembersInjector;
  }

  public TalreLioSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
