/*
 * Calls ChallengePreviewAction with the captured purchase state, modifier and label, the Composer
 * passed in, and the two stored masks.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import challenge.preview.ChallengePurchaseState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigContent implements Function2 {
    public final ChallengePurchaseState $purchaseState;
    public final int $$changed;
    public final int $$default;
    public final String $label;
    public final Modifier $modifier;

    public ConfigContent(ChallengePurchaseState challengePurchaseState, Modifier modifier, String str, int changed, int defaults) {
        this.$purchaseState = challengePurchaseState;
        this.$modifier = modifier;
        this.$label = str;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the change mask is altered: its lowest bit is forced on before updateChangedFlags,
        // so a stored 0 becomes 1 and 6 becomes 7. The defaults mask goes last exactly as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChallengePreviewActionKt.ChallengePreviewAction(this.$purchaseState, this.$modifier, this.$label, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
