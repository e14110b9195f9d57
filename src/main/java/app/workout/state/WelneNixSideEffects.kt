package app.workout.state

import androidx.compose.ui.text.v1_2
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.chat.factory.StartTrigger
import app.injection.CalorieGoalViewStateAction
import app.injection.DalnoLorMembersInjector
import app.miberio.dsl.FlowMibeRioBuilder
import app.miberio.dsl.InStateSideEffectsBuilder
import app.chat.factory.GlobalState
import app.timing.ElapsedTimeSource
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Every registered handler receives this instance and reaches the repository, ticker and
 * dispatcher through it.
 */
internal class WelneNixSideEffects(
    val welneNixMiddleware: TrainingsRepositoryImpl,
    val welneNixTicker: ElapsedTimeSource,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun createSideEffects(
        sideEffectsScope: InStateSideEffectsBuilder<GlobalState, GlobalState, ReduxAction>
    ): InStateSideEffectsBuilder<GlobalState, GlobalState, ReduxAction> {
        // Inside this block "this" is the builder, so the enclosing instance must be passed as
        // this@WelneNixSideEffects.
        with(sideEffectsScope) {
            onChange(v1_2(1), "AppLocaleChanged", AppLocaleChangedHandler(this@WelneNixSideEffects))
            onChange(
                AppLifecycleChangedSelector(),
                "AppLifecycleChanged",
                AppLifecycleChangedHandler(this@WelneNixSideEffects)
            )
            onAction<WorkoutAction.Start>(StartHandler(this@WelneNixSideEffects))
            onAction<WorkoutAction.ScreenViewed>(
                ScreenViewedHandler(this@WelneNixSideEffects)
            )
            onAction<WorkoutAction.GoToExercise>(GoToExerciseHandler(this@WelneNixSideEffects))
            onAction<WorkoutAction.NextExercise>(NextExerciseHandler(this@WelneNixSideEffects))
            onAction<WorkoutAction.PreviousExercise>(PreviousExerciseHandler(this@WelneNixSideEffects))
            onAction<WorkoutAction.Pause>(PauseHandler(this@WelneNixSideEffects))
            onAction<WorkoutAction.Resume>(ResumeHandler(this@WelneNixSideEffects))
            onAction<WorkoutAction.TreadmillSettingsClicked>(
                TreadmillSettingsClickedHandler(this@WelneNixSideEffects)
            )
            // Ticks are the only action registered with ExecutionPolicy.ORDERED; the other
            // handlers use the builder's default policy.
            onAction<WorkoutAction.AutomationTick>(ExecutionPolicy.ORDERED, AutomationTickHandler(this@WelneNixSideEffects))
            onAction<NorteTixAction>(CalorieGoalViewStateAction(this@WelneNixSideEffects))
            onAction<BandUpdateState>(
                BandUpdateStateHandler(this@WelneNixSideEffects)
            )
            // This handler is built without arguments, so its sideEffects reference is assigned
            // before it is registered.
            onAction<CalorieTrackerRepositoryImpl>(
                DalnoLorMembersInjector().also { it.sideEffects = this@WelneNixSideEffects }
            )
            onAction<WorkoutAction.FinishClicked>(FinishClickedHandler(this@WelneNixSideEffects))
            onAction<WorkoutAction.Finish>(
                FinishHandler(this@WelneNixSideEffects)
            )
            // Returns the same builder that was passed in, now holding every handler.
            return this
        }
    }

    override fun configure(flowMibeRioBuilder: FlowMibeRioBuilder<GlobalState, ReduxAction>) {
        // Tick emission is registered on the store under StartTrigger, not in the per-state
        // builder.
        flowMibeRioBuilder.sideEffect(
            EmitWelneNixTicksAction(),
            "emitWelneNixTicks",
            StartTrigger,
            EmitWelneNixTicksHandler(this)
        )
    }
}
