/*
 * Holds the arguments of one RemoteConfigOverrideScreenKt.BottomSheetContent call so that Compose
 * can run that call again as a Function2 taking a Composer and a changed mask. Each invoke replays
 * the stored modifier, callback, sheet state and view state unchanged, then returns Unit.
 */
package app.compose.content2;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderLambda implements Function2 {
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final ModalBottomSheetState colors;
    public final RemoteConfigOverrideViewState content;
    public final int changedFlags;

    /**
     * All five values are captured once and reused on every replay.
     */
    public ComposableRenderLambda(
            Modifier modifier,
            Function1 onValueChange,
            ModalBottomSheetState colors,
            RemoteConfigOverrideViewState content,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the stored flags and normalises them through updateChangedFlags,
        // so the replayed call never sees the incoming mask. The final 0 goes in as the trailing
        // int argument.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RemoteConfigOverrideScreenKt.BottomSheetContent(
                modifier,
                onValueChange,
                colors,
                content,
                composer,
                updated, 0
        );
        return Unit.INSTANCE;
    }
}
