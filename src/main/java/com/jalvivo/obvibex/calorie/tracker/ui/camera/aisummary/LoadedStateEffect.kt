package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import p3.ChatSessionController
import zu.sendAutoSaveEvent
import zu.sendTriggeredEvent

/**
 * Reacts to the loaded state: when closing, hides the keyboard and sends the load event;
 * otherwise sends the back navigation or auto-save event that fits the summary source.
 */
internal suspend fun LoadedStateEffect(
    state: CalorieTrackerAiSummaryViewState,
    keyboardController: SoftwareKeyboardController?,
    chatController: ChatSessionController,
    coroutineScope: CoroutineScope,
    isDishLoadedPrompt: MutableState<Boolean>,
    backNavigationDestination: MutableState<CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination>,
    isSearchScreenNavigation: MutableState<Boolean>,
    isSaved: MutableState<Boolean>,
) {
    // The cast throws ClassCastException unless state is Loaded, so callers must only run this
    // effect for a loaded state.
    val loaded = (state as CalorieTrackerAiSummaryViewState.Loaded)
    // hide the keyboard and notify the load flow when closing
    if (loaded.isClosing) {
        keyboardController?.hide()
        // Scrolling to bottom is switched off before the load event is sent.
        chatController.scrollToBottom = false
        sendTriggeredEvent(loaded.loadFlow)
        // The prompt flag is only ever set to true here; nothing in this function clears it.
        if (!loaded.isDishLoaded) {
            isDishLoadedPrompt.value = true
        }
    } else {
        // in case of summary shown for barcode or ai scanner we will return back to search.
        when (loaded.source) {
            AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> {
                // The destination is written before sending, because the auto-save event reads it
                // back from backNavigationDestination.value, so SEARCH is what gets sent.
                backNavigationDestination.value =
                    CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination.SEARCH
                isSearchScreenNavigation.value = true
                sendAutoSaveEvent(
                    loaded.backDestinationFlow,
                    backNavigationDestination.value
                )
            }
            AiSummarySource.FOOD_SCORE -> {
                sendAutoSaveEvent(loaded.autoSaveFlow, loaded.isSaved)

                // A saved score only raises the saved flag. An unsaved one navigates back in a
                // separate coroutine, so this function returns without waiting for it.
                if (loaded.isSaved) {
                    setFlag(
                        isSaved = isSaved,
                        savedFlag = true
                    )
                } else {
                    coroutineScope.launch { NavigateBackCoroutine(state, backNavigationDestination) }
                }
            }
        }
    }
}
