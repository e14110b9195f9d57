/*
 * Uses one component field in two roles. As a StateHandler, it syncs chat authorization from a
 * GlobalState. As an injector, it assigns the same field to a PreferredActivityFragment's
 * viewModelProvider.
 */
package app.injection;

import app.chat.factory.GlobalState;
import app.chat.effects.ChatSideEffects;
import com.jalvivo.obvibex.onboarding.screens.preferedactivity.PreferredActivityFragment;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import preferredactivity.PreferredActivityStoreFactory;
import kotlin.coroutines.Continuation;
import app.miberio.dsl.StateHandler;

public final class PreferredActivityFragmentInjector implements AndroidInjector, StateHandler {
  public Object component;

  @Override
  public Object handle(Object rawState, Continuation continuation) {
    GlobalState state = (GlobalState) rawState;
    // Passes true and the state's connection state to syncAuthorization. The continuation is
    // forwarded so the call can suspend.
    Object result = ((ChatSideEffects) this.component).getChatMiddleware().syncAuthorization(true, state.getConnectionState(), continuation);
    // Under Kotlin's suspend convention, COROUTINE_SUSPENDED is returned as is so the caller
    // resumes later. Any other result means the call finished, and Unit is returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public void inject(Object o) {
    ((PreferredActivityFragment) o).viewModelProvider = (PreferredActivityStoreFactory) this.component;
  }
}
