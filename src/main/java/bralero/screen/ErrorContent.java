/*
 * Compose restart lambda that renders OpenGalleryButton again with the callback it captured and
 * its stored flags.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper for OpenGalleryButton. intValue() only null-checks obj2, and the stored flags with bit 0
 * set go to RecomposeScopeImplKt.updateChangedFlags.
 */
public final class ErrorContent implements Function2 {
    public final Function0 content;
    public final int flags;

    /**
     * Arguments arrive as flags then callback, the reverse of OpenGalleryButton, which takes the
     * callback first and the flags last.
     */
    public ErrorContent(int i10, Function0 function0) {
        this.content = function0;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        OldBraleRoAvailableScreenKt.OpenGalleryButton(this.content, composer, i10);
        return Unit.INSTANCE;
    }
}
