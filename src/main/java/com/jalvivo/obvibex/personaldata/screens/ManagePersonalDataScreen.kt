/*
 * Renders the personal data management screen from a PersonalDataState. While loading it shows
 * only a top bar and a loading view, and once loaded it shows a scrolling list with a clear-chat
 * confirmation sheet. Every user tap becomes a coroutine launch on one composition-scoped scope,
 * which calls onTrigger on a callback carried inside the state, so the screen holds no business
 * logic. The loaded branch shares a few pieces of state: one last-click timestamp used by both
 * privacy entry points, a derived flag that decides when the list shows its title, and a
 * full-screen loader shown while chat history is being cleared. On each ON_START lifecycle event
 * the caller's resetDataDeletion runs.
 */
package com.jalvivo.obvibex.personaldata.screens

import android.os.SystemClock
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.appbar.TitledTopAppBar
import app.designsystem.bottomsheet.BottomSheet
import app.loader.FullscreenLoader
import app.personaldata.ui.ClearChatSheetContent
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import ui.lifecycle.observeLifecycle

/**
 * Fixed header height and section spacing handed to the content list. They are internal so other
 * files in the module can use the same values.
 */
internal val HeaderHeight = 80.dp
internal val SectionSpacing = 32.dp

@Composable
fun PersonalDataScreen(
    state: PersonalDataState,
    resetDataDeletion: () -> Unit,
) {
    // The popup host is created and placed before the when, so it stays composed whichever state
    // branch is shown.
    val popupHost = rememberPopupHostState()
    val composableScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // change. For example, the title flag turns true once index 3, the fourth item, is the first
    // visible one.
    val shouldShowTitle by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 2 }
    }
    PopupHost(hostState = popupHost)

    // Any state other than Loading or Loaded draws nothing here, though the popup host and
    // lifecycle observer are still composed.
    when (state) {
        is PersonalDataState.Loading -> {
            Scaffold(
                topBar = {
                    ManagePersonalDataTopBar(
                        onBackButtonClick = {
                            composableScope.launch { state.backButton.onTrigger() }
                        }
                    )
                },
                containerColor = LocaleTheme.colorsLocal.current[ColorTokens.BACKGROUND_LOWER_U1],
                content = {
                    ManagePersonalDataLoading(modifier = Modifier.fillMaxSize().padding(it))
                }
            )
        }

        is PersonalDataState.Loaded -> {
            var isData by remember { mutableStateOf(false) }
            // Takes the first ClearPriviZaChatHistory entry in the list, or null if there is none.
            // It is keyed on state.list, so the search reruns only when that list changes.
            val clearChatAction = remember(state.list) { state.list.filterIsInstance<PersonalDataAction.ClearPriviZaChatHistory>().firstOrNull() }
            // The Box lets the full-screen loader below be drawn over the whole Scaffold, top bar
            // included.
            Box(modifier = Modifier.fillMaxSize()) {
                Scaffold(
                    topBar = {
                        ManagePersonalDataTopBar(
                            onBackButtonClick = {
                                composableScope.launch { state.backButton.onTrigger() }
                            }
                        )
                    },
                    containerColor = LocaleTheme.colorsLocal.current[ColorTokens.BACKGROUND_LOWER_U1],
                    content = {
                        val lastClickTime = remember { mutableStateOf<Long?>(null) }
                        ManagePersonalDataScreenContentList(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(it),
                            scope = composableScope,
                            listState = listState,
                            headerHeight = HeaderHeight,
                            sectionSpacing = SectionSpacing,
                            shouldShowTitle = shouldShowTitle,
                            contentState = state,
                            allowLoadingData = {
                                // Ignores repeated taps within one second
                                val currentTime = SystemClock.uptimeMillis()
                                val lastTime = lastClickTime.value
                                if (lastTime == null || currentTime - lastTime > 1000L) {
                                    // This timestamp holder is shared with allowLoadingData3, so a
                                    // tap on either entry point blocks both for a second. For
                                    // example, taps at 5000 ms and 5800 ms launch once, a tap at
                                    // exactly 6000 ms is still blocked because the test is
                                    // strictly greater, and one at 6001 ms launches.
                                    lastClickTime.value = currentTime
                                    composableScope.launch { state.onPrivacyClick.onTrigger() }
                                }
                            },
                            allowLoadingData2 = { isData = true },
                            allowLoadingData3 = {
                                // Ignores repeated taps within one second
                                val currentTime = SystemClock.uptimeMillis()
                                val lastTime = lastClickTime.value
                                if (lastTime == null || currentTime - lastTime > 1000L) {
                                    lastClickTime.value = currentTime
                                    composableScope.launch { state.onPrivacyClick.onTrigger() }
                                }
                            },
                            clearChatAction = clearChatAction,
                            onClearChatClick = {
                                composableScope.launch { clearChatAction?.onClearTap?.onTrigger() }
                            }
                        )

                        clearChatAction?.let { action ->
                            ConfirmationDialog(
                                enabled = action.showConfirmation,
                                onCancel = {
                                    composableScope.launch { action.onClearDismissTap.onTrigger() }
                                },
                                onConfirm = {
                                    composableScope.launch { action.action.onTrigger() }
                                }
                            )
                        }
                    }
                )

                // Because this is drawn after the Scaffold inside the Box, the loader sits on top
                // of the whole screen while isClearing is true.
                if (clearChatAction != null && clearChatAction.isClearing) {
                    FullscreenLoader(true)
                }
            }
        }

        else -> {}
    }

    // Registered outside the when, so it is active in every state; each ON_START event calls
    // resetDataDeletion.
    observeLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            resetDataDeletion()
        }
    }
}

@Composable
private fun ManagePersonalDataTopBar(
    onBackButtonClick: () -> Unit,
) {
    val localizedTitle = stringResource(id = R.string.manage_personal_data_topbar_title)

    // Uses the same lower background colour token as the Scaffold container, so the bar matches
    // the page behind it.
    TitledTopAppBar(
        title = localizedTitle,
        navAction = NavAction.IconAction(
            icon = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.a11y_back),
            onClick = onBackButtonClick
        ),
        backgroundColor = LocaleTheme.colorsLocal.current[ColorTokens.BACKGROUND_LOWER_U1],
    )
}

@Composable
internal fun ConfirmationDialog(
    enabled: Boolean,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Visibility is driven only by enabled. Dismissing the sheet and the cancel button in its
    // content both route to onCancel. ClearChatSheetContent returns a function, which is invoked
    // with the sheet's content receiver.
    BottomSheet(visible = enabled,
        onDismissRequest = onCancel,
        content = {
            ClearChatSheetContent(
                onConfirm = onConfirm, onCancel = onCancel
            )(this)
        })
}
