/*
 * Draws one lazy-list item showing the workout summary, using the title, calories and duration
 * from a loaded preview. Whether it runs or skips is decided by `composer.B`, given bit 0 of v3
 * and whether the bits masked by 0x11 differ from 16. When skipping, the earlier output is kept.
 */
package app.caltatix

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class WorkoutItemContent(val state: PreviewState.Loaded) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(v1: LazyItemScope, v2: Composer, v3: Int) {
        val composer = v2
        if (composer.B(v3 and 1, (v3 and 0x11) != 16)) {
            WorkoutSummary(
                state.title,
                state.calories,
                state.duration,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
