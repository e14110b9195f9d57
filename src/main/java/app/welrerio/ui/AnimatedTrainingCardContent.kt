/*
 * Renders one branch of an animated card, chosen by the Boolean that the animation passes in. When
 * true, it shows a countdown built from the stored hours, minutes and seconds. When false, it
 * shows the begin-challenge content, which receives the enabled flag and click callback.
 */
package app.welrerio.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.welrerio.components.CountdownTimer

internal class AnimatedTrainingCardContent(
    private val hours: Long,
    private val minutes: Long,
    private val seconds: Long,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, showTimer: Boolean) {
        if (showTimer) {
            Column {
                Spacer(modifier = Modifier.height(12.dp))
                // Each part is passed through a plain toString, so there is no zero padding: 5
                // minutes becomes "5", not "05".
                CountdownTimer(
                    hours.toString(),
                    minutes.toString(),
                    seconds.toString(),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        } else {
            Column {
                // This branch uses a smaller top spacer (8 dp) than the timer branch (12 dp).
                Spacer(modifier = Modifier.height(8.dp))
                BeginChallengeContent(isEnabled, onClick)
            }
        }
    }
}
