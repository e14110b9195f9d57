/*
 * Captures the seven arguments for ConsentKt.PrivacyConsent and replays them when invoked as a
 * composable lambda with a composer. Every invoke renders with the same captured inputs, because
 * all fields are final.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContentComposable implements Function2 {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final Function1 onInput;
    public final Function1 onChange;
    public final boolean isChecked;

    /**
     * The changed argument is not stored. invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public ButtonContentComposable(Function0 onDismiss, Modifier modifier, boolean isVisible, boolean isEnabled, Function1 onInput, Function1 onChange, boolean isChecked, int changed) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.onInput = onInput;
        this.onChange = onChange;
        this.isChecked = isChecked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The argument order must match PrivacyConsent's parameter list exactly. isVisible and
        // isEnabled are both boolean, and onInput and onChange are both Function1, so a swapped
        // pair still compiles but changes behavior.
        ConsentKt.PrivacyConsent(this.onDismiss, this.modifier, this.isVisible,
                this.isEnabled, this.onInput, this.onChange,
                this.isChecked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
