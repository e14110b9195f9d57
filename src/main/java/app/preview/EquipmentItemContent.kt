/*
 * Draws one equipment chip for a lazy list. It reads the name at the given index, uppercases it
 * with the locale from LocalLocale, and shows it in a pill-shaped box coloured with the theme's
 * chip colours.
 */
package app.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.LocaleTheme
import app.compose2.LocalLocale

class EquipmentItemContent(private val items: ArrayList<String>) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int): Unit {
        // The index comes from the list's item count, and an index outside items throws
        // IndexOutOfBoundsException.
        val item = items.get(index)
        // Uppercasing follows the composition's locale rather than the device default, so
        // locale-specific casing rules track the app's chosen locale.
        val upperCase = item.uppercase(LocalLocale.current.locale)
        // RoundedCornerShape(50) is a percentage, so half the shorter side rounds both ends fully
        // into a pill. Clip comes before background so the fill takes that shape.
        Box(modifier = Modifier.clip(RoundedCornerShape(50)).background(LocaleTheme.colorsLocal.current.chipBackground), contentAlignment = Alignment.TopStart) {
            Text(
                text = upperCase,
                style = LocaleTheme.typographyLocal.current.headlineSmall,
                color = LocaleTheme.colorsLocal.current.chipText,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }
    }
}
