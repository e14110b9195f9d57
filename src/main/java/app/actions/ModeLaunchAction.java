package app.actions;

import bracelet.compose.BackClickedEffect;
import bracelet.compose.HelpIssuesViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

/**
 * One class serves two actions; mode picks both the action and how target is cast.
 */
public final class ModeLaunchAction implements Function0 {
    public final int mode;
    public final m0_2 scope;
    public final Object target;

    public ModeLaunchAction(int i, Object obj, m0_2 scope) {
        this.mode = i;
        this.scope = scope;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 is special; any other value, negative or large, falls to the default branch.
        switch (this.mode) {
            case 0: {
                m0_2 coroutineScope = this.scope;
                UpdateState updateState = (UpdateState) this.target;
                g_2.c(coroutineScope, null, null, new FirmwareUpdateStateContinuation(updateState, null), 3);
                return Unit.INSTANCE;
            }
            // Target must be a HelpIssuesViewState here, or the cast throws ClassCastException.
            default: {
                m0_2 coroutineScope2 = this.scope;
                HelpIssuesViewState viewState = (HelpIssuesViewState) this.target;
                g_2.c(coroutineScope2, null, null, new BackClickedEffect(viewState, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
