/*
 * Function2 that composes CollectionScreen.CollectionPage with the content state, effect,
 * modifier, ChatLabels and padding values captured at construction, using the Composer passed as
 * its first argument.
 */
package app.trainings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.factories3.UiEffectIdentity;
import app.ui.modifier.ChatLabels;

import layout.PaddingValues2;

public final class ListContent implements Function2 {
    public final ScreenState.ContentState contentState;

    public final UiEffectIdentity effect;

    public final Modifier modifier;

    /**
     * ChatLabels value passed as the fourth argument of CollectionPage.
     */
    public final ChatLabels colors;

    /**
     * Padding passed last before the composer.
     */
    public final PaddingValues2 paddingValues;

    /**
     * The trailing int is accepted but not stored, so it has no effect on invoke.
     */
    public ListContent(ScreenState.ContentState screenState$ContentState, UiEffectIdentity uiEffectIdentity, Modifier modifier, ChatLabels chatLabels, PaddingValues2 dimens, int n) {
        super();
        this.contentState = screenState$ContentState;
        this.effect = uiEffectIdentity;
        this.modifier = modifier;
        this.colors = chatLabels;
        this.paddingValues = dimens;
    }

    @Override
    public final Object invoke(final Object composer, final Object n) {
        // n is not read, and the value passed on is always RecomposeScopeImplKt.updateChangedFlags(1).
        CollectionScreen.CollectionPage(this.contentState, this.effect, this.modifier, this.colors, this.paddingValues, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
