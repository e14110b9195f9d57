/*
 * Draws one list item chosen by index: index 0 shows the search results label in upper case, full
 * width over the theme background color, and every other index shows a loading indicator 24 high.
 * Both branches pass bits of the change flags to the composer before drawing, and when that check
 * is false they skip the group.
 */
package app.norralin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.jalvivo.workoutme.R
import app.render.BackgroundModifiers
import java.util.Locale
import layout.LoadingIndicator
import layout.PaddingModifiers
import layout.SizeModifiers
import lazylist.ListItemScope
import app.ui.color.LongValues
import app.compose.draw.StringResources
import app.theme.LocaleTheme
import app.health.util.Typography
import androidx.compose.ui.graphics.RectangleShape

class SectionItemContent(val index: kotlin.Int) : Function3<ListItemScope, Composer, kotlin.Int, kotlin.Unit> {
    override operator fun invoke(scope: ListItemScope, composer: Composer, flags: kotlin.Int) {
        when (index) {
            0 -> {
                // Passes bit 0 of flags and whether bits 0 and 4 together differ from bit 4 alone;
                // flags 16 gives 0 and false, flags 17 gives 1 and true.
                if (composer.B(flags and 0b0001, flags and 0b10001 != 0b10000)) {
                    // Upper casing uses Locale.ROOT so the label casing does not depend on the
                    // device language. Width is filled first, then the background is painted with
                    // a rectangle shape, then 32 is applied as the second of the four padding
                    // values.
                    Text(
                        StringResources.string(R.string.custom_activity_select_search_results_label, *emptyArray(), composer = composer).uppercase(Locale.ROOT),
                        PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillWidth(Modifier, 1f), (composer.consume(LocaleTheme.colorsLocal) as AppColors).backgroundColor, RectangleShape), 0f, 32f, 0f, 0f, 13),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(LocaleTheme.typographyLocal) as Typography).labelStyle,
                        composer, 0, 0, 131068
                    )
                } else {
                    // Skipping keeps what this group emitted last time instead of emitting it
                    // again.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.B(flags and 0b0001, flags and 0b10001 != 0b10000)) {
                    // The 24 height is fixed here; the indicator's width comes from the indicator
                    // itself.
                    LoadingIndicator.show(composer, SizeModifiers.height(Modifier, 24f))
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
