/*
 * Renders one completed-section row, chosen by the constructor index. Index 0 shows the localized
 * completed title with 8.dp bottom padding, and every other index, including negative ones, shows
 * the unavailable message.
 */
package app.challenges.components

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nortetix.ui.unavailableMessage as UnavailableMessage
import com.jalvivo.workoutme.R

/**
 * Content provider for the completed section lazy list items.
 */
internal class CompletedSectionItemContent(private val index: Int) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) {
        // Only the index decides the content; the lazyItemScope argument plays no part in the
        // choice.
        when (index) {
            0 ->
                TitleText.showTitle(
                    label = stringResource(
                        R.string.group_challenges_section_completed
                    ),
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                )
            else -> UnavailableMessage()
        }
    }
}
