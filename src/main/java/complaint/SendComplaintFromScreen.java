/*
 * On each invocation, builds a DeleteAction for the captured view state and source screen and
 * launches it as a coroutine in the captured scope, then returns at once.
 * SendComplaintFromSourceScreen follows the same path with a KeepAction.
 */
package complaint;

import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SendComplaintFromScreen implements Function0 {
    public final SendComplaintSourceScreen source;
    public final ComplaintDeleteConfirmationViewState feature;
    public final CoroutineScope scope;
    @Override
    public final Object invoke() {
        // A new action is built on every call, so each launched coroutine gets its own instance;
        // the third constructor argument is passed as null.
        DeleteAction action = new DeleteAction(
            feature,
            source,
            null
        );

        // mask 3: default context and start
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);

        return Unit.INSTANCE;
    }

    /**
     * The scope comes first here although it is the last field declared, so callers must keep this
     * parameter order.
     */
    public SendComplaintFromScreen(
        CoroutineScope scope,
        ComplaintDeleteConfirmationViewState feature,
        SendComplaintSourceScreen source
    ) {
        this.scope = scope;
        this.feature = feature;
        this.source = source;
    }
}
