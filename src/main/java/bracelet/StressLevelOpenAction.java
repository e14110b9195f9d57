/*
 * Action that reports STRESS_LEVEL to the stored one-argument callback on each invocation. The
 * callback's result is dropped and Unit is returned.
 */
package bracelet;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StressLevelOpenAction implements Function0 {
    public final Function1 onOpen;

    public StressLevelOpenAction(Function1 function1) {
        this.onOpen = function1;
    }

    @Override
    public final Object invoke() {
        onOpen.invoke(InsightItemOpenStatisticsSource.STRESS_LEVEL);
        return Unit.INSTANCE;
    }
}
