/*
 * Shows the uppercase discover section header above the first item, and only when the screen also
 * has owned challenges listed.
 */
package app.challenges4

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.challenges.ui.UpperCaseText
import com.jalvivo.workoutme.R

@Composable
internal fun DiscoverHeaderComposable(
    index: Int,
    state: ScreenState.Loaded
) {
    if (index == 0 && state.ownedChallengesProps.isNotEmpty()) {
        UpperCaseText(text = stringResource(R.string.challenges_section_discover))
    }
}
