/*
 * Renders a lazy-list item as a full-width divider one dp high, padded through PaddingModifiers
 * with 20 as the first amount and coloured with the dividerColor of the AppColors read from
 * LocaleTheme.colorsLocal. When the changed flags and the composer both allow it, the item skips
 * drawing and jumps past its group.
 */
package app.chat.ui3

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import app.ui.color.AppColors
import app.ui.layout.PaddingModifiers
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope

class ChannelListComposable : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Draws the divider unless the composer lets this group be skipped
        if (((changed and 0x11) != 16 || !composer.skipping)) {
            Divider(
                ((PaddingModifiers.padding(Modifier, 20f, 0f, 0f, 0f, 14)).fillMaxWidth(1f)).height(Dp(1f)),
                (composer.z(LocaleTheme.colorsLocal) as AppColors).dividerColor,
                0f,
                0f,
                composer,
                6,
                12
            )
        } else {
            // Skipping still has to close the group so that the composer's group structure stays
            // balanced.
            composer.skipToGroupEnd()
        }
    }
}
