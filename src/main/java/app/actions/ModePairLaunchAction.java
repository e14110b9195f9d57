package app.actions;

import bracelet.compose.HelpIssueProps;
import bracelet.compose.HelpIssuesViewState;
import bracelet.compose.IssueClickedEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Mode 0 expects first and second to be UpdateState and v1_2; any other mode expects
 * HelpIssuesViewState and HelpIssueProps.
 */
public final class ModePairLaunchAction implements Function0 {
    public final int mode;
    public final m0_2 scope;
    public final Object first;
    public final Object second;

    public ModePairLaunchAction(m0_2 coroutineScope, Object obj, Object obj2, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Casts happen at invoke time, so mismatched arguments surface only when the action runs.
        switch (this.mode) {
            case 0: {
                g_2.c(this.scope, null, null, new FirmwareUpdateDismissContinuation((UpdateState) this.first, (v1_2) this.second, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                g_2.c(this.scope, null, null, new IssueClickedEffect((HelpIssuesViewState) this.first, (HelpIssueProps) this.second, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
