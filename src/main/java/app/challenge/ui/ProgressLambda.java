/*
 * Holds a list, an index, a modifier and a float, and on invoke hands all four to
 * MembersKt.MembersSection together with the Composer.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final List items;
    public final int index;
    public final Modifier modifier;
    public final float progress;

    /**
     * Values are stored exactly as given, and index and progress are not range-checked here.
     */
    public ProgressLambda(List items, int index, Modifier modifier, float progress, int i) {
        this.items = items;
        this.index = index;
        this.modifier = modifier;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are the constant 3073 (3072 | 1), whatever the captured values or the second
        // argument hold.
        MembersKt.MembersSection(this.items, this.index, this.modifier, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(3072 | 1));
        return Unit.INSTANCE;
    }
}
