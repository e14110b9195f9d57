/*
 * Draws the uppercase my-challenges section header with bottom padding, driven only by the count
 * passed in.
 */
package app.challenges4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.challenges.ui.UpperCaseText
import com.jalvivo.workoutme.R

@Composable
internal fun MyChallengesHeaderComposable(
    myChallengesSize: Int
) {
    // The header appears only for a size of exactly zero; any other value, positive or negative,
    // draws nothing.
    if (myChallengesSize == 0) {
        UpperCaseText(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.challenges_section_my_challenges)
        )
    }
}
