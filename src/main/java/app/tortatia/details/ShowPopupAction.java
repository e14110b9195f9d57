/*
 * Callback that clears a Boolean Compose state and then launches a JoinSheetSnackbarEffect
 * coroutine in the captured scope, giving it the Android context and popup host state.
 */
package app.tortatia.details;

import android.content.Context;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsScreenKt.JoinSheetSnackbarEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class ShowPopupAction implements Function0 {

    public final CoroutineScope scope;
    public final MutableState photoUploadChangesLoadingState;
    public final PopupHostState popupHostState;
    public final Context context;

    public ShowPopupAction(CoroutineScope coroutineScope, MutableState mutableState, PopupHostState popupHostState, Context context) {
        this.scope = coroutineScope;
        this.photoUploadChangesLoadingState = mutableState;
        this.popupHostState = popupHostState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The flag is set to false before launching, so readers see it cleared even if the effect
        // coroutine is cancelled or fails.
        this.photoUploadChangesLoadingState.setValue(Boolean.FALSE);
        JoinSheetSnackbarEffect joinSheetSnackbarEffect = new JoinSheetSnackbarEffect(this.context, this.popupHostState, null);
        // The coroutine is launched without waiting for it; invoke returns Unit at once and the
        // Job is not kept.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, joinSheetSnackbarEffect);
        return Unit.INSTANCE;
    }
}
