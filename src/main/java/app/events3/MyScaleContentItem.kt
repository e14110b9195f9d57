/*
 * Renders the scale screen's personal-details block as a lazy-list item, giving it both the
 * details state and the weight-editing state from the held MyScaleViewState.
 */
package app.events3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class MyScaleContentItem(
    val state: MyScaleViewState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Uses 20dp side and 32dp bottom padding, and the same test tag as
        // MyScalePersonalDetailsItem.
        OldPersonalDetailsBlock(
            state = state.personalDetailsViewState,
            editState = state.editWeightViewState,
            modifier =
                Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 32.dp)
                    .testTag(
                        "scalePersonalDetailsBlock",
                    ),
        )
    }
}
