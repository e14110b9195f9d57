/*
 * Holds a modifier, an int, an AnnotatedString and a flags int. On invoke it forwards them in that
 * order to InfoItemWithIcon, with the Composer and change flags computed from 1.
 */
package app.composable.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.AnnotatedString;

public final class ModifiedTextLambda implements Function2 {

    public final Modifier modifier;

    public final int value;

    public final AnnotatedString textStyle;

    public final int flags;

    /**
     * The final changed argument is dropped, so caller change flags never reach InfoItemWithIcon;
     * flags is a separate value passed through as an ordinary parameter.
     */
    public ModifiedTextLambda(Modifier modifier, int value, AnnotatedString textStyle, int flags, int changed) {
        this.modifier = modifier;
        this.value = value;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MealPlanProteinStories.InfoItemWithIcon(this.modifier, this.value, this.textStyle, this.flags, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
