package nortetix.screens.plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.CompletionItem;

import app.renvibex.RenviBexViewState;
import app.renvibex.ScaleFourthCallbackCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action keyed by kind. Kind 0 expects a CompletionItem and builds a
 * CompletedPreviewToggleEffect. Any other kind expects a RenviBexViewState and builds a
 * ScaleFourthCallbackCoroutine. Either one is passed to BuildersKt.launch with the scope.
 */
public final class LaunchCardAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    /**
     * The payload comes before the scope, unlike the field order.
     */
    public LaunchCardAction(int kind, Object payload, CoroutineScope scope) {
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
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                return Unit.INSTANCE;
            }
            
            default: {
                RenviBexViewState state = (RenviBexViewState) payload;
                ScaleFourthCallbackCoroutine coroutine = new ScaleFourthCallbackCoroutine(state, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
        }
    }
}
