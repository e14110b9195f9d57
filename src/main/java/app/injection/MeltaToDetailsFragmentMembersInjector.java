package app.injection;

import com.jalvivo.obvibex.featurescales.screens.myscale.details.MeltaToDetailsFragment;

import app.meltato.MeltaToDetailsStoreFactory;
import app.chat.factory.GlobalState;
import app.onboarding.NewPhaseStartedAction;
import app.onboarding.middleware.OnboardingSideEffects;
import app.miberio.dsl.ReduceHandler;
import app.sideeffect.OnActionSideEffectInvoker;
import dagger.android.AndroidInjector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * As a reducer, binding must be an OnboardingSideEffects; for inject, a dagger.internal.InstanceFactory whose
 * field a holds a MeltaToDetailsStoreFactory.
 */
public final class MeltaToDetailsFragmentMembersInjector implements AndroidInjector, ReduceHandler {
  // Holds either an OnboardingSideEffects or a wrapped MeltaToDetailsStoreFactory, depending on the use.
  public Object binding;

  @Override
  public Object reduce(Object obj, Object obj2, Continuation onActionSideEffectInvoker) {
    NewPhaseStartedAction action = (NewPhaseStartedAction) obj;
    GlobalState globalState = (GlobalState) obj2;
    OnboardingSideEffects onboardingSideEffects = (OnboardingSideEffects) binding;
    Object result = onboardingSideEffects.getOnboardingMiddleware().updatePhase(action.getPhase(), onActionSideEffectInvoker);
    // A suspended middleware call returns COROUTINE_SUSPENDED to the caller; otherwise the reducer
    // completes with Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public void inject(Object obj) {
    ((MeltaToDetailsFragment) obj).factory = (MeltaToDetailsStoreFactory) ((dagger.internal.InstanceFactory) binding).get();
  }
}
