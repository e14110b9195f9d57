/*
 * Renders one upcoming-section row, chosen by the constructor index. Index 0 shows the localized
 * upcoming title with 8.dp bottom padding. Any other index shows a fixed empty-state line coloured
 * and styled from the theme.
 */
package app.challenges.components

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * The class holds no per-item data, so one index always yields the same content.
 * UpcomingRowComposables creates it with index 0.
 */
internal class UpcomingSectionItemContent(private val index: Int) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) {
        // Only the index is read; the lazyItemScope parameter does not affect which branch runs.
        when (index) {
            0 -> TitleText.showTitle(
                label = stringResource(
                    R.string.group_challenges_section_upcoming
                ),
                modifier = Modifier.padding(bottom = 8.dp),
            )
            else -> Text(
                text = "No events logged yet",
                color = LocaleTheme.colors.emptyStateText,
                style = LocaleTheme.typography.emptyStateStyle
            )
        }
    }
}
