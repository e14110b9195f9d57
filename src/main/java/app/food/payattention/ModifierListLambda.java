package app.food.payattention;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs NutritiousWinsSection.nutritiousWinsContent with the stored modifier and items. Only the
 * first invoke argument is used, and it must be a Composer.
 */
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
        // Here the Composer comes before the modifier and the list.
        NutritiousWinsSection.nutritiousWinsContent(r3_2.b(1), composer, modifier, this.items);
        return Unit.a;
    }
}
