package app.personaldata.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentPreview implements Function2 {

    public final Modifier $modifier;

    public ModifierContentPreview(Modifier $receiver, int changed) {
        this.$modifier = $receiver;
    }

    /**
     * Re-renders PersonalDataDisclaimer with the captured modifier. Flags are RecomposeScopeImplKt.updateChangedFlags(7) here, as
     * in ModifierPreview, while the list-based previews pass RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        PersonalDataScreens.PersonalDataDisclaimer(this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
