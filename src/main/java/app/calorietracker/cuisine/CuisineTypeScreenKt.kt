/*
 * Renders a cuisine type picker with a back-enabled top bar, a rounded list of options taken from
 * the view state, and a Save button that floats over the bottom of the list. The chosen cuisine
 * lives in local Compose state seeded from preSelectedCuisine, and every tap also reports the
 * choice through onCuisineSelected. Save passes the current choice and saveClicked to
 * submitCuisineType. Back, from the top bar or the system, goes through one handler that either
 * leaves via backClicked or opens a bottom sheet holding DiscardChangesDialog. All view state
 * actions run in coroutines launched on the composition's scope.
 */
package app.calorietracker.cuisine

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R
import divider.DividerWithPaddings
import kotlinx.coroutines.launch
import listitem.ListOptionItem
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.designsystem.bottomsheet.ModalTemplate as BottomSheetContent
import bottomsheet.AppBottomSheet as ModalSheet
import app.designsystem.bottomsheet.ModalTemplateAction
import calorietracker.getNameResId
import selection.submitCuisineType
import androidx.compose.ui.res.stringResource as resolveString
import app.theme.colorsLocal as LocalColors
import app.appbar.TitledTopAppBar
import androidx.compose.ui.text.AnnotatedString
import app.ui.components3.NavAction.IconAction

@Composable
fun CuisineTypeScreen(viewState: CuisineTypeViewState) {
    // Coroutines launched here are tied to this composition and are cancelled when the screen
    // leaves it.
    val scope = rememberCoroutineScope()
    // remember has no key, so the initial value is read only once. A later change to
    // preSelectedCuisine does not reset the local choice, but the back check still compares
    // against the newest value.
    var selectedCuisineType by remember { mutableStateOf(viewState.preSelectedCuisine) }

    // Only the back handler sets this flag. Dismissing the sheet or tapping keep editing clears
    // it.
    var isUnsavedChangesDialogVisible by remember { mutableStateOf(false) }

    // Leaving with a changed selection asks for confirmation first
    val onBackClicked: () -> Unit = {
        if (selectedCuisineType != viewState.preSelectedCuisine) {
            isUnsavedChangesDialogVisible = true
        } else {
            // The selection equals the preselected cuisine, so there is nothing to lose and the
            // screen leaves without asking.
            scope.launch {
                viewState.backClicked.action()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalColors.current.N0)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        TitledTopAppBar(
            navAction = IconAction(
                icon = painterResource(id = R.drawable.ic_back),
                contentDescription = resolveString(id = R.string.a11y_back),
                onClick = { onBackClicked() },
                true,
                null,
                null,
                null,
            ),
            title = localizedStringResource(id = R.string.calorie_tracker_cuisine_type_title),
        )
        // The Box stacks its children, so the bottom-aligned Save area is drawn on top of the list
        // rather than below it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = LocalColors.current.N0)
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp),
        ) {
            // Only the top corners are clipped. The last item draws its own rounded bottom
            // background, so the card looks rounded at both ends.
            LazyColumn(
                modifier = Modifier
                    .testTag(tag = "cuisineOptionsListTestTag")
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 12.dp,
                        ),
                    ),
            ) {
                // Keys must be unique in a LazyColumn, so two cuisine types with the same name
                // would fail at runtime. Stable keys also let the list keep item state when the
                // order changes.
                itemsIndexed(
                    items = viewState.cuisineTypeList,
                    key = { _, cuisineType -> cuisineType.name },
                ) { index, cuisineType ->
                    val isLastItem = index == viewState.cuisineTypeList.size - 1

                    // With four cuisines, the item at index 3 is the last one. It gets the
                    // bottom-rounded S0 background and no divider, while indices 0 to 2 get a
                    // plain S0 fill.
                    val colorModifier = if (isLastItem) {
                        Modifier.background(
                            color = LocalColors.current.S0,
                            shape = RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp),
                        )
                    } else {
                        Modifier.background(color = LocalColors.current.S0)
                    }

                    Column(modifier = colorModifier) {
                        val title = localizedStringResource(id = cuisineType.getNameResId())
                        val checkIcon = painterResource(id = R.drawable.ic_check_20)
                        // Equality decides the check mark, so exactly the cuisine equal to the
                        // local choice shows the icon. If the preselected value matches none of
                        // the items, no item shows it.
                        val isSelectedItem = cuisineType == selectedCuisineType
                        ListOptionItem(
                            text = title,
                            modifier = Modifier
                                .testTag(tag = String.format("%sLocaleOptionTestTag", cuisineType.fullName))
                                .semantics(mergeDescendants = false) {
                                    // Exposes the same selection to accessibility services, so a
                                    // screen reader announces which option is selected.
                                    selected = selectedCuisineType == cuisineType
                                },
                            endIcon = if (isSelectedItem) checkIcon else null,
                            endIconTint = LocalColors.current.B300,
                            backgroundColor = Color.Transparent,
                            onClick = {
                                selectedCuisineType = cuisineType
                                scope.launch {
                                    // A tap stores the choice locally and only reports the
                                    // selection; Save submits it. The check icon moves on the next
                                    // recomposition, while the report runs on the composition scope.
                                    viewState.onCuisineSelected.action(cuisineType)
                                }
                            },
                        )
                        // Dividers go only between items. This keeps the rounded bottom edge of
                        // the last item free of a line.
                        if (!isLastItem) {
                            DividerWithPaddings(
                                color = LocalColors.current.divider,
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .fillMaxWidth()
                                    .height(height = 1.dp),
                            )
                        }
                    }
                }
            }
            // The gradient is transparent at the top and reaches the N0 background by 20 percent
            // of its height. List items scrolling under the button fade out instead of being cut
            // off sharply.
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.2f to LocalColors.current.N0,
                            1f to LocalColors.current.N0,
                        ),
                    )
                    .padding(top = 20.dp, bottom = 32.dp)
                    .padding(horizontal = 20.dp)
                    .align(Alignment.BottomCenter),
            ) {
                ButtonIcon(
                    text = localizedStringResource(id = R.string.calorie_tracker_cuisine_type_save_button),
                    modifier = Modifier.testTag(tag = "saveCuisineTypeButtonTestTag"),
                    onClick = {
                        scope.launch {
                            // Sends whatever is currently selected, even when it still equals the
                            // preselected cuisine.
                            submitCuisineType(
                                viewState.saveClicked,
                                selectedCuisineType,
                            )
                        }
                    },
                )
            }
        }
    }
    // The sheet's visibility follows only isUnsavedChangesDialogVisible. Dismissing it, for
    // example by swiping, counts the same as keep editing.
    ModalSheet(
        isVisible = isUnsavedChangesDialogVisible,
        onDismissRequest = { isUnsavedChangesDialogVisible = false },
    ) {
        DiscardChangesDialog(
            onDiscard = {
                scope.launch {
                    // Discarding neither restores the local selection nor hides the sheet. It only
                    // fires backClicked, and leaving the screen is left to that action.
                    viewState.backClicked.action()
                }
            },
            onKeepEditing = { isUnsavedChangesDialogVisible = false },
        )
    }

    // System back runs the same unsaved-changes check as the top bar icon, so both paths behave
    // alike.
    BackHandler(
        onBack = { onBackClicked() },
    )
}

/**
 * Holds no state and only wires the two callbacks into the modal template. Discard is the primary
 * action and keep editing is the secondary one, and both are always enabled.
 */
@Composable
fun DiscardChangesDialog(
    onDiscard: () -> Unit,
    onKeepEditing: () -> Unit,
) {
    // The subtitle is wrapped in an AnnotatedString because the template takes styled text. A
    // plain resource string is passed without any spans.
    BottomSheetContent(
        title = localizedStringResource(id = R.string.calorie_tracker_cuisine_type_discard_changes),
        subtitle = AnnotatedString(localizedStringResource(id = R.string.calorie_tracker_cuisine_type_changes_will_not_be_saved)),
        secondaryAction = ModalTemplateAction(
            text = localizedStringResource(id = R.string.calorie_tracker_new_keep_editing),
            enabled = true,
            onClick = onKeepEditing,
        ),
        primaryAction = ModalTemplateAction(
            text = localizedStringResource(id = R.string.calorie_tracker_new_discard),
            enabled = true,
            onClick = onDiscard,
        ),
    )
}
