package app.personaldata.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentPreview implements Function2 {

    public final Modifier $modifier;

    public ModifierContentPreview(Modifier $receiver, int changed) {
        this.$modifier = $receiver;
    }

    /**
     * Re-renders PersonalDataDisclaimer with the captured modifier. Flags are r3_2.b(7) here, as
     * in ModifierPreview, while the list-based previews pass r3_2.b(1).
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = r3_2.b(7);
        PersonalDataScreens.PersonalDataDisclaimer(this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
