package nortetix.screens.plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.CompletionItem;

import app.renvibex.RenviBexViewState;
import app.renvibex.ScaleFourthCallbackCoroutine;

/**
 * Click action keyed by kind. Kind 0 expects a CompletionItem and builds a
 * CompletedPreviewToggleEffect. Any other kind expects a RenviBexViewState and builds a
 * ScaleFourthCallbackCoroutine. Either one is passed to ng2.g_2.c with the scope.
 */
public final class LaunchCardAction implements Function0 {
    public final int kind;
    public final ng2.m0_2 scope;
    public final Object payload;

    /**
     * The payload comes before the scope, unlike the field order.
     */
    public LaunchCardAction(int kind, Object payload, ng2.m0_2 scope) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        
        switch (k) {
            case 0: {
                CompletionItem state = (CompletionItem) payload;
                CompletedPreviewToggleEffect effect = new CompletedPreviewToggleEffect(state, null);
                ng2.g_2.c(scope, null, null, effect, 3);
                return Unit.INSTANCE;
            }
            
            default: {
                RenviBexViewState state = (RenviBexViewState) payload;
                ScaleFourthCallbackCoroutine coroutine = new ScaleFourthCallbackCoroutine(state, null);
                ng2.g_2.c(scope, null, null, coroutine, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
