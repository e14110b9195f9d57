/*
 * A no-argument callback whose kind picks one of two actions: kind 0 launches the signals-loaded
 * effect in a coroutine scope, and any other kind fires an optional click callback and then clears
 * focus.
 */
package app.ui.compose8;

import app.ui.focus.FocusController;
import app.ui.input.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int kind;
    /**
     * Its type depends on kind: a CoroutineScope for kind 0, otherwise a ClickCallback that may be
     * null.
     */
    public final Object receiver;
    public final Object argument;

    public ActionLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                SignalsSelectorContract.DrawableImageProps drawableImageProps =
                        (SignalsSelectorContract.DrawableImageProps) this.argument;
                // Each call builds a fresh SignalsLoadedEffect, and EmptyCoroutineContext keeps
                // the scope's own context while DEFAULT schedules the coroutine at once.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignalsSelectorScreenKt.SignalsLoadedEffect(drawableImageProps, null));
                return Unit.INSTANCE;
            }
            default: {
                ClickCallback clickCallback = (ClickCallback) this.receiver;
                FocusController focusController = (FocusController) this.argument;
                // A null callback is skipped but focus is still cleared, so the argument must be
                // non-null on this path.
                if (clickCallback != null) {
                    clickCallback.onClick();
                }
                focusController.clearFocus(false);
                return Unit.INSTANCE;
            }
        }
    }
}
