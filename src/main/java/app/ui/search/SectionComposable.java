/*
 * Compose callback that keeps the life-coach props, action flow, padding and flags, and calls
 * LifeCoachPage with them each time Compose invokes it with a Composer.
 */
package app.ui.search;

import actions.ActionFlow;

import androidx.compose.runtime.Composer;

import solmelin.stories.LifeCoachScreenProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class SectionComposable implements Function2 {

    public final LifeCoachScreenProps props;

    public final ActionFlow actionFlow;
    public final PaddingValues padding;
    /**
     * Captured when the callback is built; every invocation reuses it.
     */
    public final int changed;

    public SectionComposable(LifeCoachScreenProps lifeCoachScreenProps, ActionFlow actionFlow, PaddingValues padding, int i) {
        this.props = lifeCoachScreenProps;
        this.actionFlow = actionFlow;
        this.padding = padding;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is ORed in first: stored flags 2 are forwarded as 3, and 3 are forwarded
        // unchanged.
        LifeCoachPageKt.LifeCoachPage(this.props, this.actionFlow, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
