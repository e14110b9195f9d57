/*
 * Replays AuthScaleViewStateMapper.render with the stored content action and event handler
 * whenever it is invoked with a Composer, and returns Unit.
 */
package app.poll.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final Function0 content;
    public final Function1 onEvent;

    public ContentComposable(int changed, Function0 content, Function1 onEvent) {
        this.content = content;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are derived from the constant 55, not from the incoming mask, which is only
        // unboxed, so every replay passes the same value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
        Function0 contentAction = this.content;
        Function1 eventHandler = this.onEvent;
        AuthScaleViewStateMapper.render(contentAction, eventHandler, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
