/*
 * Renders the action area of a challenge progress day, choosing one of three layouts from a pair
 * of flags passed in as the AnimatedContent target state. When both flags are true, the user
 * answers with a negative or a positive button. When only the first flag is true, a single
 * change-answer button appears. Otherwise a read-only notice says changes are not allowed. Answers
 * leave through onAnswerSelected and the change request through onChangeAnswer.
 */
package challenge.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessors as AppTheme
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import com.jalvivo.workoutme.R

class ChallengeProgressContent2(
    private val onChangeAnswer: () -> Unit,
    private val onAnswerSelected: (Boolean) -> Unit,
) : @Composable (AnimatedContentScope, Pair<Boolean, Boolean>) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        targetState: Pair<Boolean, Boolean>,
    ) {
        // The first flag gates every interactive branch and the second only picks between
        // answering and changing, so (true, false) shows the change-answer button and (false,
        // true) falls through to the notice.
        val (canSelectVariant, isPastSelectable) = targetState
        if (canSelectVariant && isPastSelectable) {
            // Both buttons take weight 1f, so they split the row width equally around the 12 dp
            // gap; the negative one reports false and the positive one reports true.
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                ButtonIcon(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("challengeProgressActionUnsuccessful"),
                    text = stringResource(R.string.challenges_progress_day_variant_negative),
                    onClick = { onAnswerSelected(false) },
                )
                IconButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("challengeProgressActionSuccessful"),
                    text = stringResource(R.string.challenges_progress_day_variant_positive),
                    onClick = { onAnswerSelected(true) },
                )
            }
        } else if (canSelectVariant) {
            ButtonIcon(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .testTag("challengeProgressActionChangeAnswer"),
                text = stringResource(R.string.challenges_action_change_my_answer),
                onClick = onChangeAnswer,
            )
        } else {
            // The background is applied before the padding, so the rounded bg1 box encloses the 20
            // dp and 16 dp insets around the text.
            Text(
                modifier = Modifier
                    .background(
                        color = AppTheme.colorsLocal.current.bg1,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .testTag("challengeProgressModificationNotAllowed"),
                text = stringResource(R.string.challenges_progress_modification_for_previous_day_only),
                style = AppTheme.typographyLocal.current.bodyMedium,
                color = AppTheme.colorsLocal.current.textPrimary,
            )
        }
    }
}
