/*
 * Draws a full-width rounded row holding a label and a chevron; a tap launches a coroutine in the
 * given scope that runs ChangePreferencesClickedInvoker for the current state.
 */
package app.training.recommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The "Change preferences" row at the bottom of the info screen; a tap runs the state's action in [scope]. */
@Composable
internal fun ChangePreferencesButton(state: TrainingRecommendationInfoViewState, scope: CoroutineScope) {
    // The 20 dp padding comes before clip, background and clickable, so it stays outside the
    // rounded fill and outside the tap area; the click lambda is remembered per scope and state,
    // so a new state yields a handler that sees it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalColors.current.backgroundSecondary)
            .clickable(onClick = remember(scope, state) { { scope.launch { ChangePreferencesClickedInvoker(state)() } } }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Its 18 dp vertical padding sets the row's height, and SpaceBetween keeps it at the start
        // with the chevron at the end.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 18.dp),
            text = stringResource(R.string.training_recommendation_info_change_preferences),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.body,
        )
        // The chevron has no content description, so accessibility services read only the label.
        Icon(
            modifier = Modifier.padding(16.dp),
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            tint = LocalColors.current.iconSecondary,
        )
    }
}
