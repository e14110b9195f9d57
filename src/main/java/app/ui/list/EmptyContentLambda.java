/*
 * Composable content with no captured values; invoke only checks that o2 is an Integer before
 * calling FavoriteMealsKt.EmptyFavoriteMeals.
 */
package app.ui.list;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless content that renders EmptyFavoriteMeals. RecomposeScopeImplKt.updateChangedFlags always receives 1.
 */
public final class EmptyContentLambda implements Function2
{
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The class holds no fields, so every instance behaves the same.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FavoriteMealsKt.EmptyFavoriteMeals(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
