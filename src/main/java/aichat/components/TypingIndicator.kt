/*
 * Plays a looping Lottie animation inside a 24dp box, aligned to the top start and tagged for UI
 * tests.
 */
package aichat.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
internal fun TypingIndicator(
    modifier: Modifier = Modifier,
) {
    val composition by rememberLottieComposition(
        spec = pf.t_2.e_2(),
    )
    // Int.MAX_VALUE iterations keep the animation repeating for as long as the indicator stays in
    // composition. Progress is read inside a lambda, so the state is read when each frame is drawn
    // rather than during composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = Int.MAX_VALUE,
    )
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.size(24.dp).testTag("priviZaChatTypingIndicatorTestTag"),
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
        )
    }
}
