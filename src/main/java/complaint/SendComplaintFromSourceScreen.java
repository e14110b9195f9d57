/*
 * On each invocation, builds a KeepAction from the captured view state and source screen and
 * launches it as a coroutine in the captured scope, returning immediately. It matches
 * SendComplaintFromScreen except for the action type.
 */
package complaint;

import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SendComplaintFromSourceScreen implements Function0 {
    public final SendComplaintSourceScreen source;
    public final ComplaintDeleteConfirmationViewState feature;
    public final CoroutineScope scope;
    @Override
    public final Object invoke() {
        // Each call creates a fresh KeepAction, so successive launches do not share an action
        // instance; null is passed as its third argument.
        KeepAction action = new KeepAction(
            feature,
            source,
            null
        );

        // mask 3: default context and start
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);

        return Unit.INSTANCE;
    }

    /**
     * Takes the scope first, then the view state, then the source screen, and stores them without
     * any checks.
     */
    public SendComplaintFromSourceScreen(
        CoroutineScope scope,
        ComplaintDeleteConfirmationViewState feature,
        SendComplaintSourceScreen source
    ) {
        this.scope = scope;
        this.feature = feature;
        this.source = source;
    }
}
