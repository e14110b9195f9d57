/*
 * Zero-argument click handler that passes the SLEEP section to the captured selection callback
 * each time it runs.
 */
package app.bracelets.dailyrecap;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnSleepClick implements Function0 {
    public final Function1 $onSectionSelected;

    public OnSleepClick(Function1 onSectionSelected) {
        this.$onSectionSelected = onSectionSelected;
    }

    @Override
    public final Object invoke() {
        // No state is kept, so repeated clicks forward SLEEP every time.
        this.$onSectionSelected.invoke(GardeLiaSection.SLEEP);
        return Unit.INSTANCE;
    }
}
