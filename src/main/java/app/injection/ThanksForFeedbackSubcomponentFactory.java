package app.injection;

import com.jalvivo.obvibex.feedback.screens.thanks.ThanksForFeedbackFragment;

import app.feedback.ui.StateHolderFactory;
import app.feedback.ui.ThanksViewStateStoreFactory;
import dagger.android.AndroidInjector;

public final class ThanksForFeedbackSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Type-checks the fragment, then builds a new injector whose store factory shares the reusable
   * scope with a StateHolderFactory over the action dispatcher and connectivity providers.
   */
  @Override
  public final AndroidInjector create(Object obj) {
    ((ThanksForFeedbackFragment) obj).getClass();
    ThanksForFeedbackFragmentMembersInjector thanksForFeedbackFragmentMembersInjector = new ThanksForFeedbackFragmentMembersInjector();
    AppComponent appComponent = this.component;
    thanksForFeedbackFragmentMembersInjector.binding = new ThanksViewStateStoreFactory(appComponent.reusableScope,
        new StateHolderFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2));
    return thanksForFeedbackFragmentMembersInjector;
  }

  public ThanksForFeedbackSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
