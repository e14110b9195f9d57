/*
 * Draws an overlay that shows a workout's state on top of its content. A Locked workout gets a
 * dimmed scrim with a faded lock icon. A Completed workout gets a light tinted overlay with a
 * checkbox icon on a filled circle. An Available workout draws nothing, so the content below stays
 * unchanged. Each overlay fills the space its parent allows.
 */
package app.nortetix.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

@Composable
fun WorkoutStatusIcon(status: WorkoutStatus2) {
    // The when covers every subclass, so adding a new WorkoutStatus2 subclass will fail to compile
    // until it is handled here.
    when (status) {
        is WorkoutStatus2.Locked -> {
            val colorsValue = LocaleTheme.colorsLocal.current
            // The scrim is the primary background at 60% alpha, so the content below still shows
            // through faintly.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorsValue.backgroundPrimary.copy(alpha = 0.6f)
                    )
                    .testTag("personal_program_workout_locked_test_tag"),
                contentAlignment = Alignment.Center
            ) {
                // The lock has a text description for accessibility tools. The tag on the Box lets
                // tests confirm the locked state.
                Icon(
                    painter = painterResource(R.drawable.ic_lock_fill),
                    contentDescription = "lock",
                    modifier = Modifier.size(24.dp),
                    tint = colorsValue.lockIcon.copy(alpha = 0.6f)
                )
            }

        }

        is WorkoutStatus2.Completed -> {
            val colorsValue = LocaleTheme.colorsLocal.current
            // This overlay is lighter, at 30% alpha, so completed workouts look less dimmed than
            // locked ones.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorsValue.completedOverlay.copy(alpha = 0.3f)
                    )
                    .testTag("personal_program_workout_completed_test_tag"),


                contentAlignment = Alignment.Center
            ) {

                // The description is null, so accessibility tools treat the checkmark as
                // decorative. The circle background sits behind the tinted icon at the same 24 dp
                // size.
                Icon(
                    painter = painterResource(R.drawable.ic_checkbox_fill),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .background(colorsValue.checkboxBackground, CircleShape),
                    tint = colorsValue.checkboxTint
                )
            }

        }

        is WorkoutStatus2.Available -> {}
    }
}
