/*
 * Compose callback that renders AttachmentContentKt.attachmentPager again for a captured chat
 * attachment, screen content and index. It sets the low bit of the captured flags before passing
 * them on.
 */
package chat.attachment.ui3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.sync.ScreenContent;

public final class AttachmentComposable implements Function2 {
    public final Attachment attachment;
    public final ScreenContent screenContent;
    /**
     * Passed to attachmentPager unchanged as its third argument. This class applies no range check
     * to it.
     */
    public final int index;
    public final int changed;

    public AttachmentComposable(Attachment attachment, ScreenContent screenContent, int i, int i2) {
        this.attachment = attachment;
        this.screenContent = screenContent;
        this.index = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Attachment attachment = this.attachment;
        ScreenContent screenContent = this.screenContent;
        int i = this.index;
        // The low bit is forced on before RecomposeScopeImplKt.updateChangedFlags, so a captured 4 is passed as 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the order attachment, screen content, index, composer, flags. The
        // passed Integer is unboxed but does not change the result.
        AttachmentContentKt.attachmentPager(attachment, screenContent, i, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
