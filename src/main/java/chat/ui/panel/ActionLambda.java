/*
 * Captures an in-progress preview state and a selection callback. On invoke it draws
 * ProfilePhotoPreviewScreenKt.ProfilePhotoPreviewContent with them and the Composer.
 */
package chat.ui.panel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final PreviewScreenState.InProgress item;
    public final Function1 onSelect;

    public ActionLambda(PreviewScreenState.InProgress inProgress, Function1 onSelect, int flags) {
        this.item = inProgress;
        this.onSelect = onSelect;
    }

    /**
     * Both captured values are forwarded unchanged. The incoming Integer throws ClassCastException
     * if it has another type and NullPointerException if it is null, but is otherwise not used.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Every call passes the fixed value 9 through RecomposeScopeImplKt.updateChangedFlags, independent of any field.
        ProfilePhotoPreviewScreenKt.ProfilePhotoPreviewContent(this.item, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
