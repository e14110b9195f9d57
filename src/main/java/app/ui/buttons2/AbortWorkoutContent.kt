/*
 * Builds the end-workout confirmation panel: a centered title and description above a confirm
 * button and a cancel button, on the theme's primary background. It holds no state. Each button
 * click goes straight to the callback the caller passed in, so the caller decides what confirming
 * or cancelling does. Colors and text styles come from LocaleTheme composition locals, so they
 * follow whichever theme is provided higher up the tree.
 */
package app.ui.buttons2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

@Composable
fun AbortWorkoutContent(
    modifier: Modifier,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The modifier order matters here. The background is applied before the padding, so it fills
    // the whole panel, including the 20 dp inset that then pushes the contents inward.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocaleTheme.colorsLocal.current.backgroundPrimary, RectangleShape)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each child carries a fixed testTag, so UI tests can find it without depending on the
        // localized text.
        Text(
            text = stringResource(R.string.active_workout_fitness_end_workout),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("abort_workout_exercise_title_test_tag"),
            textAlign = TextAlign.Center,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.titleSmall,
        )
        // The spacers set the rhythm: 8 dp between title and description, 32 dp before the
        // buttons, and 12 dp between the two buttons.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.active_workout_fitness_end_workout_description),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("abort_workout_exercise_description_test_tag"),
            textAlign = TextAlign.Center,
            color = LocaleTheme.colorsLocal.current.textSecondary,
            style = LocaleTheme.typographyLocal.current.subheadlineMedium,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Confirm and cancel use two different shared button components, so they can look
        // different while taking the same text, modifier and onClick.
        ButtonIcon(
            text = stringResource(R.string.active_workout_fitness_end_workout_yes),
            modifier = Modifier
                .testTag("abort_workout_exercise_confirm_btn_test_tag"),
            onClick = onConfirmClick
        )
        Spacer(modifier = Modifier.height(12.dp))
        IconButton(
            text = stringResource(R.string.active_workout_fitness_end_workout_no),
            modifier = Modifier
                .testTag("abort_workout_exercise_cancel_btn_test_tag"),
            onClick = onCancelClick
        )
    }
}
