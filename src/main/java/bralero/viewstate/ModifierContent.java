/*
 * Compose lambda that calls FastingOnboardingPage with the stored modifier and the caller's
 * changed flags.
 */
package bralero.viewstate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ModifierContent(Modifier modifier, int i) {
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forcing the low bit first means a stored 0 becomes 1 before updateChangedFlags; the
        // Integer argument is only checked for null.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FastingOnboardingPageKt.FastingOnboardingPage(this.modifier, composer, b);
        return Unit.INSTANCE;
    }
}
