/*
 * Draws the maximum heart rate explainer screen in Compose from a
 * MaximumHeartRateExplainerViewState. Content dispatches on the state, and only the Available case
 * produces UI. AvailableContent builds a Scaffold whose top bar holds a back button and whose body
 * is a scrollable column with a title, an explanatory paragraph and a row showing the user's
 * normal maximum bpm. The back button is the only interaction: it runs the state's suspend
 * backClicked action in a coroutine scope remembered by the composition. Text comes from localized
 * string resources.
 */
package app.heartrate.explainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.draw.formatNumber
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalColors
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun AvailableContent(state: MaximumHeartRateExplainerViewState.Available) {
    // The scope is tied to this composition, so a back action that is still running is cancelled
    // when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        containerColor = LocalColors.current.backgroundPrimary,
        topBar = {
            Row(
                modifier = Modifier
                    .background(ThemeAccessors.colors.backgroundPrimary)
                    .shadow(elevation = 8.dp, ambientColor = Color.Black, spotColor = Color.Black)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.padding(horizontal = 8.dp)) {
                    // backClicked.action is a suspend function, so the click starts it in
                    // coroutineScope instead of calling it directly.
                    GoBackIconButton(
                        color = ThemeAccessors.colors.textPrimary,
                        onClick = { coroutineScope.launch { state.backClicked.action() } },
                    )
                }
            }
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(ThemeAccessors.colors.backgroundPrimary, RectangleShape)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .padding(innerPadding),
        ) {
            Text(
                text = localizedString(R.string.heart_rate_stats_dashboard_maximum_bpm_explainer_title),
                color = ThemeAccessors.colors.textPrimary,
                style = ThemeAccessors.typography.title,
                modifier = Modifier.testTag("NormalMaximumExplainerTitleTestTag"),
            )

            Spacer(Modifier.height(24.dp))

            // The arguments fill the resource's placeholders by position, with the four fixed
            // integers first and state.normalMaximumBpm fifth. Reordering them, or the
            // placeholders in any translation, changes the displayed text.
            Text(
                text = localizedString(
                    R.string.heart_rate_stats_dashboard_maximum_bpm_explainer_text,
                    95,
                    70,
                    85,
                    220,
                    state.normalMaximumBpm,
                ),
                color = ThemeAccessors.colors.textSecondary,
                style = ThemeAccessors.typography.body,
                modifier = Modifier.testTag("NormalMaximumExplainerTextTestTag"),
            )

            Spacer(Modifier.height(24.dp))

            Row(
                modifier = Modifier
                    .background(
                        color = ThemeAccessors.colors.backgroundSecondary,
                        shape = RoundedCornerShape(12.dp),
                    )
                    .padding(16.dp),
            ) {
                // The unit label is read once here and appended after the number in the value text
                // below.
                val basicText = localizedString(R.string.bracelets_my_band_heart_rate_bpm)

                Text(
                    text = localizedString(R.string.heart_rate_stats_dashboard_your_normal_maximum),
                    color = ThemeAccessors.colors.textSecondary,
                    style = ThemeAccessors.typography.body,
                )

                // The weighted spacer takes all leftover width, which pushes the value text to the
                // row's right edge.
                Spacer(Modifier.weight(1f))

                // With a normalMaximumBpm of 190, this shows formatNumber(190), then a space, then
                // the unit label.
                Text(
                    text = "${formatNumber(state.normalMaximumBpm)} $basicText",
                    color = ThemeAccessors.colors.textPrimary,
                    style = ThemeAccessors.typography.body,
                )
            }
        }
    }
}

/**
 * Only Available draws anything; Initial falls into the else branch and leaves the screen empty.
 */
@Composable
fun Content(viewState: MaximumHeartRateExplainerViewState) {
    when (viewState) {
        is MaximumHeartRateExplainerViewState.Available -> AvailableContent(viewState)
        else -> {}
    }
}
