/*
 * Compose lambda that draws a single SpecialEventItem each time the runtime calls it with a
 * Composer. The event, number and EventNamePrefixVariation it uses are all captured once at
 * construction.
 */
package app.onboarding.wellnessplan;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.domainuser.models.SpecialEvent;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpecialEventContent implements Function2 {
    /**
     * Fixed for the life of this object, so repeated invocations always draw the same event.
     */
    public final SpecialEvent event;
    public final Integer number;
    public final EventNamePrefixVariation prefixVariation;

    public SpecialEventContent(SpecialEvent specialEvent, Integer num, EventNamePrefixVariation eventNamePrefixVariation, int i) {
        this.event = specialEvent;
        this.number = num;
        this.prefixVariation = eventNamePrefixVariation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        // Event, number and prefix variation pass through unchanged; number is a boxed Integer and
        // may be null. Flags are always RecomposeScopeImplKt.updateChangedFlags(1).
        WellnessPlanScreenKt.SpecialEventItem(this.event, this.number, this.prefixVariation, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
