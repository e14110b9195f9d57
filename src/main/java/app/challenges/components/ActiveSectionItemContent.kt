/*
 * Renders one row of the active section, picking its content from the index fixed at construction
 * rather than from the item. Only the default branch reads the item, so callers that pass index 0
 * or 1 may hand in any object, such as a LazyItemScope.
 */
package app.challenges.components

import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nortetix.ui.NorteTixItem
import app.nortetix.ui.NorteTixItemState
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import androidx.compose.ui.text.toUpperCase

/**
 * Content of lazy list items, chosen by [index].
 */
internal class ActiveSectionItemContent(private val index: Int) {
    /**
     * Index 0 shows the section title and index 1 the history header. Any other index casts item
     * to NorteTixItemState and throws ClassCastException for other types.
     */
    @Composable
    operator fun invoke(item: Any) {
        // The branch depends only on the constructor index. One instance therefore renders the
        // same kind of row on every recomposition, whatever item it receives.
        when (index) {
            0 -> TitleText.showTitle(
                label = stringResource(
                    R.string.group_challenges_section_active
                ),
                modifier = Modifier.padding(bottom = 8.dp),
            )
            1 -> {
                // The literal is uppercased with the current locale list, so case mapping follows
                // the device locales rather than a fixed locale.
                Text(
                    text = "Events history".toUpperCase(LocaleList.current),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocaleTheme.colors.headerText,
                    style = LocaleTheme.typography.headerStyle
                )

                // This 8.dp gap matches the 8.dp bottom padding on the title at index 0, so both
                // headers leave the same space beneath them.
                Spacer(modifier = Modifier.height(8.dp))
            }
            else -> NorteTixItem(item as NorteTixItemState)
        }
    }
}
