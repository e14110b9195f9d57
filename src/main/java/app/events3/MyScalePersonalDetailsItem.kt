/*
 * Renders the personal-details block as a lazy-list item from the held MyScaleViewState, without
 * the weight-editing state that MyScaleContentItem passes.
 */
package app.events3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class MyScalePersonalDetailsItem(
    val state: MyScaleViewState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Shares its padding and test tag with MyScaleContentItem, so a lookup by that tag finds
        // whichever block is composed.
        PersonalDetailsBlock(
            state = state.personalDetailsViewState,
            modifier =
                Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 32.dp)
                    .testTag(
                        "scalePersonalDetailsBlock",
                    ),
        )
    }
}
