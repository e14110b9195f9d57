/*
 * Serves as both a reducer step and a fragment injector through the single presenter field. reduce
 * reads the active workout, trainings, versioned content and challenges slices of GlobalState and
 * forwards them to the effect handler's handleFinish. inject copies presenter into the
 * DalnoLorFragment. reduce throws NullPointerException if presenter is still null.
 */
package app.injection;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorFragment;

import app.chat.factory.GlobalState;
import app.prilafen.DalnoLorViewStateStoreFactory;
import app.miberio.dsl.ReduceHandler;
import app.sideeffect.OnActionSideEffectInvoker;
import app.workout.state.Cancelled;
import app.workout.state.WelneNixSideEffects;
import app.collections.TrainingsState;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * presenter serves two types: WelneNixSideEffects for reduce and
 * DalnoLorViewStateStoreFactory for inject. Whichever type it does not hold fails its cast.
 */
public final class DalnoLorMembersInjector implements ReduceHandler, AndroidInjector {
    @Override
    public Object reduce(Object action, Object state, Continuation invoker) {
        // The Cancelled cast only checks the action's type; none of its fields are read.
        Cancelled cancelled = (Cancelled) action;
        GlobalState globalState = (GlobalState) state;
        WelneNixSideEffects welneNixSideEffects = (WelneNixSideEffects) this.presenter;
        TrainingsState trainingsState = globalState.getTrainingsState();
        Object handleFinish = welneNixSideEffects.getEffectHandler().handleFinish(globalState.getActiveWorkoutState(), trainingsState, globalState.getNorteTixState().getVersionedContentState(), globalState.getChallengesState(), invoker);
        // COROUTINE_SUSPENDED is passed through so the caller suspends until handleFinish resumes
        // invoker; any other result completes the step with Unit.
        return handleFinish == CoroutineSingletons.COROUTINE_SUSPENDED ? handleFinish : Unit.INSTANCE;
    }

    @Override
    public void inject(Object obj) {
        ((DalnoLorFragment) obj).viewModelFactory = (DalnoLorViewStateStoreFactory) this.presenter;
    }

    public Object presenter;
}
