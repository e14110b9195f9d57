/*
 * Builds the injector for WithdrawStreamChatConsentFragment, a WithdrawStreamChatConsentInjector
 * whose dependency is a consent store factory built from the app component.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.streamchat.withdraw.WithdrawStreamChatConsentFragment;

import app.onboarding.debug2.WithdrawStreamChatConsentInjector;
import app.ui.screens.UserRepositoryFactory;
import app.ui.screens.WithdrawConsentStore_Factory;
import dagger.android.AndroidInjector;

public final class WithdrawStreamChatConsentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((WithdrawStreamChatConsentFragment) obj).getClass();
    // The injector type here comes from app.onboarding.debug2, not from this package.
    WithdrawStreamChatConsentInjector withdrawStreamChatConsentInjector = new WithdrawStreamChatConsentInjector();
    AppComponent appComponent = this.component;
    // UserRepositoryFactory wraps the action dispatcher provider, and WithdrawConsentStore_Factory
    // pairs it with the reusable scope; each create call builds a new store factory and injector.
    withdrawStreamChatConsentInjector.dependency = new WithdrawConsentStore_Factory(appComponent.reusableScope,
        new UserRepositoryFactory(appComponent.actionDispatcherProvider));
    return withdrawStreamChatConsentInjector;
  }

  public WithdrawStreamChatConsentSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
