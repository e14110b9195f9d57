/*
 * Wraps one of three zero-argument actions behind Function0, with the action picked by the type
 * code given at construction and target and argument cast to match that branch. Type 0 and any
 * type other than 1 launch a back-click suspend block in a CoroutineScope, carrying a view state.
 * Type 1 passes the Attachment currently held in a MutableState to a one-argument callback.
 */
package app.consent2;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;


import garmedor.BackClickSuspendAction;
import garmedor.GarmeDorViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionRunner implements Function0 {
    public final int type;
    public final Object target;
    public final Object argument;

    public ActionRunner(int i, Object target, Object argument) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) target;
                WithdrawViewState withdrawViewState = (WithdrawViewState) argument;
                // launch with DEFAULT start schedules the block in the scope's context and returns
                // its Job, which invoke discards before returning Unit.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawRecoveryAnalyticsConsentScreenKt.BackClickEffect(withdrawViewState, null));
                break;
            case 1:
                ((Function1) target).invoke((Attachment) ((MutableState) argument).getValue());
                break;
            // Every type other than 0 and 1 lands here, so target must be a CoroutineScope and
            // argument a GarmeDorViewState.
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) target;
                GarmeDorViewState garmeDorViewState = (GarmeDorViewState) argument;
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackClickSuspendAction(garmeDorViewState, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
