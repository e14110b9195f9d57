/*
 * Wires a context menu into a subtree. ProvideTextContextMenu exposes a remembered provider
 * through the given local and draws its active menu over the content, using the enclosing Box's
 * coordinates. asProvider builds that provider and closes any open session when the provider
 * leaves composition.
 */
package app.compose4

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import app.contextmenu.DefaultTextContextMenu

object TextContextMenuProviders {

    /**
     * Provides a [BasicTextContextMenuProvider] through [provider] to [content].
     */
    @Composable
    fun ProvideTextContextMenu(
        modifier: Modifier,
        provider: ProvidableCompositionLocal<TextContextMenuProvider?>,
        content: @Composable () -> Unit
    ) {
        // neverEqualPolicy makes every positioning callback count as a change, even when the new
        // coordinates are equal.
        val host = remember { mutableStateOf<LayoutCoordinates?>(null, neverEqualPolicy()) }
        val providerOverChain = asProvider(DefaultTextContextMenu.content)
        CompositionLocalProvider(
            provider provides providerOverChain
        ) {
            Box(modifier.onGloballyPositioned { host.value = it }) {
                content()
                // Because this is placed after content, the Box draws it on top. The lambda throws
                // if it is invoked before the Box's first positioning.
                providerOverChain.renderMenu { host.value!! }
            }
        }
    }

    @Composable
    fun asProvider(
        block: @Composable (BasicTextContextMenuProvider.MenuSession, TextContextMenuHost, () -> LayoutCoordinates) -> Unit
    ): BasicTextContextMenuProvider {
        val provider = remember(block) { BasicTextContextMenuProvider(block) }
        // A new block yields a new provider, which restarts this effect and closes the old
        // provider's open session.
        DisposableEffect(provider) { TextContextMenuDisposable(provider) }
        return provider
    }
}
