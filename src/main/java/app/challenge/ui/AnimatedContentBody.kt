/*
 * Picks what an AnimatedContent shows for a Boolean state: true gives a countdown built from the
 * given days, hours and minutes, and false gives the challenge preview action for the given state.
 * The outer function draws nothing; it only captures these values in the returned lambda. Compose
 * runs that lambda inside an AnimatedContentScope, once for each target state being shown or
 * animated.
 */
package app.challenge.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengeState

internal fun AnimatedContentBody(
    details: ChallengeState,
    days: Long,
    hours: Long,
    minutes: Long
): @Composable AnimatedContentScope.(Boolean) -> Unit =
        { isDueDate: Boolean ->
            if (isDueDate) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                ) {
                    // Each Long becomes a plain decimal string with no zero padding, so 5 hours
                    // shows as "5" and not "05".
                    CountdownText(
                        days = days.toString(),
                        hours = hours.toString(),
                        minutes = minutes.toString(),
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.height(50.dp))
                }
            } else {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                ) {
                    GroupChallengePreviewAction(details, false)
                    Spacer(modifier = Modifier.height(60.dp))
                }
            }
        }
