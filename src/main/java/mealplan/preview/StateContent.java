/*
 * Wraps a loaded preview state, padding values and chat labels as a composable callback. When
 * Compose invokes it, it draws MealPlanPreviewLoaded with them.
 */
package mealplan.preview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui.modifier.ChatLabels;

public final class StateContent implements Function2 {
    public final ChatLabels contentState;
    public final PaddingValues modifier;
    public final PreviewDetailsViewState.Loaded state;

    /**
     * flags is accepted but not stored, and nothing in this class reads it.
     */
    public StateContent(PreviewDetailsViewState.Loaded state, PaddingValues modifier, ChatLabels contentState, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.contentState = contentState;
    }

    /**
     * Draws the loaded variant with the fixed RecomposeScopeImplKt.updateChangedFlags(1), not the 9 used by the loading and error
     * wrappers.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and the second invoke argument is never read.
        Composer composer = (Composer)obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        MealPlanPreviewScreenKt.MealPlanPreviewLoaded(this.state, this.modifier, this.contentState, composer, changed);
        return Unit.INSTANCE;
    }
}
