/*
 * Supplies animated-content body keyed by a Boolean. When true it shows the centered treadmill
 * settings title, and when false it shows a blank text hidden from accessibility services. Both
 * branches share the modifier base, full width, bottom padding and title typography, so switching
 * between them keeps the same horizontal layout and spacing.
 */
package app.workout.distance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

val DistanceTitleContent: @Composable AnimatedContentScope.(Boolean) -> Unit =
    { isTreadmillAreaSelected ->
        val modifier = Modifier
        if (isTreadmillAreaSelected) {
            // The test tag exists only on this branch, so UI tests can find the title only while
            // the treadmill area is selected.
            Text(
                text = stringResource(R.string.distance_workout_treadmill_adjust_settings),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
                    .testTag("distance_title_test_tag"),
                color = LocaleTheme.colorsLocal.current.titleText,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.title
            )
        } else {
            // Kind 0 makes the lambda set InvisibleToUser on the node, and remember keeps the same
            // instance across recompositions.
            val semanticsBlock = remember {
                ActionLambda(0)
            }

            // The empty text keeps the title style and padding but is marked invisible, so screen
            // readers do not announce a blank element.
            Text(
                text = "",
                modifier = modifier
                    .semantics(
                        mergeDescendants = false,
                        properties = semanticsBlock as (SemanticsPropertyReceiver) -> Unit
                    )
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                style = LocaleTheme.typographyLocal.current.title
            )
        }
    }
