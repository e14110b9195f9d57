/*
 * Replays a TimeSection call with the stored modifier, title and subtitle whenever Compose invokes
 * this lambda with a composer. The incoming change flags are converted and dropped; flags from
 * updateChangedFlags(1) are passed instead, as TimeSection's first argument ahead of the composer.
 */
package app.compose.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextModifierComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    public TextModifierComposable(int i, Modifier modifier, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        LongPlaybackControlsKt.TimeSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.subtitle);
        return Unit.INSTANCE;
    }
}
