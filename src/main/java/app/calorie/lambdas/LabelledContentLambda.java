/*
 * Wraps a call to MacroNutrientsKt.MacroProgressItem, so that a label, two ints and a Modifier
 * captured now can be rendered later with a Composer.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledContentLambda implements Function2 {

    /**
     * arg is kept as left and value as right; MacroProgressItem receives modifier and label before
     * them.
     */
    public LabelledContentLambda(int arg, int value, final int flagsVal, final Modifier modifier, final String label) {
        this.label = label;
        this.left = arg;
        this.right = value;
        this.modifier = modifier;
        this.flags = flagsVal;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        final String label = this.label;
        final int left = this.left;
        final int right = this.right;
        final Modifier modifier = this.modifier;
        final int flags = this.flags;
        // For example, stored flags 4 turn into updateChangedFlags(5) here.
        final int flags0 = RecomposeScopeImplKt.updateChangedFlags(0x00000001 | flags);
        MacroNutrientsKt.MacroProgressItem(modifier, label, left, right, (Composer) first, flags0);
        return Unit.INSTANCE;
    }

    public final int flags;
    public final int left;
    public final String label;
    public final Modifier modifier;
    public final int right;
}
