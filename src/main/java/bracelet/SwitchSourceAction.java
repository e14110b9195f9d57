/*
 * One action class that does one of two jobs, chosen by the int given at construction: it either
 * reports SLEEP to a callback or switches a toggle state on.
 */
package bracelet;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import toggle.ToggleState;

public final class SwitchSourceAction implements Function0 {
    public final int $type;
    public final Object payload;

    public SwitchSourceAction(int i, Object obj) {
        this.$type = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        // The payload's type depends on $type: a callback for 0, a toggle state otherwise.
        switch ($type) {
            case 0:
                ((Function1) payload).invoke(InsightItemOpenStatisticsSource.SLEEP);
                return Unit.INSTANCE;
            default: break;
        }
        ((ToggleState) payload).isOn.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
