/*
 * Click handler that first checks connectivity with ContextUtilsKt.hasValidatedInternet. With a
 * validated connection it launches OnClickSkuCoroutine for the loaded state, at most once while
 * the visible flag stays false. Without one it launches ShowInternetErrorCoroutine with the
 * context and the popup host state. Both coroutines run in the given scope.
 */
package app.purchase.trial;

import android.content.Context;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;

import app.util2.ContextUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class CloseClickAction implements Function0 {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState isVisible;
    public final NewPurchaseWithTrialViewState.Loaded state;
    public final PopupHostState popupState;

    public CloseClickAction(Context context, CoroutineScope scope, MutableState isVisible, NewPurchaseWithTrialViewState.Loaded state, PopupHostState popupState) {
        this.context = context;
        this.scope = scope;
        this.isVisible = isVisible;
        this.state = state;
        this.popupState = popupState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        // isFromTrial holds the connectivity result.
        boolean isFromTrial = ContextUtilsKt.hasValidatedInternet(context);
        final CoroutineScope coroutineScope = this.scope;

        if (isFromTrial) {
            final MutableState isVisible = this.isVisible;
            // The visible flag acts as a one-shot guard. The first click sets it to false and
            // launches the coroutine, and any later click returns at once until something sets the
            // flag back to true. This method never sets it back.
            if (!(Boolean) isVisible.getValue()) {
                return Unit.INSTANCE;
            }

            isVisible.setValue(Boolean.FALSE);

            NewPurchaseWithTrialViewState.Loaded state = this.state;

            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnClickSkuCoroutine(state, null));
        } else {
            final PopupHostState popupHostState = this.popupState;

            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowInternetErrorCoroutine(context, popupHostState, null));
        }
        return Unit.INSTANCE;
    }
}
