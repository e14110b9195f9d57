/*
 * Has the same body as LinkPreviewContent: it stores a Modifier, a LinkPreview and flags, and on
 * each invoke calls ChatComponents.LinkPreview with them and the Composer.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.LinkPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkPreviewContentSecond implements Function2 {

    public final Modifier modifier;
    public final LinkPreview linkPreview;
    public final int flags;

    public LinkPreviewContentSecond(Modifier modifier, LinkPreview linkPreview, int i) {
        this.modifier = modifier;
        this.linkPreview = linkPreview;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on, so stored flags of 0 become 1 and 6 become 7, while a value that is
        // already odd passes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ChatComponents.LinkPreview(modifier, linkPreview, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
