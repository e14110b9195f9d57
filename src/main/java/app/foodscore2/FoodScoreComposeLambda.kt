/*
 * Renders one of two screen bodies from one composable entry point. Case 0 draws the food score
 * column, and every other case draws the app update screen. The argument is typed Any?, so each
 * branch casts it. Callers must pass PaddingValues for case 0 and AppUpdateViewState otherwise, or
 * the cast throws ClassCastException.
 */
package app.foodscore2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.activation2.SpacerComposables
import app.foodscore3.EvneDorSection
import app.foodscore3.FoodScoreCard
import app.foodscore3.MacroBalanceSection
import debugpanel.appupdate.AppUpdateScreen
import debugpanel.appupdate.AppUpdateViewState

// Shared composable content; caseIndex selects which screen body is rendered.
class FoodScoreComposeLambda(
    private val caseIndex: Int
) {

    @Composable
    fun invoke(p1: Any?) {
        // The index is fixed when the object is built, so an instance always renders the same
        // branch.
        when(caseIndex) {
            0 -> {
                val contentPadding = p1 as PaddingValues
                // Padding comes after verticalScroll, so it is applied inside the scrolled content
                // and scrolls with it instead of insetting the viewport.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(contentPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    FoodScoreCard()
                    MacroBalanceSection()
                    EvneDorSection()
                    // The trailing spacer of height 50 leaves empty room after the last section.
                    SpacerComposables.Spacer(modifier = Modifier, height = 50)
                }
            }
            else -> {
                // Any index other than 0, including negative ones, lands here.
                val viewState = p1 as AppUpdateViewState
                AppUpdateScreen(viewState = viewState)
            }
        }
    }
}
