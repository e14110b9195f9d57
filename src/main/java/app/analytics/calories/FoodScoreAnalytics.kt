/*
 * Maps food score macronutrients, macro levels and view sources to the strings used as analytics
 * values and screen names. The mappers sit in the companion and read no state, so they need no
 * instance. @JvmStatic exposes them to Java as static methods, and @JvmField exposes the tracker
 * as a plain field.
 */
package app.analytics.calories

import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_AI_SCANNER
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_BARCODE_SCANNER
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN

class FoodScoreAnalytics(@JvmField val analytics: AnalyticsTracker) {
    companion object {

        /**
         * Every when in this companion lists all enum values with no else, so adding a value fails
         * to compile until it is named here.
         */
        @JvmStatic
        fun macronutrientName(macronutrient: Macronutrient): String =
            when (macronutrient) {
                Macronutrient.CARBS -> "carbs"
                Macronutrient.FAT -> "fat"
                Macronutrient.PROTEIN -> "protein"
            }

        @JvmStatic
        fun macroLevelName(level: FoodScoreDetails.MacroLevel.Level): String =
            when (level) {
                FoodScoreDetails.MacroLevel.Level.LOW -> "low"
                FoodScoreDetails.MacroLevel.Level.HIGH -> "high"
                FoodScoreDetails.MacroLevel.Level.OPTIMAL -> "optimal"
            }

        /**
         * This differs from viewSourceScreenName for the scanners: each scanner gets its own
         * source name but both share one screen name. CALORIE_TRACKER_MAIN maps to a history
         * variant in both functions.
         */
        @JvmStatic
        fun viewSourceName(source: FoodScoreState.FoodScoreMetadata.ViewSource): String =
            when (source) {
                CALORIE_TRACKER_MAIN -> "history"
                CALORIE_TRACKER_BARCODE_SCANNER -> "barcode_scan"
                CALORIE_TRACKER_AI_SCANNER -> "ai_scan"
            }

        @JvmStatic
        fun viewSourceScreenName(source: FoodScoreState.FoodScoreMetadata.ViewSource): String =
            when (source) {
                CALORIE_TRACKER_MAIN -> "nutrition_score_history"
                CALORIE_TRACKER_BARCODE_SCANNER,
                CALORIE_TRACKER_AI_SCANNER -> "nutrition_score"
            }
    }
}
