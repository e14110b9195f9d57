/*
 * Turns calorie-tracker domain and state values into the fixed lowercase strings used as analytics
 * names. Each top-level function is a pure `when` mapping with no shared state, so the calls can
 * come in any order. The AnalyticsNames object below forwards to them one to one. Several mappings
 * merge inputs or fall back to a default, so different inputs can log the same string.
 */
package app.analytics.calories

import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason.BARCODE_PRODUCT_NOT_FOUND
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason.ENTITY_NOT_FOUND
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason.ENTITY_NOT_RECOGNIZED
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason.EXPIRED_TOKEN
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason.NO_INTERNET_CONNECTION
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason.SERVER_ERROR
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason.TOO_MANY_REQUESTS
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason.UNKNOWN_ERROR
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType.CHINESE
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType.FRENCH
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType.GERMAN
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType.ITALIAN
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType.POLISH
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType.PORTUGUESE
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType.RUSSIAN
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType.SPANISH
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType.UKRAINIAN
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState.SearchMode.ADD_TO_AI_SUMMARY
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState.SearchMode.ADD_TO_BARCODE_SUMMARY
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState.SearchMode.ADD_TO_NUTRITION_SUMMARY
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState.SearchMode.STANDALONE
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource.AVAILABLE
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource.HIDDEN
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource.LOCKED
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource.PARTIAL_LOCKED
import kotlin.math.round

/**
 * A null mode is treated like STANDALONE, so both log the plain search name; each ADD_TO_ mode is
 * named after the summary it adds into.
 */
fun searchModeName(mode: ManualSearchState.SearchMode?) =
    when (mode) {
        ADD_TO_NUTRITION_SUMMARY -> "nutrition_add_dish_search"
        ADD_TO_BARCODE_SUMMARY -> "barcode_add_dish_search"
        ADD_TO_AI_SUMMARY -> "ai_add_dish_search"
        STANDALONE, null -> "dish_search"
    }

/**
 * Expired-token, server and unknown failures all collapse into the single backend name. Any reason
 * not listed falls to else and yields null, so callers must handle a missing name.
 */
fun scanFailReasonName(reason: AiScanningFailReason): String? =
    when (reason) {
        UNKNOWN_ERROR, EXPIRED_TOKEN, SERVER_ERROR -> "backend"
        TOO_MANY_REQUESTS -> "too_many_requests"
        ENTITY_NOT_RECOGNIZED -> "not_recognising_food"
        ENTITY_NOT_FOUND -> "not_food_in_base"
        BARCODE_PRODUCT_NOT_FOUND -> "barcode_scan_fail"
        NO_INTERNET_CONNECTION -> "no_internet"
        else -> null
    }

/**
 * The source matters only for EDIT_AI_SUMMARY_DISH. There, both scanners share the cart edit name
 * that EDIT_LOGGING also uses, and a null source gives an empty string.
 */
fun editMealSourceName(type: EditMealType, source: AiSummarySource?) =
    when (type) {
        EditMealType.EDIT_HISTORY -> "edit_dish_view"
        EditMealType.EDIT_LOGGING -> "cart_edit"
        EditMealType.ADD_TO_LOGGING -> "dish_view"
        EditMealType.EDIT_AI_SUMMARY_DISH -> when (source) {
            AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> "cart_edit"
            AiSummarySource.FOOD_SCORE -> "nutrition_edit_dish_view"
            null -> ""
        }
    }

/**
 * Only the nine listed cuisines get their own name; any other CuisineType falls through to
 * english.
 */
fun cuisineName(type: CuisineType) =
    when (type) {
        CHINESE -> "chinese"
        FRENCH -> "french"
        RUSSIAN -> "russian"
        GERMAN -> "german"
        ITALIAN -> "italian"
        POLISH -> "polish"
        UKRAINIAN -> "ukrainian"
        SPANISH -> "spanish"
        PORTUGUESE -> "portuguese"
        else -> "english"
    }

/**
 * There is no else branch, so this when must cover every HealthConnectAccessSource value and a new
 * value fails to compile until it is mapped here.
 */
fun healthConnectAccessName(source: HealthConnectAccessSource): String =
    when (source) {
        AVAILABLE -> "available"
        PARTIAL_LOCKED -> "partial_locked"
        LOCKED -> "locked"
        HIDDEN -> "hidden"
    }

/**
 * Scales by ten, rounds to a whole number and scales back: 2.36 becomes 23.6, then 24.0, then 2.4.
 * kotlin.math.round sends ties to the even neighbour, so 2.25 becomes 22.5, then 22.0, then 2.2.
 */
fun Double.roundToTenth(): Double = round(this * 10) / 10

fun aiGeneratingFailName(type: BraleRoAnalysisType, reason: AiScanningFailReason, failCount: Int): String {
    // Branch order matters: BARCODE wins at any failCount. Otherwise, fewer than three failures
    // log the single-fail name unless the reason is ENTITY_NOT_FOUND, which always logs the
    // several-fails name. For example, SERVER_ERROR with failCount 2 gives
    // ai_meal_generating_fail, and with failCount 3 it gives ai_meal_generating_several_fails.
    return when {
        type == BraleRoAnalysisType.BARCODE -> "barcode_generating_fail"
        failCount < 3 && reason != AiScanningFailReason.ENTITY_NOT_FOUND -> "ai_meal_generating_fail"
        else -> "ai_meal_generating_several_fails"
    }
}

/** The names above under the object form its callers use (AnalyticsNames.cuisineName(...)). */
object AnalyticsNames {
    /**
     * The qualified call is required because inside the object an unqualified cuisineName(type)
     * resolves to this member and would recurse endlessly; the other same-named forwarders need it
     * too.
     */
    fun cuisineName(type: CuisineType): String = app.analytics.calories.cuisineName(type)

    fun searchModeName(mode: ManualSearchState.SearchMode?): String = app.analytics.calories.searchModeName(mode)

    fun editMealSourceName(type: EditMealType, source: AiSummarySource?): String =
        app.analytics.calories.editMealSourceName(type, source)

    /** The scan failure's name (scanFailReasonName), null for reasons it does not name. */
    fun failReasonName(reason: AiScanningFailReason): String? = scanFailReasonName(reason)

    fun aiGeneratingFailName(type: BraleRoAnalysisType, reason: AiScanningFailReason, failCount: Int): String =
        app.analytics.calories.aiGeneratingFailName(type, reason, failCount)
}
