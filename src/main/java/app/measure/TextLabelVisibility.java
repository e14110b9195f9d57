/*
 * Renders supporting text when visible is true and an empty group when it is false. The incoming
 * flags decide whether composition may skip the body entirely.
 */
package app.measure;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelVisibility implements Function2 {
    public final String text;
    public final boolean visible;

    public TextLabelVisibility(boolean z, String str) {
        this.visible = z;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // With flags 2 the composer may skip straight to the group end. Flags 0, 1 or 3 always run
        // the branch below.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (this.visible) {
                // The two branches use distinct group keys and share the single endReplaceGroup.
                // Both paths therefore leave the group balanced while still being told apart on
                // recomposition.
                composer.startReplaceGroup(1774830784);
                TextFieldsKt.SupportingText(this.text, composer, 0);
            } else {
                composer.startReplaceGroup(1767026286);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
