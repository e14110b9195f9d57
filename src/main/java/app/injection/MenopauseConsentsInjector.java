/*
 * Keeps one untyped delegate that is cast on use: handle runs a PersonalDataFeature's
 * deletion-data middleware on the current state, and inject gives the fragment a
 * MenopauseConsentsViewModelFactory.
 */
package app.injection;

import app.chat.factory.GlobalState;
import com.jalvivo.obvibex.onboarding.screens.menopause.MenopauseConsentsFragment;

import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.menopause.consents.MenopauseConsentsViewModelFactory;
import app.personaldata.PersonalDataFeature;
import kotlin.coroutines.Continuation;
import app.miberio.dsl.StateHandler;

// Serves both as a fragment injector and as a state handler; the delegate holds whatever the used role needs.
public final class MenopauseConsentsInjector implements AndroidInjector, StateHandler {
  public Object delegate;

  @Override
  public Object handle(final Object o, final Continuation onEnterSideEffectInvoker) {
    final GlobalState globalState = (GlobalState)o;
    // Needs delegate to be a PersonalDataFeature; only the deletion-data part of the personal-data
    // state is passed, with the continuation so it can suspend.
    final Object result = ((PersonalDataFeature)this.delegate).getDeletionDataMiddleware().processState(globalState.getPersonalDataState().getDeletionDataState(), onEnterSideEffectInvoker);
    // A suspended call returns COROUTINE_SUSPENDED, which goes back unchanged; a finished one
    // yields Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
  
  /**
   * Needs delegate to be a MenopauseConsentsViewModelFactory, else the cast throws.
   */
  @Override
  public void inject(final Object o) {
    ((MenopauseConsentsFragment)o).viewModelFactory = (MenopauseConsentsViewModelFactory)this.delegate;
  }
}
