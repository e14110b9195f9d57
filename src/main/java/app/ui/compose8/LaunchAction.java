/*
 * A no-argument callback that launches SignalsLoadedSecondEffect for the stored props in the
 * stored coroutine scope and returns Unit at once.
 */
package app.ui.compose8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SignalsSelectorContract.DrawableImageProps handler;

    /**
     * The parameters arrive props first and scope second, the reverse of the field order.
     */
    public LaunchAction(SignalsSelectorContract.DrawableImageProps drawableImageProps, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.handler = drawableImageProps;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        SignalsSelectorContract.DrawableImageProps viewModel = handler;
        // A new effect is built on every invoke, so each call passes a fresh one to kotlinx.coroutines.BuildersKt.launch.
        SignalsSelectorScreenKt.SignalsLoadedSecondEffect effect =
                new SignalsSelectorScreenKt.SignalsLoadedSecondEffect(viewModel, null);
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the coroutine at once without invoke waiting for it.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
