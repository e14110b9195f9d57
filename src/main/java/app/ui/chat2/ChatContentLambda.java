/*
 * One lambda class serves two composables, chosen by kind. Kind 0 treats the three captured
 * objects as an attachment state, a modifier and a callback, and draws
 * AttachmentComposables.AttachmentItem. Any other kind treats them as a message string, an action
 * flow and chat labels, and draws MealPlanTopAppBar.TopAppBar. The caller must pair each kind with
 * objects of the matching types, or the casts throw ClassCastException on invoke.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import actions.ActionFlow;
import app.components.MealPlanTopAppBar;
import app.ui.modifier.ChatLabels;
import ui.attachment.AttachmentState;

public final class ChatContentLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Object viewState;
    public final int changed;
    public final Object options;

    public ChatContentLambda(Object value, Object viewState, Object options, int i, int i2) {
        this.kind = i2;
        this.value = value;
        this.viewState = viewState;
        this.options = options;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the captured flags with the lowest bit set; for example 0 becomes 1.
        switch (kind) {
            case 0:
                AttachmentState attachmentState = (AttachmentState) value;
                Modifier modifier = (Modifier) viewState;
                Function1 function1 = (Function1) options;
                ((Number) obj2).intValue();
                AttachmentComposables.AttachmentItem(attachmentState, modifier, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every kind other than 0, including negative values, lands here.
            default:
                String message = (String) value;
                ActionFlow actionFlow = (ActionFlow) viewState;
                ChatLabels labels = (ChatLabels) options;
                ((Number) obj2).intValue();
                MealPlanTopAppBar.TopAppBar(message, actionFlow, labels, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
