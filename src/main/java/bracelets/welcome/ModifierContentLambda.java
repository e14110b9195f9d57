package bracelets.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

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
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ModifierContentKt.ModifierContent(modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
