/*
 * Builds click callbacks that launch one of two coroutines in a captured scope, choosing by mode
 * between a firmware-update dismiss continuation and an issue-clicked effect. Each invoke starts a
 * fresh coroutine with the same two captured values and returns Unit right away, so repeated
 * clicks can have several running at once.
 */
package app.actions;

import bracelet.compose.HelpIssueProps;
import bracelet.compose.HelpIssuesViewState;
import bracelet.compose.IssueClickedEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


/**
 * Mode 0 expects first and second to be UpdateState and MutableState; any other mode expects
 * HelpIssuesViewState and HelpIssueProps.
 */
public final class ModePairLaunchAction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final Object first;
    public final Object second;

    /**
     * The mode comes last here but selects the branch. The casts run only in invoke, so a wrong
     * pairing shows up at click time.
     */
    public ModePairLaunchAction(CoroutineScope coroutineScope, Object obj, Object obj2, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // With the default start and an empty added context, the job is scheduled through
                // the scope's dispatcher rather than run inside this call.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirmwareUpdateDismissContinuation((UpdateState) this.first, (MutableState) this.second));
                return Unit.INSTANCE;
            }
            default: {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IssueClickedEffect((HelpIssuesViewState) this.first, (HelpIssueProps) this.second, null));
                return Unit.INSTANCE;
            }
        }
    }
}
