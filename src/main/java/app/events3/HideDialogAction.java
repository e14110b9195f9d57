/*
 * Hides a dialog by setting the shared MutableState to false; composables reading that state see
 * the change on their next recomposition.
 */
package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class HideDialogAction implements Function0 {
    public final MutableState isVisible;

    public HideDialogAction(MutableState isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke() {
        this.isVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
