/*
 * Keeps one untyped delegate and casts it on use: handle sends PlayerAction.Finish through a
 * WorkoutSoundsStore's action dispatcher, and inject gives the fragment a
 * MacrosSettingsViewStateFactory.
 */
package app.injection;

import app.chat.factory.GlobalState;
import com.jalvivo.obvibex.calorie.tracker.ui.macros.CalorieTrackerMacrosSettingsFragmentNew;

import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.calorietracker.macros.MacrosSettingsViewStateFactory;
import kotlin.coroutines.Continuation;
import app.viewmodel.provider.PlayerAction;
import app.miberio.dsl.StateHandler;
import app.viewmodel.provider.WorkoutSoundsStore;

// Serves both as a fragment injector and as a state handler; the delegate holds whatever the used role needs.
public final class CalorieTrackerMacrosSettingsInjector implements AndroidInjector, StateHandler
{
    public Object delegate;
    
    @Override
    public Object handle(final Object o, final Continuation onEnterSideEffectInvoker) {
        final GlobalState globalState = (GlobalState)o;
        // Needs delegate to be a WorkoutSoundsStore; the continuation is forwarded so
        // dispatchAsync can suspend.
        final Object result = ((WorkoutSoundsStore)this.delegate).getActionDispatcher().dispatchAsync(PlayerAction.Finish.INSTANCE, onEnterSideEffectInvoker);
        // The COROUTINE_SUSPENDED marker must be returned unchanged so the caller suspends too;
        // any completed result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Needs delegate to be a MacrosSettingsViewStateFactory, else the cast throws.
     */
    @Override
    public void inject(final Object o) {
        ((CalorieTrackerMacrosSettingsFragmentNew)o).viewStateFactory = (MacrosSettingsViewStateFactory)this.delegate;
    }
}
