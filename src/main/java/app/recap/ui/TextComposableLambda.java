/*
 * Replays a LabeledValue call with captured arguments and the composer given to invoke. The
 * Integer passed to invoke is ignored.
 */
package app.recap.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls {@link LabeledValueKt#LabeledValue} again with the captured title,
 * subtitle, modifier and flags.
 */
public final class TextComposableLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    /**
     * The parameter order differs from the call order. flags and extraFlags come first here, while
     * LabeledValue takes modifier, title, subtitle, composer, changed flags and then extraFlags.
     */
    public TextComposableLambda(int flags, int extraFlags, Modifier modifier, String title,
                                String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        LabeledValueKt.LabeledValue(modifier, title, subtitle, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
