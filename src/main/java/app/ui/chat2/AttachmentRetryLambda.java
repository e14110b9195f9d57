/*
 * Captures a button style and a click action, and when invoked with a Composer draws
 * AttachmentContentView.ActionButton with that style and action.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import style.ButtonStyle;

public final class AttachmentRetryLambda implements Function2 {
    public final Function0 bind;
    public final ButtonStyle viewState;

    public AttachmentRetryLambda(ButtonStyle buttonStyle, Function0 function0, int i) {
        this.viewState = buttonStyle;
        this.bind = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ButtonStyle buttonStyle = this.viewState;
        // The action is handed over as is and runs only when the button calls it; the change flags
        // come from the fixed value 1.
        AttachmentContentView.ActionButton(buttonStyle, this.bind, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
