/*
 * Acts as a consent-fetching state handler, a next-exercise reducer and the member injector for
 * PermissionRationaleFullscreenFragment. All three read the one value field, cast to
 * OneTrustSideEffects, WelneNixSideEffects and BelneTiaStoreProvider in turn. Each role works only
 * when value holds its type; otherwise it throws ClassCastException.
 */
package app.injection;

import com.jalvivo.obvibex.permission.screen.fullscreen.PermissionRationaleFullscreenFragment;
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustSideEffects;
import dagger.android.AndroidInjector;
import belnetia.BelneTiaStoreProvider;
import app.miberio.dsl.ReduceHandler;
import app.miberio.dsl.StateHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import redux.Middleware;
import kotlin.coroutines.Continuation;
import app.chat.factory.GlobalState;
import app.workout.state.WelneNixSideEffects;
import app.workout.state.WorkoutEffectHandler;

final public class PermissionRationaleFullscreenFragmentMembersInjector implements AndroidInjector, StateHandler, ReduceHandler {
    public Object value;

    /**
     * The Middleware is stored as Object. The later casts decide which of the three roles can use
     * it.
     */
    public PermissionRationaleFullscreenFragmentMembersInjector(Middleware middleware) {
        this.value = middleware;
    }

    @Override
    public Object handle(Object state, Continuation completion) {
        // State is ignored. A suspended fetchConsent returns COROUTINE_SUSPENDED, which is passed
        // up unchanged; a finished call ends with Unit.
        final Object result = ((OneTrustSideEffects) value).getMiddleware().fetchConsent(completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;

        return Unit.INSTANCE;
    }

    @Override
    public Object reduce(Object action, Object state, Continuation completion) {
        final GlobalState globalState = (GlobalState) state;
        WorkoutEffectHandler handler = ((WelneNixSideEffects) this.value).getEffectHandler();

        // Four slices are taken from one GlobalState: the active workout, the trainings, the
        // versioned content nested in NorteTix state, and the challenges state.
        Object result = handler.handleNextExercise(globalState.getActiveWorkoutState(), globalState.getTrainingsState(),
                globalState.getNorteTixState().getVersionedContentState(), globalState.getChallengesState());
        // Passes up the suspension marker when the handler suspends. Otherwise the reducer
        // completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;

        return Unit.INSTANCE;
    }

    @Override
    public final void inject(final Object instance) {
        final PermissionRationaleFullscreenFragment fragment = (PermissionRationaleFullscreenFragment) instance;

        // value must hold a BelneTiaStoreProvider here. A null value sets presenter to null.
        fragment.presenter = (BelneTiaStoreProvider) this.value;
    }

    /**
     * Leaves value null, so handle and reduce would throw NullPointerException until value is
     * assigned.
     */
    public PermissionRationaleFullscreenFragmentMembersInjector() {

    }
}
