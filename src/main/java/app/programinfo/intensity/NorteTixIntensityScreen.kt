/*
 * Renders the plan-intensity picker: NorteTixIntensityScreen draws the loaded content only for a
 * Loaded state and shows a fullscreen loader only for Empty. The loaded screen seeds a selection
 * state with the current intensity and shows the next button once the selection differs from it.
 * Pressing next fires updateClick and opens a confirmation bottom sheet. Each sheet choice, or
 * dismissing the sheet, fires its own action with the first selected level and then closes the
 * sheet. Every action runs in a coroutine launched from the composition's scope, and the sheet's
 * visibility is local state that is set without waiting for those coroutines.
 */
package app.programinfo.intensity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.designsystem.bottomsheet.BottomSheet
import app.loader.FullscreenLoader
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import app.ui.collection.rememberMultiSelectState
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
private fun ProgramIntensityDescription() {
    val text = stringResource(R.string.program_info_choose_plan_intensity_description)
    val textHighlight =
        stringResource(R.string.program_info_choose_plan_intensity_description_highlight)
    // indexOf gives -1 when the highlight is not inside the text, and the style is added only for
    // a real match; for text "Pick one now" and highlight "one", the span runs from 5 to 8.
    val highlightStartIndex = text.indexOf(textHighlight)
    val highlightEndIndex = highlightStartIndex + textHighlight.length
    Text(
        text = buildAnnotatedString {
            append(text)
            if (highlightStartIndex != -1) {
                addStyle(
                    style = LocaleTheme.typography.bodyLargeSemibold.toSpanStyle(),
                    start = highlightStartIndex,
                    end = highlightEndIndex
                )
            }
        },
        modifier = Modifier.testTag("ProgramIntensityDescription"),
        color = LocaleTheme.colors.valueA1,
        textAlign = TextAlign.Center,
        style = LocaleTheme.typography.bodyLarge,
    )
}

@Composable
internal fun NorteTixIntensityScreen(
    viewState: NorteTixIntensityViewState,
) {
    if (viewState is NorteTixIntensityViewState.Loaded) {
        NorteTixIntensityScreenLoaded(viewState = viewState)
    }
    FullscreenLoader(visible = viewState is NorteTixIntensityViewState.Empty)
}

@Composable
private fun NorteTixIntensityScreenLoaded(
    viewState: NorteTixIntensityViewState.Loaded
) {
    val coroutineScope = rememberCoroutineScope()
    // Multi-select mode, with the current intensity as the only preselected item.
    val multiSelectorState = rememberMultiSelectState(
        selectedItems = setOf(viewState.selectedIntensity),
        singleSelect = false,
    )
    // remember has no key, so this keeps the intensity from the first composition even if a later
    // viewState carries a different one.
    val selectedIntensity = remember {
        viewState.selectedIntensity
    }

    val isUserConfirmActionDialogVisible = remember {
        mutableStateOf(false)
    }

    // The next button shows only when the selection limit is reached and the selection no longer
    // holds the original intensity.
    OnboardingScreen(
        title = stringResource(R.string.program_info_choose_plan_intensity),
        nextButtonText = stringResource(R.string.program_info_choose_plan_update_intensity),
        isNextButtonVisible = multiSelectorState.isLimitReached &&
            multiSelectorState.selectedItems.contains(selectedIntensity).not(),
        onBackClick = remember(coroutineScope, viewState) {
            {
                // The launched action is not awaited, so the sheet flag resets at once.
                coroutineScope.launch {
                    viewState.backClick.action()
                }
                isUserConfirmActionDialogVisible.value = false
            }
        },
        onNextClick = remember(coroutineScope, viewState, multiSelectorState) {
            {
                coroutineScope.launch {
                    // first() throws NoSuchElementException on an empty selection.
                    viewState.updateClick.action(multiSelectorState.selectedItems.first())
                }
                // Opens the confirmation sheet right after updateClick is launched.
                isUserConfirmActionDialogVisible.value = true
            }
        },
        content = {
            ProgramIntensityDescription()
            IntensityLevelList(
                items = viewState.items,
                multiSelectState = multiSelectorState,
            )
        }
    )

    BottomSheet(
        visible = isUserConfirmActionDialogVisible.value,
        onDismissRequest = remember(coroutineScope, viewState, multiSelectorState) {
            {
                // Dismissing the sheet reports a cancel with the level that is still selected.
                coroutineScope.launch {
                    viewState.cancelUpdateClick.action(multiSelectorState.selectedItems.first())
                }
                isUserConfirmActionDialogVisible.value = false
            }
        },
        content = {
            UpdateIntensityConfirmationContent(
                onKeepProgressClick = remember(coroutineScope, viewState, multiSelectorState) {
                    {
                        coroutineScope.launch {
                            // Applies the selected level and keeps existing progress;
                            // updateDiscardingProgress below applies it and drops progress.
                            viewState.updateKeepingProgress.action(multiSelectorState.selectedItems.first())
                        }
                        isUserConfirmActionDialogVisible.value = false
                    }
                },
                onDiscardProgressClick = remember(coroutineScope, viewState, multiSelectorState) {
                    {
                        coroutineScope.launch {
                            viewState.updateDiscardingProgress.action(multiSelectorState.selectedItems.first())
                        }
                        isUserConfirmActionDialogVisible.value = false
                    }
                },
            )
        }
    )
}
