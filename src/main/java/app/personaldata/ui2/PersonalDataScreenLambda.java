/*
 * Captures every argument of ConsentOptionsKt.ConsentOptionsSection, together with the caller's
 * changed flags, so the section can be composed again later through invoke with the same inputs.
 * The second argument of invoke is ignored, and the stored flags are reused instead.
 */
package app.personaldata.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import painter.IconPainter;
import pickerstate.ConsentPickerState;

public final class PersonalDataScreenLambda implements Function2 {
    public final List items;
    public final PersonalDataConsentType type;
    public final ConsentPickerState pickerState;
    public final IconPainter icon;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Modifier modifier;
    public final Function1 onAction;
    /**
     * Changed flags from the original call. Each later invoke passes these same flags rather than
     * whatever the caller supplies.
     */
    public final int changed;

    public PersonalDataScreenLambda(List list, PersonalDataConsentType type, ConsentPickerState pickerState,
            IconPainter icon, String title, String subtitle, String hint, Modifier modifier, Function1 action, int flags) {
        this.items = list;
        this.type = type;
        this.pickerState = pickerState;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.modifier = modifier;
        this.onAction = action;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.changed;
        // i | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags, so the call always runs
        // with that bit on; for example, stored flags of 6 become 7.
        ConsentOptionsKt.ConsentOptionsSection(
                this.items, this.type, this.pickerState, this.icon, this.title, this.subtitle, this.hint, this.modifier, this.onAction,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
