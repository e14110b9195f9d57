/*
 * Function0 that branches on the int stored in SBconfig_maxBytesPerSecond. For 0 it launches a
 * SendNotificationAction coroutine in a CoroutineScope for a SendNotificationViewState. For any
 * other value it passes a ReactionEvent's option to a Function1.
 */
package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import reactions.ReactionEvent;

public final class SwitchCallbackAction2 implements Function0 {
    public final int SBconfig_maxBytesPerSecond;
    public final Object SBconfig_maxMessagesPerBatch;
    public final Object SBconfig_maxMessagesPerSecond;

    /**
     * Order of the arguments: the mode, then the scope or callback, then the view state or event.
     * Both objects are cast only when invoke runs, so a mismatch fails there with
     * ClassCastException.
     */
    public SwitchCallbackAction2(int i, Object obj, Object obj2) {
        this.SBconfig_maxBytesPerSecond = i;
        this.SBconfig_maxMessagesPerBatch = obj;
        this.SBconfig_maxMessagesPerSecond = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.SBconfig_maxBytesPerSecond) {
            case 0:
                // launch returns without waiting, and each call starts another coroutine.
                BuildersKt.launch((CoroutineScope) this.SBconfig_maxMessagesPerBatch, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendNotificationAction((SendNotificationViewState) this.SBconfig_maxMessagesPerSecond, null));
                return Unit.INSTANCE;
            default:
                ((Function1) this.SBconfig_maxMessagesPerBatch).invoke(((ReactionEvent) this.SBconfig_maxMessagesPerSecond).option);
                return Unit.INSTANCE;
        }
    }
}
