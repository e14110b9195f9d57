package app.calorie.macros3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import app.ui.picker.PickerColumnState
import actions.ActionFlow

/*
 * The forms the macros edit screen calls (written from its callers), over the built state: a
 * nutrient's value is its goal percent and its grams per percent its one-percent amount; closing
 * the screen is the state's back click.
 */

val MacrosEditState.NutrientInfo.value: Int get() = goalPercent

val MacrosEditState.NutrientInfo.gramsPerPercent: Double get() = onePercent

val MacrosEditState.LoadedState.closeScreen: ActionFlow<suspend () -> Unit> get() = backClicked

/** The picker's selected index, read as the screen reads it. */
val PickerColumnState.selectedIndex: Int get() = selectedIndex()

/** A picker column whose item text comes from itemText. */
@Composable
internal fun PickerColumn(
    state: PickerColumnState,
    modifier: Modifier,
    textStyle: TextStyle,
    itemText: (Int) -> String,
) {
    app.ui.picker.PickerColumn(state = state, modifier = modifier, textStyle = textStyle, textCreator = itemText)
}

/** The modal template with a plain message under its title. */
@Composable
internal fun ModalTemplate(
    title: String,
    message: String,
    primaryAction: ModalTemplateAction,
    secondaryAction: ModalTemplateAction,
) {
    ModalTemplateWithSubtitle(
        title = title,
        subtitle = message,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
    )
}

/** The form the fragment calls: the view model's state, collected, shown by the screen. */
@Composable
fun MacrosEditContent(viewModel: ViewStateFlow) {
    MacrosEditScreen(viewModel.stateFlow.collectAsState().value)
}
