/*
 * Two composition locals, each null by default, carry a TextContextMenuProvider; because they are
 * static, changing one recomposes the whole provided subtree.
 */
package app.compose4

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalTextContextMenuProvider: ProvidableCompositionLocal<TextContextMenuProvider?> =
    staticCompositionLocalOf { null }

val LocalSecondaryTextContextMenuProvider: ProvidableCompositionLocal<TextContextMenuProvider?> =
    staticCompositionLocalOf { null }
