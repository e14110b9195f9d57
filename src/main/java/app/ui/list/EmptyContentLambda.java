package app.ui.list;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless content that renders EmptyFavoriteMeals. r3_2.b always receives 1.
 */
public final class EmptyContentLambda implements Function2
{
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        int changedFlags = r3_2.b(1);
        FavoriteMealsKt.EmptyFavoriteMeals(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
