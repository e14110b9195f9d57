package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the other single-modifier wrappers, this one passes r3_2.b(7), binary 111, rather than 1.
 */
public final class IconContent implements Function2 {
    public final Modifier $modifier;

    public IconContent(final Modifier $modifier, final int changed) {
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        IconComposable.Icon(this.$modifier, composer, r3_2.b(7));
        return Unit.a;
    }
}
