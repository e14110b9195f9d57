package calorie.tracker.middleware

import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.Weight
import app.text.TextSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import kotlin.math.round

// The AI summary's dishes, entries and servings under the names BraleRoActionHandler reads them by.

/** A dish's key in the summary's per-dish maps: its display label (dish id and history id). */
internal val CalorieTrackerAiSummaryDish.key: String get() = toDisplayLabel()

/** The weight picked for the dish, if any. */
internal val CalorieTrackerAiSummaryDish.selectedWeight: Weight? get() = amount

/** A found dish's weight: the serving the scan read, if any. */
internal val app.calorietracker.domain.CalorieTrackerDish.selectedWeight: Weight? get() = scannedServing

internal val CalorieTrackerAiSummaryDish.servingId: Long? get() = selectedServing

/** The diary entry the dish came from; null for a dish new in this summary. */
internal val CalorieTrackerAiSummaryDish.entryId: String? get() = historyId

/** Whether the portion is a predefined serving rather than a typed weight. */
internal val CalorieTrackerAiSummaryDish.isPortionPredefined: Boolean get() = selectedServing != null

internal val Weight.value: Double get() = grams

internal val CalorieTrackerServing.grams: Double get() = amount.grams

/** Today's logged entries. */
internal val CalorieTrackerState.Loaded.dishLogs: List<CalorieTrackerEntry.Dish> get() = todayHistoryEntries

internal fun TextSource.randomUuid(): String = describe()

/** The value rounded to the given number of decimals. */
internal fun Double.roundTo(decimals: Int): Double {
    var factor = 1.0
    repeat(decimals) { factor *= 10 }
    return round(this * factor) / factor
}

/** emitEffect under the name BraleRoActionHandler calls it by. */
internal suspend fun app.factories3.UiEffectDispatcher.dispatch(effect: redux.UiEffect) = emitEffect(effect)

/**
 * A scan failure's code in the failure events. No file gives the codes, so each reason's place in
 * AiScanningFailReason stands for it.
 */
internal val com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason.errorCode: Int get() = ordinal

/** The loaded dishes by id, as the dish editor looks them up. */
internal val CalorieTrackerState.Loaded.dishesById: Map<Int, app.calorietracker.domain.CalorieTrackerDish> get() = dishes

/** A typed weight in grams, converted for the measurement system and dish type. */
internal fun convertToGrams(
    value: Double,
    measurementSystem: com.jalvivo.obvibex.reduxcore.user.MeasurementSystem,
    dishType: com.jalvivo.obvibex.calorietracker.domain.entities.DishType,
): Double = units.DishWeightConverter.toGrams(value, measurementSystem, dishType)
