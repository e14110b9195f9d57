package healthmetrics

import app.bmi.data.HardwareSupportState
import app.bodyfat.sync.ViewState as BodyFatViewState
import app.fenmeto.FenmeToState as FenmeToViewState
import app.hrv.state.HeartRateState
import app.hrv.state.SupportState
import app.weight.WeightScreenState
import app.zaldevio.ViewState as ZaldeVioViewState
import data.dates.MuscleMassState
import sleep.SleepScreenState
import stress.StressLevelState

/*
 * The forms HealthMetricsReducer calls on its children and on LocalMetricsState. Its child
 * reducers are plain (state, action) functions, which it calls as reduce(state, action); and it
 * names LocalMetricsState's fields without their "State" ending (sleep for sleepState, ...).
 */

/** Calls a (state, action) -> state reducer. */
internal fun <S, A> ((S, A) -> S).reduce(state: S, action: A): S = this(state, action)

internal val LocalMetricsState.nutritionHistory: NutritionHistoryState get() = nutritionHistoryState
internal val LocalMetricsState.workoutSessionHistory: WorkoutSessionHistoryState get() = workoutSessionHistoryState
internal val LocalMetricsState.hrv: SupportState get() = hrvState
internal val LocalMetricsState.heartRate: HeartRateState get() = heartRateState
internal val LocalMetricsState.sleep: SleepScreenState get() = sleepState
internal val LocalMetricsState.weight: WeightScreenState get() = weightState
internal val LocalMetricsState.bmi: HardwareSupportState get() = bmiState
internal val LocalMetricsState.bodyFat: BodyFatViewState get() = bodyFatState
internal val LocalMetricsState.muscleMass: MuscleMassState get() = muscleMassState
internal val LocalMetricsState.zaldeVio: ZaldeVioViewState get() = zaldeVioState
internal val LocalMetricsState.fenmeTo: FenmeToViewState get() = fenmeToState
internal val LocalMetricsState.stressLevel: StressLevelState get() = stressLevelState

/** copy under the same short names; every field not given stays as it is. */
internal fun LocalMetricsState.copy(
    nutritionHistory: NutritionHistoryState = nutritionHistoryState,
    workoutSessionHistory: WorkoutSessionHistoryState = workoutSessionHistoryState,
    hrv: SupportState = hrvState,
    heartRate: HeartRateState = heartRateState,
    sleep: SleepScreenState = sleepState,
    weight: WeightScreenState = weightState,
    bmi: HardwareSupportState = bmiState,
    bodyFat: BodyFatViewState = bodyFatState,
    muscleMass: MuscleMassState = muscleMassState,
    zaldeVio: ZaldeVioViewState = zaldeVioState,
    fenmeTo: FenmeToViewState = fenmeToState,
    stressLevel: StressLevelState = stressLevelState,
): LocalMetricsState = copy(
    nutritionHistoryState = nutritionHistory,
    workoutSessionHistoryState = workoutSessionHistory,
    hrvState = hrv,
    heartRateState = heartRate,
    sleepState = sleep,
    weightState = weight,
    bmiState = bmi,
    bodyFatState = bodyFat,
    muscleMassState = muscleMass,
    zaldeVioState = zaldeVio,
    fenmeToState = fenmeTo,
    stressLevelState = stressLevel,
)
