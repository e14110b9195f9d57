/*
 * Restart lambda for SyroNorStartScreen that stores the modifier, the state, the padding and both
 * int masks, and replays them with the Composer given to each invoke.
 */
package app.onboarding.syronor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for SyroNorStartScreen that holds every argument the screen takes,
 * including padding and defaultFlags.
 */
public final class StartContentWithModifier implements Function2 {

    public final Modifier modifier;

    public final OnboardingState state;

    public final float padding;

    public final int defaultFlags;

    public final int changed;



    /**
     * changed comes before defaultFlags here, and invoke likewise passes the updated changed mask
     * first and defaultFlags last to SyroNorStartScreen.
     */
    public StartContentWithModifier(Modifier modifier, OnboardingState state, float padding, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int num = ((Integer) o2).intValue();

        Modifier obj = this.modifier;
        OnboardingState obj2 = this.state;
        float component4 = this.padding;
        int num2 = this.changed;

        // ORing with 1 sets bit 0 before updateChangedFlags normalizes the mask, so a stored 6
        // becomes 7; defaultFlags is passed exactly as stored.
        int num3 = RecomposeScopeImplKt.updateChangedFlags(num2 | 1);
        SyroNorStartScreenKt.SyroNorStartScreen(obj, obj2, component4, composer, num3, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
