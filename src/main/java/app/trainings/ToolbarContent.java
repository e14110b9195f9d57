package app.trainings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.modifier.ChatLabels;

import layout.PaddingValues2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final Modifier modifier;
    public final ChatLabels colors;
    public final PaddingValues2 contentState;

    public ToolbarContent(Modifier modifier, ChatLabels chatLabels, PaddingValues2 dimens, int i) {
        this.modifier = modifier;
        this.colors = chatLabels;
        this.contentState = dimens;
    }

    /**
     * Renders ListContainer with the values fixed at construction. The second argument is not
     * read, and the value passed on is always RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(final Object composer, final Object n) {
        TrainingsListSections.ListContainer(this.modifier, this.colors, this.contentState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
