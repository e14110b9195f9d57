/*
 * Lays out the chat screen in one full-width box: an animated page body, the chat input held above
 * the keyboard inset, an error banner shown only while the keyboard is up, and on top a menu
 * button, an options menu and a reset dialog. The caller owns every MutableState passed in. This
 * function reads those states to decide layout and visibility, and hands them to the remembered
 * click handlers. The menu's visibility comes from showSheetState and the dialog's from
 * retryState.
 */
package priviza.chat

import app.blur.effect.ActionHandler
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ai.companion.chat.AiBotSubscriptionState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaErrorBannerType
import components.ChatMenuButton
import components.ChatOptionsMenu
import components.ChatResetDialog
import aichat.components.ErrorBanner
import header.AiChatHeaderState
import kotlinx.coroutines.CoroutineScope
import app.chat.input.AiAssistantUiState
import stream.ChatInput
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableIntState

@Composable
internal fun ChatScreenContent(
    topSpacing: Dp,
    imeVisible: Boolean,
    imeInsetState: MutableState<Dp>,
    scope: CoroutineScope,
    chatState: ChatScreenState,
    chatSessionController: FocusManager,
    hasFocus: Boolean,
    channelState: AiAssistantUiState?,
    activeState: ChatScreenState.Loaded?,
    onMessageAction: (Any?, Any?) -> Unit,
    popupState: PopupHostState,
    errorState: ActionHandler,
    assistantState: AiBotSubscriptionState?,
    headerState: AiChatHeaderState?,
    pageIndex: Int,
    appContext: Context,
    titleState: MutableState<*>,
    subtitleState: MutableState<*>,
    buttonState: MutableState<*>,
    mediaState: MutableIntState,
    bannerState: MutableState<PriviZaErrorBannerType?>,
    showSheetState: MutableState<Boolean>,
    footerState: MutableState<*>,
    retryState: MutableState<Boolean>
) {
    // The page body is padded by the keyboard inset only while the keyboard is visible; with an
    // inset of 300.dp and the keyboard hidden, the bottom padding is 0.dp.
    val bottomInset = if (imeVisible) imeInsetState.value else 0.dp
    val contentPadding = PaddingValues(top = topSpacing, bottom = bottomInset)
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Keyed on imeVisible, so showing or hiding the keyboard animates between two
            // renderings of the same page; the content lambda ignores the target value. The
            // transition is rebuilt only when hasFocus changes.
            AnimatedContent(
                targetState = imeVisible,
                modifier = Modifier.fillMaxWidth().padding(contentPadding),
                transitionSpec = remember(hasFocus) { ChatContentTransition(hasFocus) }
            ) {
                ChatPageContent(
                    channelState,
                    chatState,
                    popupState,
                    scope,
                    errorState,
                    assistantState,
                    hasFocus,
                    headerState,
                    pageIndex,
                    onMessageAction,
                    appContext,
                    titleState,
                    subtitleState,
                    buttonState,
                    mediaState
                )
            }
            // Unlike the page body, the input box is padded by imeInsetState whether or not the
            // keyboard is reported visible.
            Box(modifier = Modifier.fillMaxWidth().padding(bottom = imeInsetState.value)) {
                ChatInput(null, errorState)
            }
            // The banner needs both the keyboard up and a banner type set; clearing bannerState
            // removes it.
            if (imeVisible && bannerState.value != null) {
                // Null if any step of the chain is missing; the next lookup matches message
                // authors against this id.
                val userId = channelState?.chatController?.currentUser?.value?.id
                // Last non-blank message sent by the current user
                val lastMessage = channelState?.chatController?.channel()?.messages
                    ?.lastOrNull { it.text.isNotBlank() && it.user.id == userId }
                // The enclosing condition already required a non-null value; the state read cannot
                // be smart-cast, so this re-read narrows the type.
                val bannerType = requireNotNull(bannerState.value)
                // The banner sits at the bottom centre, 21.dp above the keyboard inset; with a
                // 300.dp inset its bottom padding is 321.dp.
                ErrorBanner(
                    type = bannerType,
                    modifier = Modifier.align(Alignment.BottomCenter)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = imeInsetState.value + 21.dp),
                    onClick = remember(scope, activeState, lastMessage, chatState, onMessageAction) {
                        // Rebuilt when the scope, loaded state, last own message, screen state or
                        // message callback changes; bannerState is passed in but is not a key.
                        ErrorBannerClickAction(scope, lastMessage, chatState, onMessageAction, bannerState, activeState)
                    }
                )
            }
        }
        // zIndex 1 draws the button above the sibling content box at the top centre. Its click
        // handler is remembered with no keys, so one instance lasts for the whole composition.
        ChatMenuButton(
            modifier = Modifier.align(Alignment.TopCenter).zIndex(1f),
            onClick = remember { androidx.compose.material3.internal.q2_2(1, showSheetState) }
        )
        // The menu is 228.dp wide and sits 8.dp below the top spacing. Its dismiss handler is
        // created once, while the option handlers are rebuilt when their keyed inputs change.
        ChatOptionsMenu(
            expanded = showSheetState.value,
            modifier = Modifier.width(228.dp),
            offset = topSpacing + 8.dp,
            onDismiss = remember { MenuVisibilityAction(0, showSheetState) },
            onFirstOption = remember(scope, chatState) {
                MenuPrimaryOptionAction(chatState, scope, showSheetState)
            },
            onSecondOption = remember(chatSessionController, scope, chatState) {
                // Only this option also receives the focus manager and footerState.
                MenuSecondaryOptionAction(chatSessionController, scope, showSheetState, chatState, footerState)
            }
        )
        // The dialog is shown while retryState is true; both handlers receive retryState and are
        // rebuilt when the scope or screen state changes.
        ChatResetDialog(
            visible = retryState.value,
            onConfirm = remember(scope, chatState) { DialogConfirmAction(chatState, scope, retryState) },
            onDismiss = remember(scope, chatState) { DialogDismissAction(chatState, scope, retryState) }
        )
    }
}
