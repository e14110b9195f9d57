package onboarding.debugpanel

import actions.ActionFlow
import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.debugpanel.device.CopyTextRow
import app.onboarding.model.SkipFlow
import app.ui.components2.TableRowGroup
import app.ui.compose4.DebugPanelTemplate
import com.jalvivo.obvibex.onboarding.debug.model.OnboardingDestination
import com.jalvivo.workoutme.R

/*
 * The onboarding debug panel in source form. The first commit holds it in compiled form (DebugPanelScreen.kt:
 * BottomSheets, the three sheets, NavigationSection, SkipSection, StateSection, with their restart classes), which
 * Kotlin can't call; these are those bodies over the first commit's readable pieces (DebugPanelContent, the sheet
 * contents, ActionButtonsGroup, WelcomeButtonGroup). The compiled form's sheet names are swapped against their
 * contents: its "DestinationsSheet" holds the preset picker and its "ParametersSheet" the destinations; here each
 * sheet is named by what it holds, in the compiled form's order.
 */

/** The panel: the sections list and its three bottom sheets (preset, destination, skip scenario), all hidden at first. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BottomSheets(viewState: OnboardingDebugPanelViewState) {
    val presetSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val destinationSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val skipScenarioSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val debugPanelContent = remember(viewState, presetSheetState, destinationSheetState, skipScenarioSheetState) {
        DebugPanelContent(viewState, presetSheetState, destinationSheetState, skipScenarioSheetState)
    }
    DebugPanelTemplate(viewState = viewState, content = { debugPanelContent(this) })
    val scope = rememberCoroutineScope()
    DebugPanelSheet(presetSheetState) { PresetSheetContent(viewState, scope, presetSheetState)(this) }
    DebugPanelSheet(destinationSheetState) { DestinationSheetContent(scope, viewState)(this) }
    DebugPanelSheet(skipScenarioSheetState) {
        with(DebugPanelBottomSheetContent(viewState, scope, skipScenarioSheetState)) { Content() }
    }
}

/** One of the panel's modal sheets: rounded top corners, not dragged by gestures. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DebugPanelSheet(
    state: ModalBottomSheetState,
    sheetContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = state,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
    ) {}
}

/** "Navigation": the row that opens the welcome screen (WelcomeButtonGroup). */
@Composable
internal fun ButtonsSection(viewState: OnboardingDebugPanelViewState) {
    val scope = rememberCoroutineScope()
    TableRowGroup(title = stringResource(R.string.onboarding_debug_navigation)) {
        WelcomeButtonGroup(scope, viewState)(this)
    }
}

/** "Skip": the rows that open the preset, destination and skip scenario sheets (ActionButtonsGroup). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SkipSection(
    firstState: ModalBottomSheetState,
    secondState: ModalBottomSheetState,
    thirdState: ModalBottomSheetState,
) {
    val scope = rememberCoroutineScope()
    TableRowGroup(title = stringResource(R.string.onboarding_debug_skip)) {
        ActionButtonsGroup(scope, firstState, secondState, thirdState)(this)
    }
}

/** "State": the onboarding state, pretty-printed, with a copy row. */
@Composable
internal fun StateSection(viewState: OnboardingDebugPanelViewState) {
    val context: Context = LocalContext.current
    val stateText = remember(viewState.state) { formatOnboardingState(viewState.state.toString()) }
    TableRowGroup(title = stringResource(R.string.onboarding_debug_state)) {
        CopyTextRow(stateText, context)
    }
}

/**
 * The compiled form's pretty print of a state's toString(): a line break after each opening bracket and comma and
 * before each closing bracket, four spaces of indent per level; then the text between '=' and the next '$' and any
 * "@hash" suffixes are dropped.
 */
internal fun formatOnboardingState(raw: String): String {
    var depth = 0
    val builder = StringBuilder(raw.length)
    var index = 0
    while (index < raw.length) {
        val character = raw[index]
        when (character) {
            '(', '[', '{' -> {
                depth++
                builder.append(character).append('\n').append("".padStart(depth * 4, ' '))
            }
            ')', ']', '}' -> {
                depth--
                builder.append('\n').append("".padStart(depth * 4, ' ')).append(character)
            }
            ',' -> {
                builder.append(character).append('\n').append("".padStart(depth * 4, ' '))
                if (raw.getOrNull(index + 1) == ' ') index++
            }
            else -> builder.append(character)
        }
        index++
    }
    val withoutPrefixes = Regex("=(.*?)\\$").replace(builder.toString(), "=")
    return Regex("@[a-z\\d]+\\b").replace(withoutPrefixes, "")
}

/* Names and members the readable pieces use for the built classes (written from their callers). */

internal typealias DebugPanelListContent = SkipScenariosListContent
internal typealias DestinationListContent = DestinationsListContent
internal typealias PresetListContent = PresetsListContent

/** A skip scenario's row text: its name. */
internal val SkipFlow.key: String get() = name

/** Choosing a destination starts its onboarding phase (phaseSelected). */
internal suspend fun OnboardingDebugPanelViewState.destinationSelected(destination: OnboardingDestination) =
    phaseSelected.action(destination.phase)

/** The welcome row's callback: the view state's openClicked. */
internal val OnboardingDebugPanelViewState.onNavigate: ActionFlow<suspend () -> Unit> get() = openClicked

/** An ActionFlow's callback under the name the navigation handler runs it by. */
internal val <T> ActionFlow<T>.block: T get() = action
