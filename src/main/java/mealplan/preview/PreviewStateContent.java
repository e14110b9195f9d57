/*
 * Wraps a loading-state preview, padding values and chat labels as a composable callback. When
 * Compose invokes it, it draws MealPlanPreviewLoading with them.
 */
package mealplan.preview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui.modifier.ChatLabels;

public final class PreviewStateContent implements Function2 {
    public final ChatLabels contentState;
    /**
     * Passed to MealPlanPreviewLoading as the second argument, after the state and before the
     * labels.
     */
    public final PaddingValues modifier;
    public final PreviewDetailsViewState.Loading state;

    /**
     * flags is not kept, because invoke's mask is constant.
     */
    public PreviewStateContent(PreviewDetailsViewState.Loading state, PaddingValues modifier, ChatLabels contentState, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.contentState = contentState;
    }

    /**
     * Draws the loading variant with the fixed RecomposeScopeImplKt.updateChangedFlags(9). This differs from the RecomposeScopeImplKt.updateChangedFlags(1) used by
     * the loaded variant in StateContent.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is read, and the second invoke argument is ignored.
        Composer composer = (Composer)obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        MealPlanPreviewScreenKt.MealPlanPreviewLoading(this.state, this.modifier, this.contentState, composer, changed);
        return Unit.INSTANCE;
    }
}
