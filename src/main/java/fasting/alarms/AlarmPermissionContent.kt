/*
 * Renders a screen asking the user to allow fasting alarms, laid out with a ConstraintLayout. The
 * upper content stacks downward from a guideline: notice banner, then title, then description. The
 * action buttons stack upward from the bottom edge, with the back button lowest and the allow
 * button above it. The composable holds no state, and both clicks are handed to the caller through
 * onAllowClick and onBackClick. Each element carries a test tag so UI tests can find it.
 */
package fasting.alarms

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import autosize.autoSizeStringText
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import app.theme.LocaleTheme

@Composable
internal fun AlarmPermissionContent(
    onAllowClick: () -> Unit,
    onBackClick: () -> Unit
) {
    ConstraintLayout {
        val (banner, title, description, allowButton, backButton) = createRefs()
        // The guideline sits at 5% of the layout height, so the banner's top offset scales with
        // the screen, for example 40 dp on an 800 dp tall layout.
        val topGuideline = createGuidelineFromTop(0.05f)

        PermissionNotice(
            modifier = Modifier.constrainAs(banner) {
                top.linkTo(topGuideline)
                start.linkTo(parent.start, 66.dp)
                end.linkTo(parent.end, 66.dp)
                // fillToConstraints makes the banner span the space between its 66 dp start and
                // end margins instead of wrapping its content.
                width = Dimension.fillToConstraints
            }
        )

        autoSizeStringText(
            text = stringResource(R.string.fasting_allow_alarms_permissions_title),
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(banner.bottom, 40.dp)
                    start.linkTo(parent.start, 32.dp)
                    end.linkTo(parent.end, 32.dp)
                    // The title is capped at two lines, and its font size is taken from
                    // headlineLarge while its other style values come from titleMedium.
                    width = Dimension.fillToConstraints
                }
                .testTag("allowAlarmPermissionTitle"),
            color = LocaleTheme.colors.valueLowerW2,
            style = LocaleTheme.typography.titleMedium,
            fontSize = LocaleTheme.typography.headlineLarge.fontSize,
            maxLines = 2
        )

        Text(
            text = stringResource(R.string.fasting_allow_alarms_permissions_description),
            modifier = Modifier
                .constrainAs(description) {
                    top.linkTo(title.bottom, 20.dp)
                    start.linkTo(parent.start, 32.dp)
                    end.linkTo(parent.end, 32.dp)
                    width = Dimension.fillToConstraints
                }
                .testTag("allowAlarmPermissionDescription"),
            color = LocaleTheme.colors.valueA1,
            style = LocaleTheme.typography.bodyLarge
        )

        ButtonIcon(
            text = stringResource(R.string.distance_workout_access_data_allow),
            modifier = Modifier
                .constrainAs(allowButton) {
                    start.linkTo(parent.start, 32.dp)
                    end.linkTo(parent.end, 32.dp)
                    // Anchored to the back button's top rather than to the parent, so moving the
                    // back button also moves this button.
                    bottom.linkTo(backButton.top, 12.dp)
                    width = Dimension.fillToConstraints
                }
                .testTag("allowAlarmPermissionAllowButton"),
            onClick = onAllowClick
        )

        IconButton(
            contentDescription = stringResource(R.string.fasting_return_back),
            modifier = Modifier
                .constrainAs(backButton) {
                    start.linkTo(parent.start, 32.dp)
                    end.linkTo(parent.end, 32.dp)
                    bottom.linkTo(parent.bottom, 24.dp)
                    width = Dimension.fillToConstraints
                }
                .testTag("allowAlarmPermissionBackButton"),
            onClick = onBackClick
        )
    }
}
