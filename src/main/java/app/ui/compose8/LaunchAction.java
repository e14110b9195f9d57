package app.ui.compose8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final ng2.m0_2 scope;
    public final SignalsSelectorContract.DrawableImageProps handler;

    /**
     * Arguments arrive props first and scope second, the reverse of the field order.
     */
    public LaunchAction(SignalsSelectorContract.DrawableImageProps drawableImageProps, ng2.m0_2 coroutineScope) {
        this.scope = coroutineScope;
        this.handler = drawableImageProps;
    }

    @Override
    public final Object invoke() {
        ng2.m0_2 coroutineScope = this.scope;
        SignalsSelectorContract.DrawableImageProps viewModel = handler;
        // A new effect is built on every invoke, so each call passes a fresh one to ng2.g_2.c.
        SignalsSelectorScreenKt.SignalsLoadedSecondEffect effect =
                new SignalsSelectorScreenKt.SignalsLoadedSecondEffect(viewModel, null);
        ng2.g_2.c(coroutineScope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
