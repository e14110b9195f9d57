package bracelets.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback taking a Composer and an Integer; it renders ModifierContent with the stored modifier.
 */
public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;

    public ModifierContentLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is read but ignored, and a fixed value is forwarded instead.
        int flags = r3_2.b(1);
        ModifierContentKt.ModifierContent(modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
