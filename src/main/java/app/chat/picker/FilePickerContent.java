/*
 * Captures everything PickerOption needs and hands it over, together with the Composer, when
 * Compose invokes it as content.
 */
package app.chat.picker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws PickerOption with the captured handler, icon, strings and size; the field named
 * mediaAccess holds an Painter.
 */
public final class FilePickerContent implements Function2 {
    public final Function0 onPick;
    public final Painter mediaAccess;
    public final String mimeType;
    public final String label;
    public final long maxSize;

    /**
     * The trailing int is not stored, and invoke never reads it.
     */
    public FilePickerContent(Function0 function0, Painter painter, String str, String str2, long j, int i) {
        this.onPick = function0;
        this.mediaAccess = painter;
        this.mimeType = str;
        this.label = str2;
        this.maxSize = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fields go over in declared order. The change flags are a fixed 1, whatever int the
        // caller passes to invoke.
        MyProfileViewStateMapper.PickerOption(this.onPick, this.mediaAccess, this.mimeType, this.label, this.maxSize, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
