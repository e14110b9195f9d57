/*
 * Draws the profile rows inside a bottom sheet: one labeled row per general section item with
 * dividers between them, then an optional track-cycle switch. Row clicks and switch toggles launch
 * their actions in the given coroutine scope.
 */
package app.profile.myprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.components2.DividerPreview
import components.TableRowLabeled
import app.ui.components2.TableRowSwitch
import app.designsystem.bottomsheet.BottomSheetScope
import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded

@Suppress("LongMethod")
@Composable
internal fun BottomSheetScope.ProfileRowsContent(
    viewState: ProfileViewStateLoaded,
    scope: CoroutineScope
) {
    // A divider is left out only after the final general item, and only when no switch follows.
    // With three items and no switch, dividers appear after the first and second rows; with a
    // switch, all three rows get one.
    viewState.generalSectionItems.forEachIndexed { index, item ->
        val lastItem =
            index == viewState.generalSectionItems.lastIndex &&
                    viewState.trackCycleSwitchItem == null
        TableRowLabeled(
            title = item.title,
            modifier = Modifier.testTag(item.profileSection.toString()),
            caption = item.value,
            endIcon = painterResource(id = R.drawable.ic_chevron),
            inlineIcon = item.inlineIconResId?.let { painterResource(id = it) },
            onClick = { scope.launch { GeneralGroupSuspendAction(viewState, item)(this) } },
        )
        if (!lastItem) {
            DividerPreview()
        }
    }
    // The switch state is remembered without keys, so it keeps the user's toggles and later values
    // of trackCycle.switchState do not reset it.
    viewState.trackCycleSwitchItem?.let { trackCycle ->
        val switchState = remember { mutableStateOf(trackCycle.switchState) }
        // options holds the values not yet picked. Starting from true and false, a first toggle to
        // true gives isInfoDialogNeeded true and leaves only false; a later toggle back to true
        // gives false.
        val options = remember { mutableStateOf(listOf(true, false)) }
        TableRowSwitch(
            title = trackCycle.title,
            checked = switchState.value,
            modifier = Modifier.testTag("profileTrackCycle"),
            onToggle = { newCheckedState ->
                // As the compiled SelectionToggleHandler: the info dialog is needed the first time a value is picked.
                switchState.value = newCheckedState
                val isInfoDialogNeeded = newCheckedState in options.value
                options.value = options.value - newCheckedState
                scope.launch { MyProfileContentToggleAction(viewState, newCheckedState, isInfoDialogNeeded)(this) }
            }
        )
    }
}
