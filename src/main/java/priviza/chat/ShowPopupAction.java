package priviza.chat;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets the screen flags, dismisses the current popup, and stops generation only for an Error
 * state.
 */
public final class ShowPopupAction implements Function0 {
    public final ChatScreenState chatState;
    public final x2.v1_2 loadingState;
    public final x2.v1_2 refreshState;
    public final ng2.m0_2 scope;
    public final x2.v1_2 visibilityController;
    public final PopupHostState popupController;

    public ShowPopupAction(
            PopupHostState popupController,
            ChatScreenState chatState,
            ng2.m0_2 scope,
            x2.v1_2 visibilityController,
            x2.v1_2 loadingState,
            x2.v1_2 refreshState) {
        this.popupController = popupController;
        this.chatState = chatState;
        this.scope = scope;
        this.visibilityController = visibilityController;
        this.loadingState = loadingState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke() {
        // The three flags are set before the popup is cleared: visibility to TRUE, loading to
        // FALSE and refresh to TRUE.
        this.visibilityController.setValue(Boolean.TRUE);
        this.loadingState.setValue(Boolean.FALSE);
        this.refreshState.setValue(Boolean.TRUE);
        PopupHostState popupHostState = this.popupController;
        ChatScreenState chatScreenState = this.chatState;
        popupHostState.setCurrentPopup(null);
        ChatScreenState.Error errorState = null;
        // StopGenerationCoroutine starts only when chatState is an Error. For any other state,
        // only the flags and the popup are reset.
        if (chatScreenState instanceof ChatScreenState.Error) {
            errorState = (ChatScreenState.Error) chatScreenState;
        }
        if (errorState != null) {
            ng2.g_2.c(this.scope, null, null, new StopGenerationCoroutine(errorState, null), 3);
        }
        return Unit.a;
    }
}
