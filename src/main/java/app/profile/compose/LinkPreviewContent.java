/*
 * Replays a ChatComponents.LinkPreview call with a captured Modifier, LinkPreview and caller flags
 * whenever Compose invokes it with a Composer, and returns Unit.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.LinkPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkPreviewContent implements Function2 {

    public final Modifier modifier;
    /**
     * Held by reference and handed to LinkPreview as is on every invoke.
     */
    public final LinkPreview linkPreview;
    /**
     * Captured once from the original call and read again on each invoke, so every replay starts
     * from the same value.
     */
    public final int flags;

    public LinkPreviewContent(Modifier modifier, LinkPreview linkPreview, int i) {
        this.modifier = modifier;
        this.linkPreview = linkPreview;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags always get their low bit set before RecomposeScopeImplKt.updateChangedFlags. For example, 6 becomes 7.
        // The caller's Integer value is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ChatComponents.LinkPreview(modifier, linkPreview, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
