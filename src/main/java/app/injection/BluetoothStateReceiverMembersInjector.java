/*
 * Serves as a reducer that starts onboarding middleware and as the member injector for
 * BluetoothStateReceiver. Both roles cast the single component field: reduce needs an
 * OnboardingSideEffects and inject needs an AppComponent. If the field holds neither type, the
 * matching call throws ClassCastException.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver;
import dagger.android.AndroidInjector;
import app.miberio.dsl.ReduceHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.onboarding.middleware.OnboardingSideEffects;
import kotlin.coroutines.Continuation;
import app.chat.factory.GlobalState;

final public class BluetoothStateReceiverMembersInjector implements AndroidInjector, ReduceHandler {
    public final Object component;

    public BluetoothStateReceiverMembersInjector(Object component) {
        super();
        this.component = component;
    }

    @Override
    public Object reduce(Object action, Object state,
            Continuation completion) {
        // The action is ignored. Only the onboarding slice of the GlobalState is passed on to
        // onStart.
        Object result = ((OnboardingSideEffects) component).getOnboardingMiddleware().onStart(((GlobalState) state).getOnboardingState(), completion);

        // A suspended onStart returns the COROUTINE_SUSPENDED marker, which is passed up so the
        // caller resumes later. Otherwise the reducer finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;

        return Unit.INSTANCE;
    }

    @Override
    public final void inject(Object instance) {
        final BluetoothStateReceiver receiver = (BluetoothStateReceiver) instance;

        receiver.context = ((AppComponent) this.component).context;
        // The dispatcher is requested from the provider on every inject call rather than stored in
        // this injector.
        receiver.actionDispatcher = ((AppComponent) this.component).actionDispatcherProvider.get();
    }
}
