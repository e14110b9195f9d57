/*
 * Zero-argument callback that sets three flags: visibility TRUE, loading FALSE and refresh TRUE.
 * It then clears the current popup of the popup host. When the chat state is an Error, it also
 * launches StopGenerationCoroutine for it in the held scope.
 */
package priviza.chat;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ShowPopupAction implements Function0 {
    public final ChatScreenState chatState;
    public final MutableState loadingState;
    public final MutableState refreshState;
    public final CoroutineScope scope;
    public final MutableState visibilityController;
    public final PopupHostState popupController;

    public ShowPopupAction(
            PopupHostState popupController,
            ChatScreenState chatState,
            CoroutineScope scope,
            MutableState visibilityController,
            MutableState loadingState,
            MutableState refreshState) {
        this.popupController = popupController;
        this.chatState = chatState;
        this.scope = scope;
        this.visibilityController = visibilityController;
        this.loadingState = loadingState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke() {
        // All three flag writes happen synchronously, before the popup is cleared or any coroutine
        // starts.
        this.visibilityController.setValue(Boolean.TRUE);
        this.loadingState.setValue(Boolean.FALSE);
        this.refreshState.setValue(Boolean.TRUE);
        PopupHostState popupHostState = this.popupController;
        ChatScreenState chatScreenState = this.chatState;
        // Passing null removes whatever popup is current; it runs whatever the chat state is.
        popupHostState.setCurrentPopup(null);
        ChatScreenState.Error errorState = null;
        if (chatScreenState instanceof ChatScreenState.Error) {
            errorState = (ChatScreenState.Error) chatScreenState;
        }
        // For any state other than ChatScreenState.Error, nothing is launched and only the flag
        // and popup changes take effect.
        if (errorState != null) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopGenerationCoroutine(errorState, null));
        }
        return Unit.INSTANCE;
    }
}
