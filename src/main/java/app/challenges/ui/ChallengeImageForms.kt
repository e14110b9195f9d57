package app.challenges.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * ChallengeImage in the form the finished challenge card calls it: an optional modifier first.
 */
@Composable
fun ChallengeImage(modifier: Modifier?, imageUrl: String, step: Int) {
    ChallengeImage(imageUrl = imageUrl, step = step, modifier = modifier ?: Modifier)
}
