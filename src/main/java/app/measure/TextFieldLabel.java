/*
 * One Function2 type serves two composable bodies, chosen by a variant code the constructors set.
 * The String constructor sets 0 and the SpecialEventViewModel constructor sets 1. content holds
 * the matching object and is cast back in invoke.
 */
package app.measure;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import onboarding.specialevent.SpecialEventScreenKt;
import onboarding.specialevent.SpecialEventViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLabel implements Function2 {
    public final int variant;
    public final Object content;

    public TextFieldLabel(String str) {
        this.variant = 0;
        this.content = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // variant 0 renders a placeholder text, otherwise the special event screen
        switch (this.variant) {
            case 0:
                String str = (String) this.content;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The body runs unless the low two flag bits read 2 and bit 0 is clear. With flags
                // 2 the composer may skip; with 0 or 3 it runs.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextFieldsKt.TextFieldPlaceholder(str, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                SpecialEventViewModel specialEventViewModel = (SpecialEventViewModel) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are ignored. The fixed value 9 goes through
                // updateChangedFlags, and its bit 0 forces the screen to run.
                SpecialEventScreenKt.SpecialEventScreen(specialEventViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The int argument is not stored. Calling this constructor is what selects variant 1.
     */
    public TextFieldLabel(SpecialEventViewModel specialEventViewModel, int i) {
        this.variant = 1;
        this.content = specialEventViewModel;
    }
}
