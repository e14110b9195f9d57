package calorie.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * With classId 0, target must be a pf.c_2 and the result of q() is returned instead of Unit.
 * Otherwise target must be an androidx.compose.runtime.MutableState, and it is set to TRUE.
 */
public final class ReturnValueAction implements Function0 {
    public final int classId;
    public final androidx.compose.runtime.State target;

    public ReturnValueAction(androidx.compose.runtime.State target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        androidx.compose.runtime.State animatedValue = this.target;
        switch (i) {
            case 0:
                return ((pf.c_2) animatedValue).q();
            default:
                ((androidx.compose.runtime.MutableState) animatedValue).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
