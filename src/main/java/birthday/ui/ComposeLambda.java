/*
 * Adapts BirthdayScreen to a two-argument composable lambda: invoke takes the Composer and a flags
 * value, renders the screen for the stored birthdayState and returns Unit.
 */
package birthday.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final BirthdayState birthdayState;

    public ComposeLambda(BirthdayState birthdayState, int i) {
        this.birthdayState = birthdayState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on are derived from the constant 1 by updateChangedFlags, whatever
        // value arrives as the second argument.
        BirthdayScreenKt.BirthdayScreen(this.birthdayState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
