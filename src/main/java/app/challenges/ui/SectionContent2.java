/*
 * Re-enters the owned challenge item composable from saved state, modifier and two composable
 * slots, as a content lambda taking a Composer and change flags.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.challenges4.OwnedChallengeListItemProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws OwnedChallengeItem from the captured state, modifier, scaffold and footer slots. It
 * passes RecomposeScopeImplKt.updateChangedFlags(3465) as flags instead of p2.
 */
public final class SectionContent2 implements Function2 {
    public final Function2 $footer;
    public final Modifier $modifier;
    /**
     * Passed on as a composable slot; invoke does not call it itself.
     */
    public final Function2 $scaffold;
    public final OwnedChallengeListItemProps $state;

    /**
     * The four captured values reach OwnedChallengeItem in constructor order.
     */
    public SectionContent2(OwnedChallengeListItemProps $state, Modifier $modifier, Function2 $scaffold, Function2 $footer, int i) {
        this.$state = $state;
        this.$modifier = $modifier;
        this.$scaffold = $scaffold;
        this.$footer = $footer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, or the casts throw before OwnedChallengeItem is
        // called.
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        OwnedChallengeItems.OwnedChallengeItem(this.$state, this.$modifier, this.$scaffold, this.$footer, $composer, RecomposeScopeImplKt.updateChangedFlags(3465));
        return Unit.INSTANCE;
    }
}
