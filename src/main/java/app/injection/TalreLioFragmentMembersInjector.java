package app.injection;

import com.jalvivo.obvibex.onboarding.screens.talrelio.TalreLioFragment;

import hardware.state.AssignedHardwareState;
import hardware.state.HardwareState;
import app.chat.factory.GlobalState;
import app.onboarding.talrelio.TalreLioViewModelFactory;
import app.miberio.dsl.ConditionalEffectHandler;
import kotlin.coroutines.Continuation;
import app.zaldevio.ZaldeVioStoreHandler;
import dagger.android.AndroidInjector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Two roles share one binding: as an effect handler it must hold a ZaldeVioStoreHandler, and as
 * an injector a TalreLioViewModelFactory; the other role's cast throws ClassCastException.
 */
public final class TalreLioFragmentMembersInjector implements AndroidInjector, ConditionalEffectHandler {
  // Holds either a ZaldeVioStoreHandler or a TalreLioViewModelFactory, depending on the use.
  public Object binding;

  @Override
  public Object handle(Object obj, Object obj2, Continuation identityChangeHandler) {
    ZaldeVioStoreHandler zaldeVioStoreHandler = (ZaldeVioStoreHandler) this.binding;
    AssignedHardwareState assignedHardwareState = (AssignedHardwareState) obj;
    GlobalState globalState = (GlobalState) obj2;
    HardwareState hardwareState = globalState.getHardwareState();
    Object saveSettings = zaldeVioStoreHandler.getZaldeVioDataMiddleware().saveSettings(
        globalState.getHealthMetricsState().getLocalMetricsState().getZaldeVioState(),
        identityChangeHandler);
    // COROUTINE_SUSPENDED is handed back unchanged so the caller's coroutine resumes later; any
    // other result completes the handler with Unit.
    if (saveSettings == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return saveSettings;
    }
    return Unit.INSTANCE;
  }

  @Override
  public void inject(Object obj) {
    ((TalreLioFragment) obj).viewModelFactory = (TalreLioViewModelFactory) this.binding;
  }
}
