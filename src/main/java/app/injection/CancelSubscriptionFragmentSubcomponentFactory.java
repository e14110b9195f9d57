/*
 * For each CancelSubscriptionFragment, builds a fresh members injector whose presenter is a
 * CancelSubscriptionReasonsStoreFactory over the component's reusable scope.
 */
package app.injection;

import app.cancelsubscription.CancelSubscriptionReasonsStoreFactory;
import app.cancelsubscription.CancelSubscriptionReasonsViewStateMapper;
import com.jalvivo.obvibex.feedback.screens.cancel.CancelSubscriptionFragment;
import dagger.android.AndroidInjector;

public final class CancelSubscriptionFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CancelSubscriptionFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    ((CancelSubscriptionFragment) fragment).getClass();
    CancelSubscriptionMembersInjector injector = new CancelSubscriptionMembersInjector();
    // The mapper is supplied through a lambda, so no CancelSubscriptionReasonsViewStateMapper
    // exists until the supplier is invoked. Each invocation reads actionDispatcherProvider again
    // and builds a new mapper.
    injector.presenter = new CancelSubscriptionReasonsStoreFactory(component.reusableScope,
        () -> new CancelSubscriptionReasonsViewStateMapper(component.actionDispatcherProvider.get()));
    return injector;
  }
}
