/*
 * Draws the debug panel's web tags page: the tags the backend gave (for me, then profile), then an
 * editable copy of the mocked tags for each group, followed by a save row and a reset row. Each
 * group has a main row and an upsell row. Tapping either one puts a SelectWebTagBottomSheetModel
 * into local state and then shows the modal sheet. The sheet draws PridaTroBottomSheetContent for
 * that model, with a PridaTroSelectionHandler that receives the coroutine scope, both edited tag
 * states and the sheet state. Save sends whatever the edited states hold at the moment it is
 * tapped.
 */
package pridatro

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.access.tags.AccessTags
import app.access.tags.MockedPridaTro
import app.ui.components2.TableRowLabeled
import app.ui.compose4.DebugPanelTemplate
import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagGroupType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import ui.webtag.SelectWebTagBottomSheetModel

/**
 * The web tags page as the renderer draws it: the web tags the backend gave (for me, then profile; main, then
 * upsell), each tag with its type; then the mocked tags being edited, for me and profile, each group with its rows to
 * add a main or an upsell tag, which open the first commit's tag sheet (PridaTroBottomSheetContent, its picks applied
 * by PridaTroSelectionHandler); a row that saves the mocked tags and one that clears them.
 */
@Composable
internal fun PridaTroScreen(viewState: PridaTroViewState) {
    // One scope serves three jobs: showing the sheet, the save and reset actions, and the
    // selection handler built for the sheet.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Stays null until a group's row is tapped; while it is null the sheet content is a 1dp
    // spacer, so the sheet content is never empty.
    val sheet = remember { mutableStateOf<SelectWebTagBottomSheetModel?>(null) }
    // Keyed on the view state's mocked tags, so local edits survive recomposition but are replaced
    // whenever the view state brings a different mocked value, for example after a save or reset.
    val forMeState = remember(viewState.mockedForMePridaTro) { mutableStateOf(viewState.mockedForMePridaTro) }
    val profileState = remember(viewState.mockedProfilePridaTro) { mutableStateOf(viewState.mockedProfilePridaTro) }
    // Backend tags are read-only here: the for-me tags come first, then the profile tags, and each
    // becomes one row.
    val backendTags: List<AccessMapTag> = viewState.backendForMePridaTro.allTags() + viewState.backendProfilePridaTro.allTags()
    // Reads the state values here, so a change the selection handler writes to either state
    // recomposes the rows below.
    val groups = listOf(
        Triple(stringResource(R.string.mocked_web_tags_screen_for_me_web_tags), WebTagGroupType.FOR_ME, forMeState.value),
        Triple(stringResource(R.string.mocked_web_tags_screen_profile_web_tags), WebTagGroupType.PROFILE, profileState.value),
    )
    // Every group type must have an entry, because getValue below throws for a missing key; each
    // list holds the main entry first, then the upsell entry.
    val sheetTitles = mapOf(
        WebTagGroupType.FOR_ME to listOf(
            stringResource(R.string.mocked_web_tags_screen_select_for_me_main_tags) to viewState.allForMeMainTags,
            stringResource(R.string.mocked_web_tags_screen_select_for_me_upsell_tags) to viewState.allForMeUpsellTags,
        ),
        WebTagGroupType.PROFILE to listOf(
            stringResource(R.string.mocked_web_tags_screen_select_profile_main_tags) to viewState.allProfileMainTags,
            stringResource(R.string.mocked_web_tags_screen_select_profile_upsell_tags) to viewState.allProfileUpsellTags,
        ),
    )
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            val model = sheet.value
            if (model != null) {
                // The content and its handler are rebuilt on each composition of the sheet, so
                // they always hold the current model and states.
                with(PridaTroBottomSheetContent(model, PridaTroSelectionHandler(scope, profileState, forMeState, sheetState))) { invoke() }
            } else {
                Spacer(Modifier.height(1.dp))
            }
        },
    ) {
        DebugPanelTemplate(viewState = viewState) {
            // Each tag is its own list item, with the tag name as title and its type's enum name
            // as value.
            backendTags.forEach { tag ->
                item { TableRowLabeled(title = tag.tag, value = tag.type.name) }
            }
            groups.forEach { (title, type, tags: AccessTags) ->
                item { TableRowLabeled(title = title) }
                tags.allTags().forEach { tag ->
                    item { TableRowLabeled(title = tag.tag, value = tag.type.name) }
                }
                // Yields two rows per group, main then upsell, each carrying the sheet title and
                // the tags it offers.
                sheetTitles.getValue(type).forEach { (sheetTitle, available) ->
                    item {
                        // The model is set before the sheet is shown, so the sheet opens with this
                        // group's title and tags; filterIsInstance drops any element that is not
                        // an AccessMapTag.
                        TableRowLabeled(title = sheetTitle, onClick = {
                            sheet.value = SelectWebTagBottomSheetModel(sheetTitle, available.filterIsInstance<AccessMapTag>(), type)
                            scope.launch { sheetState.show() }
                        })
                    }
                }
            }
            item {
                // Saves both edited groups together, taking the current values of the two local
                // states.
                TableRowLabeled(title = "Save mocked web tags", onClick = {
                    scope.launch { viewState.saveClicked.action(MockedPridaTro(forMeState.value, profileState.value)) }
                })
            }
            item {
                // Reset only calls the action; the local edits change when the view state brings
                // new mocked tags and the remember keys above reset them.
                TableRowLabeled(title = "Reset mocked web tags", onClick = { scope.launch { viewState.resetClicked.action() } })
            }
        }
    }
}
