/*
 * Lays out a full-width card row with rounded corners. A ChallengeStatus takes all the width left
 * over after a fixed 24dp chevron. Progress, icon, state, the fade flag and up to five optional
 * numbers are passed to it unchanged.
 */
package app.challenges.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.challenges.state.ChallengeState
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * Challenge status filling the row, followed by a chevron icon.
 */
@Composable
fun ChallengeStateRow(
    progress: Float,
    cornerRadius: Float,
    challengeState: ChallengeState,
    icon: Painter,
    isFaded: Boolean,
    firstNumber : Int? = null,
    secondNumber: Int? = null,
    thirdNumber: Int? = null,
    fourthNumber: Int? = null,
    fifthNumber: Int? = null,
) {
    val colors = LocaleTheme.colorsLocal.current

    // The clip comes before the background, so the rectangular fill is cut to the rounded shape.
    // The padding comes after it, so the padding sits inside the coloured area. The Float radius
    // is read as dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(colors.getValueN0(), shape = RectangleShape)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the status whatever width remains after the chevron and the 12dp gap.
        // isFaded and the five numbers follow the named arguments by position, so their order must
        // match ChallengeStatus's parameter order.
        ChallengeStatus(
            progress,
            icon = icon,
            challengeState = challengeState,
            modifier = Modifier.weight(1f),
            isFaded,
            firstNumber,
            secondNumber,
            thirdNumber,
            fourthNumber,
            fifthNumber
        )

        // The chevron is decorative and has no content description. It is drawn in every challenge
        // state.
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.getValueZ()
        )
    }
}
