/*
 * Top-bar content lambda that renders RecapTitle with the given colors, passing centered through
 * as isVertical and no modifier.
 */
package app.bracelets.dailyrecap

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.BoxScope

internal class RecapTopBar(
    private val title: String?,
    private val colors: RecapColors,
    private val centered: Boolean,
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * When title is null the string resource is read on each composition, so the fallback follows
     * the current configuration's locale.
     */
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        // Falls back to the default recap title when none is given
        val resolvedTitle = title ?: stringResource(R.string.band_daily_recap_title)
        RecapTitle(
            title = resolvedTitle,
            colors = colors,
            isVertical = centered,
            modifier = null,
        )
    }
}
