/*
 * Function2 that composes TrainingsScreenKt.TrainingsScreen with the screen state, effect,
 * ChatLabels and both click callbacks captured at construction, passing the given Composer and
 * RecomposeScopeImplKt.updateChangedFlags(9); the second invoke argument is not read.
 */
package app.trainings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.factories3.UiEffectIdentity;
import app.ui.modifier.ChatLabels;

public final class TitledContent implements Function2 {
    public final ChatLabels colors;

    public final UiEffectIdentity effect;

    public final ScreenState state;

    public final Function0 onPrimaryClick;

    public final Function0 onSecondaryClick;

    /**
     * The trailing int is not stored; onPrimaryClick and onSecondaryClick keep their order in the
     * TrainingsScreen call.
     */
    public TitledContent(ScreenState screenState, UiEffectIdentity uiEffectIdentity, ChatLabels chatLabels, Function0 onPrimaryClick, Function0 onSecondaryClick, int n) {
        super();
        this.state = screenState;
        this.effect = uiEffectIdentity;
        this.colors = chatLabels;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(final Object composer, final Object n) {
        TrainingsScreenKt.TrainingsScreen(this.state, this.effect, this.colors, this.onPrimaryClick, this.onSecondaryClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
