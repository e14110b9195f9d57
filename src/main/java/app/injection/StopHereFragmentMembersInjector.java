/*
 * Both roles of this class read the single injectorDelegate field. handle casts it to
 * StepTrackerFlowStore and forwards the global permission and build-info states to its
 * step-tracker middleware, while inject casts it to StopHereViewModel_Factory.
 */
package app.injection;

import app.onboarding.stophere.StopHereViewModel_Factory;
import app.chat.state2.StepTrackerFlowStore;
import app.chat.factory.GlobalState;
import com.jalvivo.obvibex.onboarding.screens.syronor.stophere.StopHereFragment;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import permissions.PermissionState;
import kotlin.coroutines.Continuation;
import app.miberio.dsl.ConditionalEffectHandler;

// Serves either as the fragment injector or as an effect handler, depending on what the delegate holds
public final class StopHereFragmentMembersInjector implements AndroidInjector, ConditionalEffectHandler<Object, GlobalState> {
  /**
   * The no-argument constructor leaves this null. inject then assigns null to the fragment, and
   * handle throws NullPointerException.
   */
  public Object injectorDelegate;

  public StopHereFragmentMembersInjector(StepTrackerFlowStore store) {
    injectorDelegate = store;
  }

  @Override
  public Object handle(Object state, GlobalState globalState, Continuation dispatchAction) {
    // The cast throws unless the state is a PermissionState.
    PermissionState ownState = (PermissionState) state;
    GlobalState global = globalState;
    // The state's own fields are never read; only globalState's permissions and build-info parts
    // reach handleHealthDataRequest, with the continuation passed through.
    Object result = ((StepTrackerFlowStore) injectorDelegate).getOnDeviceStepTrackerMiddleware().handleHealthDataRequest(global.getPermissionsState(), global.getBuildInfoState(), dispatchAction);
    // A suspended marker is returned unchanged so the caller can suspend; any other result is
    // replaced by Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    return Unit.INSTANCE;
  }

  /**
   * An instance built with a StepTrackerFlowStore throws ClassCastException here, unless that
   * store is also a StopHereViewModel_Factory.
   */
  @Override
  public void inject(Object instance) {
    ((StopHereFragment) instance).factory = (StopHereViewModel_Factory) injectorDelegate;
  }

  public StopHereFragmentMembersInjector() {}
}
