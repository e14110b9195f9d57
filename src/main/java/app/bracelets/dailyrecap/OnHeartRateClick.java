/*
 * Zero-argument click handler that reports the heart-rate section to the captured selection
 * callback. It returns Unit so it fits a Function0 slot.
 */
package app.bracelets.dailyrecap;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnHeartRateClick implements Function0 {
    public final Function1 $onSectionSelected;

    public OnHeartRateClick(Function1 onSectionSelected) {
        this.$onSectionSelected = onSectionSelected;
    }

    @Override
    public final Object invoke() {
        // Each click sends HEART_RATE again; repeated clicks are not filtered here.
        this.$onSectionSelected.invoke(GardeLiaSection.HEART_RATE);
        return Unit.INSTANCE;
    }
}
