/*
 * Injects a BmiFragment's navigator and handles conditional onboarding effects. The handler takes
 * the onboarding state out of the passed GlobalState and forwards it, with the continuation, to
 * the onboarding middleware.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.bmi.BmiFragment;

import app.onboarding.middleware.OnboardingSideEffects;
import app.onboarding.ui.OnboardingStoreFactory;
import app.chat.factory.GlobalState;
import app.miberio.dsl.ConditionalEffectHandler;
import kotlin.coroutines.Continuation;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// One shared value backs both the injector and the effect handler.
public final class BmiFragmentMembersInjector implements AndroidInjector, ConditionalEffectHandler {
  @Override
  public Object handle(Object obj, Object obj2, Continuation identityChangeHandler) {
    Boolean bool = (Boolean) obj;
    GlobalState globalState = (GlobalState) obj2;
    Object result = ((OnboardingSideEffects) this.injectedValue).getOnboardingMiddleware().handleEvent(globalState.getOnboardingState(), identityChangeHandler);
    // COROUTINE_SUSPENDED is passed straight back so the caller's coroutine resumes later; any
    // completed result is replaced by Unit.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
  /**
   * Cast to OnboardingSideEffects in handle and to OnboardingStoreFactory in inject, so each call
   * fails with ClassCastException unless the value is of the type that path needs.
   */
  public Object injectedValue;

  @Override
  public void inject(Object obj) {
    ((BmiFragment) obj).navigator = (OnboardingStoreFactory)this.injectedValue;
  }
}
