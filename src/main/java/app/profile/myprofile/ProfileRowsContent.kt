package app.profile.myprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import app.ui.components2.TableRowSwitch
import app.designsystem.bottomsheet.BottomSheetScope

@Suppress("LongMethod")
@Composable
private fun BottomSheetScope.ProfileRowsContent(
    viewState: ProfileViewStateLoaded,
    scope: CoroutineScope
) {
    // The divider after the last general row is dropped only when no track-cycle row follows. For
    // example, three rows and no switch give dividers after rows 0 and 1.
    viewState.generalSectionItems.forEachIndexed { index, item ->
        val lastItem =
            index == viewState.generalSectionItems.lastIndex &&
                    viewState.trackCycleSwitchItem == null
        // The test tag is the section's string form, so tests depend on how profileSection prints.
        TableRowLabeled(
            title = item.title,
            modifier = Modifier.testTag(item.profileSection.toString()),
            value = item.value,
            chevron = painterResource(id = R.drawable.ic_chevron),
            inlineIcon = item.inlineIconResId?.let { painterResource(id = it) },
            onClick = { },
        )
        if (!lastItem) {
            DividerPreview()
        }
    }
    // The switch row appears only when the state has a track-cycle item.
    viewState.trackCycleSwitchItem?.let { trackCycle ->
        val switchState = remember { mutableStateOf(trackCycle.switchState) }
        val options = remember { mutableStateOf(listOf(true, false)) }
        TableRowSwitch(
            title = trackCycle.title,
            switchState = switchState.value,
            modifier = Modifier.testTag("profileTrackCycle"),
            switchOnClick = { newCheckedState ->
            }
        )
    }
}
