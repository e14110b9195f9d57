/*
 * Replays RemoteConfigOverrideScreenKt.RemoteConfigOverrideScreen with the view state and flags
 * captured at construction. It works the same way as ComposableRenderLambda but takes only the
 * view state as input.
 */
package app.compose.content2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRerunLambda implements Function2 {
    public final RemoteConfigOverrideViewState content;
    public final int changedFlags;

    public ComposableRerunLambda(
            RemoteConfigOverrideViewState content,
            int changedFlags
    ) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming mask is ignored; only the captured flags, with their lowest bit set and
        // normalised by updateChangedFlags, reach the screen call.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RemoteConfigOverrideScreenKt
                .RemoteConfigOverrideScreen(content, composer, updated);
        return Unit.INSTANCE;
    }
}
