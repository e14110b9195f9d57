/*
 * Renders one labeled table row per health data item of a loaded profile, each with a chevron, an
 * optional inline icon and a divider between neighbouring rows.
 */
package app.profile.myprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.ui.components2.DividerPreview
import components.TableRowLabeled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SecondaryUserInfoRowsContent(
    scope: CoroutineScope,
    state: ProfileState.Loaded,
) {
    // Each row is tagged for tests by its section's toString, and a tap launches state.onItemClick
    // in the given scope so composition never suspends.
    state.healthDataSectionItems.forEachIndexed { index, item ->
        TableRowLabeled(
            title = item.title,
            modifier = Modifier.testTag(item.profileSection.toString()),
            caption = item.value,
            endIcon = painterResource(id = R.drawable.ic_chevron),
            inlineIcon = item.inlineIconResId?.let { painterResource(id = it) },
            onClick = { scope.launch { state.onItemClick(item) } },
        )
        // Dividers go only between rows: with three items, indices 0 and 1 get one and index 2,
        // the lastIndex, does not.
        if (index != state.healthDataSectionItems.lastIndex) {
            DividerPreview()
        }
    }
}
