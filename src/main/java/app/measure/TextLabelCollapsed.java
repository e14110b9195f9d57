/*
 * Shows supporting text only when visible is true, and otherwise emits an empty group. Whether the
 * body runs at all depends on the flags given to invoke.
 */
package app.measure;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelCollapsed implements Function2 {
    public final String text;
    public final boolean visible;

    public TextLabelCollapsed(boolean z, String str) {
        this.visible = z;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // The low two bits equal to 2 with bit 0 clear allow a skip to the group end; any other
        // value runs the body.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (this.visible) {
                // Each branch opens a replace group with its own key, and both close at the
                // endReplaceGroup below. This lets the composer tell a shown label from a hidden
                // one when visible flips.
                composer.startReplaceGroup(-2073459024);
                TextFieldsKt.SupportingText(this.text, composer, 0);
            } else {
                composer.startReplaceGroup(-2078629545);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
