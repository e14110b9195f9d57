/*
 * Action that asks condition each time it runs. On true it launches a coroutine to show the popup
 * named by popupId on the host state; on false it runs otherwise at once.
 */
package welcome;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PopupAction implements Function0 {
    public final Function0 condition;
    public final CoroutineScope scope;
    public final Function0 otherwise;
    public final PopupHostState popupHostState;
    public final String popupId;

    public PopupAction(Function0 function0, CoroutineScope coroutineScope, Function0 function02, PopupHostState popupHostState2, String str) {
        this.condition = function0;
        this.scope = coroutineScope;
        this.otherwise = function02;
        this.popupHostState = popupHostState2;
        this.popupId = str;
    }

    @Override
    public final Object invoke() {
        // The result is cast and unboxed, so a null or non-Boolean result throws before either
        // branch.
        if ((Boolean) this.condition.invoke()) {
            // invoke returns before the popup appears, and if the scope is already cancelled the
            // popup never shows.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowPopupSuspendLambda(this.popupHostState, this.popupId, null));
        } else {
            this.otherwise.invoke();
        }
        return Unit.INSTANCE;
    }
}
