/*
 * Serves two roles through one untyped provider field. As an AndroidInjector it sets a
 * StreamChatConsentFragment's router to the ConsentStoreFactory an InstanceFactory returns. As a
 * StateHandler it passes parts of a GlobalState to the sync method of a StepTrackerFlowStore's
 * middleware and adapts the coroutine result.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.streamchat.provide.StreamChatConsentFragment;
import app.chat.factory.GlobalState;
import app.chat.state2.StepTrackerFlowStore;
import app.miberio.dsl.StateHandler;
import kotlin.coroutines.Continuation;
import app.streamchat.consent.ConsentStoreFactory;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StreamChatConsentMembersInjector implements AndroidInjector, StateHandler {
    /**
     * Holds a StepTrackerFlowStore for handle and an InstanceFactory for inject. Whichever method does not
     * match the stored type throws ClassCastException.
     */
    public Object provider;

    @Override
    public final Object handle(Object obj, Continuation onEnterSideEffectInvoker) {
        GlobalState globalState = (GlobalState) obj;
        // syncSessions gets the hardware state, the on-device step tracker and Health Connect
        // states from health metrics, the user properties state, and the caller's continuation.
        Object syncSessions = ((StepTrackerFlowStore) this.provider).getStepTrackerDataMiddleware().syncSessions(globalState.getHardwareState(), globalState.getHealthMetricsState().getOnDeviceStepTrackerState(), globalState.getHealthMetricsState().getHealthConnectState(), globalState.getUserState().getUserPropertiesState(), onEnterSideEffectInvoker);
        // A suspended call returns COROUTINE_SUSPENDED unchanged so the coroutine can resume
        // later; any other result is replaced by Unit, discarding the value syncSessions returned.
        return syncSessions == CoroutineSingletons.COROUTINE_SUSPENDED ? syncSessions : Unit.INSTANCE;
    }

    @Override
    public final void inject(Object obj) {
        ((StreamChatConsentFragment) obj).router = (ConsentStoreFactory) ((InstanceFactory) this.provider).get();
    }
}
