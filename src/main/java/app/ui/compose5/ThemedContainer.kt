/*
 * Wraps composable content so that touched items show a ripple tinted with the theme's ripple
 * color. The composable Content supplies the ripple indication and its configuration through
 * composition locals. The overload taking a ComposableLambda and a Composer runs through
 * composeBody and draws that lambda inside the composable Content.
 */
@file:JvmName("ThemedContainer")

package app.ui.compose5

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.CompositionLocalProvider
import app.render.composeBody
import app.theme.colorsLocal as LocalAppColors

@Composable
fun Content(content: @Composable () -> Unit) {
    // RippleAlpha is 1 for dragged and pressed, 0.8 for focused and 0.6 for hovered. The color is
    // read from LocalAppColors during composition, so it follows the provided theme.
    CompositionLocalProvider(
        LocalIndication provides ripple(),
        LocalRippleConfiguration provides RippleConfiguration(LocalAppColors.current.rippleColor, RippleAlpha(1f, 0.8f, 0.6f, 1f)),
        content = { content() }
    )
}

/**
 * The compiled form that the first commit's `PreviewWrapper` calls: the content as the Compose
 * plugin's [ComposableLambda], drawn inside [Content] with this composer.
 */
fun Content(content: ComposableLambda, composer: Composer, changed: Int) = composer.composeBody {
    // The lambda gets the current composer and 0 as its changed flags, rather than the outer
    // changed value.
    Content { content.invoke(currentComposer, 0) }
}
