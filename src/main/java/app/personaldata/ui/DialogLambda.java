/*
 * Wraps one ConfirmationDialog call as a two-argument function of a Composer and an Integer. This
 * lets the composable be called again with the same enabled flag and both callbacks.
 */
package app.personaldata.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.jalvivo.obvibex.personaldata.screens.ManagePersonalDataScreenKt;

/**
 * Re-invokes ConfirmationDialog with the captured enabled flag and both callbacks. changed is
 * always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class DialogLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;

    public DialogLambda(boolean enabled, Function0 onClick, Function0 onDismiss, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // If composerArg is not a Composer, this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // onClick and onDismiss are both raw Function0, so swapping them would still compile and
        // would exchange their roles in the dialog.
        ManagePersonalDataScreenKt.ConfirmationDialog(this.enabled, this.onClick, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
