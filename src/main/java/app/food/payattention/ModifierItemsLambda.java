/*
 * Holds a modifier and an item list so BadTagList can be called later with a Composer. invoke
 * reads only its first argument as that Composer and returns Unit.
 */
package app.food.payattention;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ModifierItemsLambda implements Function2 {
    public final List items;
    public final Modifier modifier;

    public ModifierItemsLambda(int changed, Modifier modifier, List items) {
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The changed flags always come from 1; the int given to the constructor is not kept.
        PayAttentionComposables.BadTagList(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, this.items);
        return kotlin.Unit.INSTANCE;
    }
}
