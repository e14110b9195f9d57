/*
 * Offers a static composition-local slot for a media3 RenderersFactory, aliased here as
 * ReactionFactory, and a wrapper that installs a factory for a block of content.
 */
package app.chat.reaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.media3.exoplayer.RenderersFactory as ReactionFactory

// Holds no factory until one is provided by ProvideReactionFactory.
val defaultFactory: ProvidableCompositionLocal<ReactionFactory?> = staticCompositionLocalOf { null }

/**
 * Because the local is static, providing a different factory recomposes the whole content block,
 * not only the readers of the local.
 */
@Composable
fun ProvideReactionFactory(
    factory: ReactionFactory,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(defaultFactory provides factory, content)
}
