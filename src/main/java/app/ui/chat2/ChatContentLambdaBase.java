/*
 * Captures an attachment style and, when invoked with a Composer, draws
 * AttachmentContentView.AttachmentContent in that style.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import style.AttachmentStyle;

public final class ChatContentLambdaBase implements Function2 {
    public final AttachmentStyle viewState;

    public ChatContentLambdaBase(AttachmentStyle solmeLin, int i) {
        this.viewState = solmeLin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        AttachmentStyle solmeLin = this.viewState;
        // The change flags come from the fixed value 1; the constructor's int is not stored.
        AttachmentContentView.AttachmentContent(solmeLin, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
