package app.food.payattention;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.evnedor.EvneDorViewState;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs PayAttentionComposables.BadTagItem for one bad tag. Only the first invoke argument is used,
 * and it must be a Composer.
 */
public final class ModifierSlotLambda implements Function2 {
    public final EvneDorViewState.BadTag tag;
    public final Modifier modifier;

    public ModifierSlotLambda(EvneDorViewState.BadTag tag, Modifier modifier, int i) {
        this.tag = tag;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Here the tag and modifier come before the Composer.
        PayAttentionComposables.BadTagItem(this.tag, this.modifier, composer, r3_2.b(1));
        return Unit.a;
    }
}
