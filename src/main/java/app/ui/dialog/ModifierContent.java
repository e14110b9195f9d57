package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes ModifierComposable.Modifier again with the captured modifier. The flag passed is always
 * r3_2.b(1).
 */
public final class ModifierContent implements Function2 {
    public final Modifier $modifier;

    public ModifierContent(final Modifier $modifier, final int changed) {
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ModifierComposable.Modifier(this.$modifier, composer, r3_2.b(1));
        return Unit.a;
    }
}
