/*
 * Uses the single bodyTypeDelegate field for two roles. reduce casts it to OnboardingSideEffects
 * and runs its onboarding middleware on the global onboarding state, while inject casts it to
 * BodyTypeStoreFactory and sets it as a BodyTypeFragment's factory. Each role works only when the
 * field holds the type that role casts to.
 */
package app.injection;

import app.chat.factory.GlobalState;
import bodytype.BodyTypeStoreFactory;
import com.jalvivo.obvibex.onboarding.screens.bodytype.BodyTypeFragment;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.onboarding.UpdateUserParams;
import app.onboarding.middleware.OnboardingSideEffects;
import app.miberio.dsl.ReduceHandler;
import app.sideeffect.OnActionSideEffectInvoker;

public final class BodyTypeFragmentMembersInjector implements AndroidInjector, ReduceHandler {

  public Object bodyTypeDelegate;

  @Override
  public Object reduce(Object action, Object state, OnActionSideEffectInvoker invoker) {
    UpdateUserParams updateUserParams = (UpdateUserParams) action;
    GlobalState globalState = (GlobalState) state;
    OnboardingSideEffects onboardingMiddleware = (OnboardingSideEffects) bodyTypeDelegate;
    Object $result = onboardingMiddleware
        .onboardingMiddleware.handle(globalState.onboardingState, invoker);
    // A suspended handle result is returned as is, so the caller suspends too; any other result is
    // dropped in favour of Unit.
    if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return $result;
    }
    Unit unit = Unit.INSTANCE;
    return unit;
  }

  @Override
  public void inject(Object bodyTypeFragment) {
    ((BodyTypeFragment) bodyTypeFragment).factory = (BodyTypeStoreFactory) bodyTypeDelegate;
  }
}
