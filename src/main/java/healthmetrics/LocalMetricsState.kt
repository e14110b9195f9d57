/*
 * Gathers the state of each local health metric into one immutable value, with one field per
 * metric. The metrics run from steps and workouts through sleep, heart rate, weight and stress.
 * Every field has a default, so LocalMetricsState() builds a fully initial state, and changes go
 * through copy.
 */
package healthmetrics

import app.bmi.data.HardwareSupportState
import app.bodyfat.sync.ViewState as BodyFatViewState
import app.hrv.state.HeartRateState
import app.hrv.state.SupportState
import app.zaldevio.ViewState as ZaldeVioViewState
import app.fenmeto.FenmeToState
import app.weight.WeightScreenState
import data.dates.MuscleMassState
import healthmetrics.steps.state.StepTrackerState
import healthmetrics.steps.state.StepTrackerState2
import sleep.SleepScreenState
import stress.StressLevelState

/**
 * Most defaults are the type's Initial object. The exceptions are steps, which start at Idle;
 * muscle mass, which starts at InitialState; and stress, which starts as a fresh
 * StressLevelState(). Step tracking has two fields of different types, StepTrackerState2 and
 * StepTrackerState.
 */
data class LocalMetricsState(
    val stepsMetricsState: StepTrackerState2 = StepTrackerState2.Idle,
    val stepDetectorState: StepTrackerState = StepTrackerState.Initial,
    val workoutSessionHistoryState: WorkoutSessionHistoryState = WorkoutSessionHistoryState.Initial,
    val nutritionHistoryState: NutritionHistoryState = NutritionHistoryState.Initial,
    val sleepState: SleepScreenState = SleepScreenState.Initial,
    val hrvState: SupportState = SupportState.Initial,
    val heartRateState: HeartRateState = HeartRateState.Initial,
    val weightState: WeightScreenState = WeightScreenState.Initial,
    val bmiState: HardwareSupportState = HardwareSupportState.Initial,
    val bodyFatState: BodyFatViewState = BodyFatViewState.Initial,
    val muscleMassState: MuscleMassState = MuscleMassState.InitialState,
    val zaldeVioState: ZaldeVioViewState = ZaldeVioViewState.Initial,
    val fenmeToState: FenmeToState = FenmeToState.Initial,
    val stressLevelState: StressLevelState = StressLevelState(),
)
