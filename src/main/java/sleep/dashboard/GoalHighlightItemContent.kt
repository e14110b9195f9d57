/*
 * Renders the goal highlight block for a dashboard list item, pairing the goal highlight state
 * with a color set read from the app theme. The colors come from the theme composition local on
 * each composition, so a theme change reaches the chart through recomposition. The modifier fills
 * the width before the padding is added.
 */
@file:OptIn(InternalComposeApi::class)

package sleep.dashboard

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dashboard.goalchart.ChartColorState
import dashboard.goalchart.MonthlyGoalViewState as GoalHighlightState
import layout.PaddingModifiers
import layout.SizeModifiers
import app.theme.AppColors
import app.theme.colorsLocal as LocalAppColors
import app.ui.modifier.ItemScope

/**
 * List item that shows the goal highlight block with colors from the app theme.
 */
internal class GoalHighlightItemContent(
    val state: DashboardState.Available,
) : Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // The cast throws ClassCastException if goalHighlightState is not a
            // MonthlyGoalViewState, so that field must hold one whenever the dashboard is
            // Available.
            val highlightState = state.goalHighlightState as GoalHighlightState
            val colorsLocal = LocalAppColors
            val colors = ChartColorState(
                (composer.consume(colorsLocal) as AppColors).highlightPrimary,
                (composer.consume(colorsLocal) as AppColors).highlightSecondary,
                (composer.consume(colorsLocal) as AppColors).highlightWarning
            )

            goalHighlightsScreen(
                highlightState,
                PaddingModifiers.paddingSidesDefault(
                    PaddingModifiers.paddingSymmetricDefault(
                        SizeModifiers.fillWidth(Modifier, 1.0F),
                        20F,
                        0F,
                        2
                    ),
                    0F,
                    16F,
                    0F,
                    0F,
                    13
                ),
                colors,
                composer,
                48,
                0
            )
        } else {
            // When the pass is skipped, the block drawn by the last composition is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
