/*
 * Draws the stories progress indicator inside a BoxScope. It picks the track and indicator colours
 * from LocaleTheme.colorsLocal according to state.progressColorScheme, then passes them with the
 * current progress and page count to StoriesProgress.pageProgress. Each scheme branch reads its
 * colour inside its own replace group.
 */
package app.stories5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.jalvivo.obvibex.nortetix.screens.stories.ProgressColorScheme
import app.theme.LocaleTheme
import kotlin.jvm.functions.Function3
import app.ui.widget.StoriesProgress
import androidx.compose.foundation.layout.BoxScope

@OptIn(InternalComposeApi::class) // composer.consume reads the theme's colours in this compiled form
class StoriesTopAppBar(
    private val state: HomeGymFemaleStoriesViewState
) : Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(
        topAppBar: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // Same skip rule as the buttons column: the body is skipped only when the 0x11 mask leaves
        // bit 4 set and bit 0 clear and composer.skipping is true.
        if (((changed and 0x11) != 16 || !composer.skipping)) {
            val progress = state.progress
            val colorScheme = state.progressColorScheme
            val totalPages = state.totalPages
            // Daylight and Dark share one track colour while HormoneFriendly reads its own; a
            // scheme value with no branch here or in the indicator when falls to the else and
            // throws.
            val trackColor: Long = when (colorScheme) {
                ProgressColorScheme.Daylight,
                ProgressColorScheme.Dark -> {
                    composer.startReplaceGroup(1963910637)
                    // Color.value is an unsigned packed Long, and toLong keeps the same bits, so
                    // the result has the same Long type as the other branches.
                    val color = composer.consume(LocaleTheme.colorsLocal).progressTrackColor.value.toLong()
                    composer.endReplaceGroup()
                    color
                }
                ProgressColorScheme.HormoneFriendly -> {
                    composer.startReplaceGroup(1963913674)
                    val color = composer.consume(LocaleTheme.colorsLocal).hormoneProgressTrackColor()
                    composer.endReplaceGroup()
                    color
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val indicatorColor: Long = when (colorScheme) {
                ProgressColorScheme.Daylight -> {
                    composer.startReplaceGroup(1963919819)
                    val color = composer.consume(LocaleTheme.colorsLocal).daylightProgressColor()
                    composer.endReplaceGroup()
                    color
                }
                ProgressColorScheme.Dark -> {
                    composer.startReplaceGroup(1963923181)
                    val color = composer.consume(LocaleTheme.colorsLocal).darkProgressColor()
                    composer.endReplaceGroup()
                    color
                }
                ProgressColorScheme.HormoneFriendly -> {
                    composer.startReplaceGroup(1963926220)
                    val color = composer.consume(LocaleTheme.colorsLocal).hormoneProgressColor()
                    composer.endReplaceGroup()
                    color
                }
                else -> throw NoWhenBranchMatchedException()
            }
            StoriesProgress.pageProgress(progress, totalPages, null, trackColor, indicatorColor, composer, 0, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
