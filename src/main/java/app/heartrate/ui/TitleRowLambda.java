/*
 * Replays one ComposeBlockComposables.ExpandableBlock call with the title and subtitle content,
 * the click callback and the modifier stored at construction. invoke sets the low bit of changed
 * before updateChangedFlags but passes changedMask unchanged, and uses p2 only for its Integer
 * cast.
 */
package app.heartrate.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitleRowLambda implements Function2 {
    public final ComposableLambda title;
    public final ComposableLambda subtitle;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int changedMask;

    public TitleRowLambda(ComposableLambda title, ComposableLambda subtitle, Function1 onClick, Modifier modifier, int changed, int changedMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The arguments keep constructor order; the Composer goes between modifier and the two
        // flag values.
        ComposeBlockComposables.ExpandableBlock(title, this.subtitle, this.onClick, modifier, composer, changedFlags, changedMask);
        return Unit.INSTANCE;
    }
}
