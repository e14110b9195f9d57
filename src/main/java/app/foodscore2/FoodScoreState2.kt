/*
 * Models the food score screen as a closed set of four states (Idle, Loading, Loaded and Failure)
 * that a when over FoodScoreState2 can match exhaustively. Every state exposes back and info click
 * actions. Idle builds its own from a null and an EmptyAsyncSource, while the other three take
 * them as constructor values. Each state adds only the actions that fit it, such as reload in
 * Failure or edit, macros balance and done in Loaded.
 */
package app.foodscore2

import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.FoodScoreClassification
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.domain.core.error.ErrorType
import app.evnedor.EvneDorViewState
import app.insights.InsightsViewState
import food.score.MacrosLevelsViewState

sealed class FoodScoreState2 {

    abstract val backClicked: ActionFlow<suspend () -> Unit>

    abstract val infoClicked: ActionFlow<suspend () -> Unit>

    data class Failure(

        val errorType: ErrorType,

        val reloadClicked: ActionFlow<suspend () -> Unit>,

        override val backClicked: ActionFlow<suspend () -> Unit>,

        override val infoClicked: ActionFlow<suspend () -> Unit>,

        val screenView: ActionFlow<suspend () -> Unit>
    ) : FoodScoreState2()

    /**
     * Idle holds only loadFoodScore and is the only state whose back and info actions are not
     * passed in by the caller.
     */
    data class Idle(

        val loadFoodScore: ActionFlow<suspend () -> Unit>
    ) : FoodScoreState2() {

        override val backClicked: ActionFlow<suspend () -> Unit> = ActionFlow(null, EmptyAsyncSource())

        override val infoClicked: ActionFlow<suspend () -> Unit> = ActionFlow(null, EmptyAsyncSource())

        init {
            // Created and discarded; nothing keeps this instance.
            EmptyAsyncSource()
        }
    }

    /**
     * Loaded is the only state with nested view states and with a nullable action, doneClicked,
     * which callers must null-check before use.
     */
    data class Loaded(

        val foodScore: Int,

        val foodScoreClassification: FoodScoreClassification,

        val foodScoreNormalized: Float,

        val calories: Int,

        val protein: Int,

        val fat: Int,

        val carbs: Int,

        val scannedFoodInfo: FoodScoreScannedMealInfo,

        val insightsViewState: InsightsViewState,

        val macrosLevelsViewState: MacrosLevelsViewState,

        val evneDorViewState: EvneDorViewState,

        override val backClicked: ActionFlow<suspend () -> Unit>,

        override val infoClicked: ActionFlow<suspend () -> Unit>,

        val screenView: ActionFlow<suspend () -> Unit>,

        val editFoodClick: ActionFlow<suspend () -> Unit>,

        val macrosBalanceClick: ActionFlow<suspend (Macronutrient) -> Unit>,

        val doneClicked: ActionFlow<suspend () -> Unit>?
    ) : FoodScoreState2() {

        /**
         * Keeps the scanned meal's uri string, title and meal type together inside Loaded.
         */
        data class FoodScoreScannedMealInfo(

            val scannedMealUri: String,

            val scannedMealTitle: String,

            val mealType: CalorieTrackerMealType
        )
    }

    data class Loading(

        override val backClicked: ActionFlow<suspend () -> Unit>,

        override val infoClicked: ActionFlow<suspend () -> Unit>,

        val screenView: ActionFlow<suspend () -> Unit>
    ) : FoodScoreState2()
}
