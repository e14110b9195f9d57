/*
 * Keeps a DownloadState and a modifier, so invoking it with a Composer and an Integer calls
 * DownloadButton again with those same two values.
 */
package app.ui.widgets2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays DownloadButton for the captured state and modifier. changed is always RecomposeScopeImplKt.updateChangedFlags(1),
 * independent of flagsArg.
 */
public final class StateLambda implements Function2 {
    public final DownloadState state;
    public final Modifier modifier;

    public StateLambda(DownloadState state, Modifier modifier, int flags) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // composerArg must be a Composer and flagsArg an Integer, or the cast or the unboxing on
        // the next line throws.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ResourceItemKt.DownloadButton(this.state, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
