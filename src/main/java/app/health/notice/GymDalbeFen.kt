/*
 * Builds the gym notice as one top-aligned Compose column. It shows a title row with a coloured
 * accent bar, an intro paragraph, three steps, a highlighted warning card, a fourth step, and 24dp
 * spacers between blocks. The private StepItem and WarningItem helpers draw the repeated
 * title-plus-description blocks. Every colour and text style is read from LocaleTheme composition
 * locals, so these functions must run inside composition. The order of children in the outer
 * Column is the order on screen, so moving a call moves that block.
 */
package app.health.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.theme.LocaleTheme

import com.jalvivo.workoutme.R

@Composable
fun GymNotice(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which is the
        // title's height. That lets the bar's fillMaxHeight match the title, so a two-line
        // headline gets a two-line-tall bar. Without it, the bar would fill the incoming max
        // height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 4dp bar with 2dp corners, which is half its width, so both ends are fully rounded.
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .background(
                        color = LocaleTheme.colorsLocal.current.okIcon,
                        shape = RoundedCornerShape(2.dp)
                    )
            )
            // The 4dp bar plus this 16dp spacer puts the title text 20dp in, the same inset as the
            // 20dp horizontal padding on the intro, steps and warning text below.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.health_notice_gym_title),
                color = LocaleTheme.colorsLocal.current.valueLowerW2,
                style = LocaleTheme.typographyLocal.current.headlineLarge
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.health_notice_gym_intro),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            style = LocaleTheme.typographyLocal.current.bodyLarge
        )
        Spacer(Modifier.height(24.dp))
        StepItem(
            title = stringResource(R.string.health_notice_gym_step_1_title),
            description = stringResource(R.string.health_notice_gym_step_1_description)
        )
        Spacer(Modifier.height(24.dp))
        StepItem(
            title = stringResource(R.string.health_notice_gym_step_2_title),
            description = stringResource(R.string.health_notice_gym_step_2_description)
        )
        Spacer(Modifier.height(24.dp))
        StepItem(
            title = stringResource(R.string.health_notice_gym_step_3_title),
            description = stringResource(R.string.health_notice_gym_step_3_description)
        )
        Spacer(Modifier.height(24.dp))
        // The warning card sits between step 3 and step 4. Unlike StepItem it has no outer padding
        // and fills the width, so its background spans the column while its text keeps the 20dp
        // inset.
        WarningItem(
            title = stringResource(R.string.health_notice_gym_note_title),
            description = stringResource(R.string.health_notice_gym_note_description)
        )
        Spacer(Modifier.height(24.dp))
        StepItem(
            title = stringResource(R.string.health_notice_gym_step_4_title),
            description = stringResource(R.string.health_notice_gym_step_4_description)
        )
        // A trailing spacer leaves 24dp below the last step.
        Spacer(Modifier.height(24.dp))
    }

}


/**
 * Draws a rounded attention-coloured card. Padding is chained after background, so the colour also
 * covers the 20dp side insets. The top and bottom insets come from the 20dp and 16dp spacers
 * inside the column rather than from padding.
 */
@Composable
private fun WarningItem(
    title: String,
    description: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocaleTheme.colorsLocal.current.attentionButton,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 20.dp),
    ) {
        Spacer(Modifier.height(20.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 4dp padding around the 16dp icon makes a 24dp slot. contentDescription is null,
            // so the icon is skipped by accessibility services and the title text carries the
            // meaning.
            Icon(
                painter = painterResource(R.drawable.ic_warning_fill),
                modifier = Modifier
                    .padding(4.dp)
                    .size(16.dp),
                contentDescription = null
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = title,
                color = LocaleTheme.colorsLocal.current.valueLowerW2,
                style = LocaleTheme.typographyLocal.current.headlineMedium
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = description,
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            style = LocaleTheme.typographyLocal.current.bodyLarge
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Draws a headlineMedium title, a 12dp gap, then a bodyLarge description. The 20dp padding is
 * appended to the caller's modifier, so anything a caller passes is applied before that padding.
 */
@Composable
private fun StepItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            style = LocaleTheme.typographyLocal.current.headlineMedium
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = description,
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            style = LocaleTheme.typographyLocal.current.bodyLarge
        )
    }

}
