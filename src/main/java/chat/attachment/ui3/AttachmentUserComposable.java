/*
 * Compose callback that renders UserListComposables.attachmentUser again for a captured
 * attachment, user and click handler. It always passes fixed flags rather than a captured value.
 */
package chat.attachment.ui3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachmentUserComposable implements Function2 {
    public final Attachment attachment;
    public final User user;
    public final Function0 onClick;

    public AttachmentUserComposable(Attachment attachment, User user, Function0 function0, int i) {
        this.attachment = attachment;
        this.user = user;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 1 goes to RecomposeScopeImplKt.updateChangedFlags on every invocation and is not derived from stored state.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Attachment attachment = this.attachment;
        User user = this.user;
        Function0 function0 = this.onClick;
        // The three captured values go to attachmentUser in constructor order, followed by the
        // composer and the constant-derived flags. The passed Integer only has getClass called on
        // it.
        UserListComposables.attachmentUser(attachment, user, function0, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
