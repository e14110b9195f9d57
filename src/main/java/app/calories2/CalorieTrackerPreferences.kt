/*
 * Stores calorie-tracker settings, goals and counters in a Preferences DataStore file named
 * calorie_tracker_data_store. Reads take the first snapshot emitted by data, and most reads wrap
 * the lookup in runCatching, so a read error or a value of the wrong type yields null, or 0 for
 * counters. Writes go through dataStore.edit, either inline or through separate action objects.
 * The methods after the meal-key mapping are mostly aliases that call the earlier getters, so both
 * names read the same keys.
 */
package app.calories2

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import kotlinx.coroutines.flow.first

class CalorieTrackerPreferences(private val context: Context) {
    /**
     * The delegate creates the DataStore on first access and returns the same instance afterwards
     * for this object.
     */
    private val Context.calorieTrackerDataStore by preferencesDataStore("calorie_tracker_data_store")

    private val dataStore get() = context.calorieTrackerDataStore

    /**
     * Returns null both when no goal is stored and when reading fails.
     */
    suspend fun getCalorieGoal(): Int? = runCatching {
        dataStore.data.first()[intPreferencesKey("calorie_tracker_calorie_goal")]
    }.getOrNull()

    suspend fun getCalorieUnit(): CalorieUnit? = runCatching {
        // "kcal" maps to KCAL and "cal" to CAL. An absent key stays null, so callers can tell
        // "never set" apart from a stored unit.
        when (dataStore.data.first()[stringPreferencesKey("calorie_tracker_calorie_unit")]) {
            "kcal" -> CalorieUnit.KCAL
            "cal" -> CalorieUnit.CAL
            null -> null
            // Unknown stored values fall back to kcal
            else -> CalorieUnit.KCAL
        }
    }.getOrNull()

    /**
     * No runCatching here, so read errors reach the caller. A missing key counts as 0.
     */
    suspend fun getMealCalories(type: CalorieTrackerMealType): Int =
        dataStore.data.first()[intPreferencesKey(type.key)] ?: 0

    /**
     * Expects a comma-separated string read as protein, carbs, fat. For example, "120,200,60"
     * gives protein 120, carbs 200 and fat 60. Too few parts or a non-integer part throws inside
     * runCatching and yields null.
     */
    suspend fun getMacrosGoal(): CalorieTrackerMacrosLocalEntity? = runCatching {
        dataStore.data.first()[stringPreferencesKey("calorie_tracker_macros_goal")]
            ?.split(",")
            ?.map { it.toInt() }
            ?.let { split ->
                CalorieTrackerMacrosLocalEntity(
                    carbs = split[1],
                    fat = split[2],
                    protein = split[0],
                )
            }
    }.getOrNull()

    suspend fun getSavedCuisineType(): CuisineType? = runCatching {
        dataStore.data.first()[stringPreferencesKey("saved_cuisine_type")]
            ?.let { name -> CuisineType.entries.find { it.languageTag.equals(name, ignoreCase = true) } }
    }.getOrNull()

    suspend fun getAiBarcodeHintShouldShow(): Boolean? = runCatching {
        dataStore.data.first()[booleanPreferencesKey("calorie_tracker_ai_barcode_hint_should_show")]
    }.getOrNull()

    suspend fun setAiBarcodeHintShouldShow(show: Boolean) {
        dataStore.edit(SetShouldShowAiBarcodeHintAction(show))
    }

    /**
     * Both a missing key and a failed read give 0.
     */
    suspend fun getUserInteractionsCount(): Int = runCatching {
        dataStore.data.first()[intPreferencesKey("calorie_tracker_user_interactions_count")] ?: 0
    }.getOrNull() ?: 0

    // Increments the stored dish log attempt count for the meal type
    suspend fun updateMealCalories(
        type: CalorieTrackerMealType
    ) {
        // The read and the write happen inside a single edit, and DataStore runs edits one at a
        // time, so concurrent increments are not lost. For example, a stored 2 becomes 3, and a
        // missing key becomes 1.
        val key = type.key
        dataStore.edit { preferences ->
            val value = preferences[intPreferencesKey(key)] ?: 0
            preferences[intPreferencesKey(key)] = value + 1
        }
    }

    suspend fun getAiMealScannerShouldHighlight(): Boolean? = runCatching {
        dataStore.data.first()[booleanPreferencesKey("calorie_tracker_ai_meal_scanner_should_highlight")]
    }.getOrNull()

    /**
     * The when must cover every meal type, so a new enum value needs its own key here. Both the
     * counter increment and the counter read use this mapping.
     */
    private val CalorieTrackerMealType.key: String
        get() = when (this) {
            CalorieTrackerMealType.BREAKFAST -> "dish_log_try_breakfast"
            CalorieTrackerMealType.LUNCH -> "dish_log_try_lunch"
            CalorieTrackerMealType.DINNER -> "dish_log_try_dinner"
            CalorieTrackerMealType.SNACK -> "dish_log_try_snacks"
        }

    // The names the repository (CalorieTrackerRepositoryImpl) reads and writes through; each runs
    // the member or write action of the same meaning.
    suspend fun getDailyGoal(): Int? = getCalorieGoal()

    suspend fun saveDailyGoal(goal: Int) {
        dataStore.edit(SetCaloriesGoalAction(goal))
    }

    suspend fun saveMacrosGoal(proteins: Int, fats: Int, carbs: Int) {
        // The action receives its arguments as proteins, carbs, fats, which is not the order of
        // this method's own parameters.
        dataStore.edit(SetMacrosGoalAction(proteins, carbs, fats))
    }

    suspend fun getCuisineType(): CuisineType? = getSavedCuisineType()

    suspend fun saveCuisineLanguageTag(languageTag: String) {
        dataStore.edit(SetSelectedCuisineAction(languageTag))
    }

    suspend fun saveCalorieUnit(unit: CalorieUnit) {
        // Any unit other than CAL is stored as "kcal", which matches the strings getCalorieUnit
        // recognises.
        dataStore.edit { prefs ->
            prefs[stringPreferencesKey("calorie_tracker_calorie_unit")] =
                if (unit == CalorieUnit.CAL) "cal" else "kcal"
        }
    }

    suspend fun incrementLogAttempts(type: CalorieTrackerMealType) = updateMealCalories(type)

    suspend fun getLogAttempts(type: CalorieTrackerMealType): Int = getMealCalories(type)

    suspend fun setShouldHighlightBraleRo(enabled: Boolean) {
        dataStore.edit(SetShouldHighlightBraleRoAction(enabled))
    }

    /**
     * Reads the calorie_tracker_ai_meal_scanner_should_highlight key through
     * getAiMealScannerShouldHighlight.
     */
    suspend fun getShouldHighlightBraleRo(): Boolean? = getAiMealScannerShouldHighlight()

    suspend fun setNotificationsEnabled(enabled: Boolean) = setFlag("calorie_tracker_notifications_enabled", enabled)

    suspend fun isNotificationsEnabled(): Boolean? = getFlag("calorie_tracker_notifications_enabled")

    suspend fun markBraleRoIntroShown() = setFlag("calorie_tracker_braleRo_intro_shown", true)

    suspend fun markFirstDishLogged() = setFlag("calorie_tracker_first_dish_logged", true)

    suspend fun markScoreIntroShown() = setFlag("calorie_tracker_score_intro_shown", true)

    suspend fun markOnboardingCompleted() = setFlag("calorie_tracker_onboarding_completed", true)

    suspend fun markFeedbackShown() = setFlag("calorie_tracker_feedback_shown", true)

    suspend fun getLastSyncTime(): Long? = runCatching {
        dataStore.data.first()[longPreferencesKey("calorie_tracker_last_sync_time")]
    }.getOrNull()

    suspend fun clear() {
        // The action is built around the mutable preferences of this edit and is invoked
        // immediately, inside the same transaction.
        dataStore.edit { ClearAllDataAction(it)() }
    }

    suspend fun incrementUserInteractions() {
        dataStore.edit(IncrementUserInteractionsCountAction())
    }

    suspend fun decrementUserInteractions() {
        dataStore.edit(DecrementUserInteractionsCountContinuation())
    }

    suspend fun clearMacrosGoal() {
        dataStore.edit(ClearMacrosDataContinuation())
    }

    suspend fun clearDailyGoal() {
        dataStore.edit(ClearCaloriesGoalContinuation())
    }

    /**
     * Shared by the notification and one-time "shown" flags. The mark methods only ever write
     * true.
     */
    private suspend fun setFlag(key: String, value: Boolean) {
        dataStore.edit { prefs -> prefs[booleanPreferencesKey(key)] = value }
    }

    /**
     * Returns null for a flag that was never written or when the read fails.
     */
    private suspend fun getFlag(key: String): Boolean? = runCatching {
        dataStore.data.first()[booleanPreferencesKey(key)]
    }.getOrNull()
}
