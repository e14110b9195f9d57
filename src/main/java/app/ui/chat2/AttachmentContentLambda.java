/*
 * Deferred call to AttachmentContentView.AttachmentContainer. It captures a modifier, an
 * attachment state, attachment options, a click handler and change flags, and each time it is
 * invoked with a Composer it redraws the container with exactly those captured values.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.chat.ChatAttachmentOptions;
import ui.attachment.AttachmentState;

public final class AttachmentContentLambda implements Function2 {
    public final int changed;
    public final AttachmentState attachmentState;
    public final ChatAttachmentOptions bind;
    public final Function0 onClick;
    public final Modifier value;

    public AttachmentContentLambda(Modifier modifier, AttachmentState attachmentState, ChatAttachmentOptions chatAttachmentOptions, Function0 function0, int i) {
        this.value = modifier;
        this.attachmentState = attachmentState;
        this.bind = chatAttachmentOptions;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Modifier modifier = this.value;
        AttachmentState attachmentState = this.attachmentState;
        ChatAttachmentOptions chatAttachmentOptions = this.bind;
        // The captured flags get their lowest bit set before conversion, which Compose treats as a
        // forced recomposition; for example a captured 4 becomes 5 before updateChangedFlags sees
        // it.
        AttachmentContentView.AttachmentContainer(modifier, attachmentState, chatAttachmentOptions, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
