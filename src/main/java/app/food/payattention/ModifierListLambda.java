/*
 * Holds a modifier and an item list so nutritiousWinsContent can be called later with a Composer.
 * The second invoke argument is ignored and Unit is returned.
 */
package app.food.payattention;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ModifierListLambda implements Function2 {
    public final Modifier modifier;
    public final List items;

    public ModifierListLambda(int changed, Modifier modifier, List items) {
        this.modifier = modifier;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The changed flags always come from 1, whatever int the constructor received.
        NutritiousWinsSection.nutritiousWinsContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, this.items);
        return kotlin.Unit.INSTANCE;
    }
}
