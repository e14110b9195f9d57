/*
 * Captures a modifier and an ActionFlow. On invoke, it draws FastingCardsKt.youNeedToKnowCard with
 * them and the Composer it receives.
 */
package app.fasting.ui;

import actions.ActionFlow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final Modifier $modifier;
    public final ActionFlow $state;

    public ModifierContent(Modifier modifier, ActionFlow actionFlow, int i) {
        this.$modifier = (Modifier) modifier;
        this.$state = (ActionFlow) actionFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are fixed at updateChangedFlags(65), whatever integer arrives as the second
        // argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        FastingCardsKt.youNeedToKnowCard(this.$modifier, this.$state, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
