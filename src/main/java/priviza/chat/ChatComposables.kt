/*
 * Defines a composable lambda that shows the chat disclaimer when its Boolean is true and only a
 * spacer otherwise.
 */
package priviza.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val disclaimerComposable: @Composable AnimatedContentScope.(Boolean) -> Unit = { isShowDisclaimerState ->
    DisclaimerContent(
        modifier = Modifier,
        isDisplayedDisclaimer = isShowDisclaimerState,
    )
}
