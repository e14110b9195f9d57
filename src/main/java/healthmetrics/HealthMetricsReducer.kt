/*
 * Combines feature reducers into one reducer over HealthMetricsState. Each action is routed by its
 * type to one feature reducer, which gets only its own slice, and the result is copied back into a
 * new state. Most slices live inside localMetricsState. Health Connect permissions, on-device step
 * tracker availability and custom activity are top-level fields. Because the class implements the
 * (state, action) -> state function type, it can be passed wherever such a function is expected.
 */
package healthmetrics

import stepTracker.availability.AvailabilityAction
import stepTracker.availability.AvailabilityReducer
import app.bmi.data.BmiStateReducer
import app.bodyfat.sync.ViewStateReducer as BodyFatViewStateReducer
import healthmetrics.CustomActivityAction
import customactivity.CustomActivityReducer
import app.factories2.HealthConnectReducer
import healthconnect.HealthConnectStateAction
import app.hrv.state.HeartRateStateReducer
import app.hrv.state.Reducer
import data.dates.MuscleMassReducer
import app.di.factories.HistoryReducer
import sleep.SleepReducer
import healthmetrics.steps.state.StepTrackerReducer
import stress.StressLevelReducer
import app.zaldevio.ViewStateReducer as ZaldeVioViewStateReducer
import app.fenmeto.FenmeToReducer
import app.weight.SyncReducer
import workouts.WorkoutsSessionHistoryReducer

/**
 * Holds sixteen reducers, one for each slice. healthConnectReducer is the only one used by two
 * branches: HealthConnectAction and HealthConnectStateAction.
 */
internal class HealthMetricsReducer(
    val healthConnectReducer: HealthConnectReducer,
    val onDeviceStepTrackerReducer: AvailabilityReducer,
    val stepTrackerReducer: StepTrackerReducer,
    val nutritionHistoryReducer: HistoryReducer,
    val workoutsSessionHistoryReducer: WorkoutsSessionHistoryReducer,
    val hrvStateReducer: Reducer,
    val heartRateStateReducer: HeartRateStateReducer,
    val sleepStateReducer: SleepReducer,
    val weightStateReducer: SyncReducer,
    val bmiStateReducer: BmiStateReducer,
    val bodyFatStateReducer: BodyFatViewStateReducer,
    val muscleMassStateReducer: MuscleMassReducer,
    val zaldeVioStateReducer: ZaldeVioViewStateReducer,
    val fenmeToStateReducer: FenmeToReducer,
    val stressLevelStateReducer: StressLevelReducer,
    val customActivityReducer: CustomActivityReducer,
) : (HealthMetricsState, HealthAction) -> HealthMetricsState {
    /**
     * The first matching is-branch wins, so an action that implements two of the listed types is
     * handled only by the earlier branch. HealthConnectAction is the only branch that updates two
     * slices: workoutSessionHistory and healthConnectState, both computed from the incoming state.
     * For example, a SleepDashboardAction yields a new state whose localMetricsState differs only
     * in sleep, while all other fields keep their old values. Actions that match no branch return
     * the same state instance unchanged.
     */
    override fun invoke(
        state: HealthMetricsState,
        action: HealthAction
    ): HealthMetricsState =
        when (action) {
            // The step tracker reducer works on the whole local metrics state.
            is StepsAction -> state.copy(localMetricsState = stepTrackerReducer.reduce(state.localMetricsState, action))
            is HistoryAction -> state.copy(localMetricsState = state.localMetricsState.copy(nutritionHistory = nutritionHistoryReducer.reduce(state.localMetricsState.nutritionHistory, action)))
            is HealthConnectAction -> state.copy(localMetricsState = state.localMetricsState.copy(workoutSessionHistory = workoutsSessionHistoryReducer.reduce(state.localMetricsState.workoutSessionHistory, action)), healthConnectState = healthConnectReducer.reduce(state.healthConnectState, action))
            is HealthConnectStateAction -> state.copy(healthConnectState = healthConnectReducer.reduce(state.healthConnectState, action))
            is AvailabilityAction -> state.copy(onDeviceStepTrackerState = onDeviceStepTrackerReducer.reduce(state.onDeviceStepTrackerState, action))
            is HealthDebugAction -> state.copy(localMetricsState = state.localMetricsState.copy(hrv = hrvStateReducer.reduce(state.localMetricsState.hrv, action)))
            is HealthDataAction -> state.copy(localMetricsState = state.localMetricsState.copy(heartRate = heartRateStateReducer.reduce(state.localMetricsState.heartRate, action)))
            is SleepDashboardAction -> state.copy(localMetricsState = state.localMetricsState.copy(sleep = sleepStateReducer.reduce(state.localMetricsState.sleep, action)))
            is WeightAction -> state.copy(localMetricsState = state.localMetricsState.copy(weight = weightStateReducer(state.localMetricsState.weight, action)))
            is BmiAction -> state.copy(localMetricsState = state.localMetricsState.copy(bmi = bmiStateReducer.reduce(state.localMetricsState.bmi, action)))
            is BodyFatAction -> state.copy(localMetricsState = state.localMetricsState.copy(bodyFat = bodyFatStateReducer.reduce(state.localMetricsState.bodyFat, action)))
            is MuscleMassAction -> state.copy(localMetricsState = state.localMetricsState.copy(muscleMass = muscleMassStateReducer.reduce(state.localMetricsState.muscleMass, action)))
            is ZaldeVioState -> state.copy(localMetricsState = state.localMetricsState.copy(zaldeVio = zaldeVioStateReducer.reduce(state.localMetricsState.zaldeVio, action)))
            is FenmeToState -> state.copy(localMetricsState = state.localMetricsState.copy(fenmeTo = fenmeToStateReducer.reduce(state.localMetricsState.fenmeTo, action)))
            is StressArticleAction -> state.copy(localMetricsState = state.localMetricsState.copy(stressLevel = stressLevelStateReducer.reduce(state.localMetricsState.stressLevel, action)))
            is CustomActivityAction -> state.copy(customActivityState = customActivityReducer.reduce(state.customActivityState, action))
            else -> state
        }
}
