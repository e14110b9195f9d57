package calorie.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * With classId 0, target must be a pf.c_2 and the result of q() is returned instead of Unit.
 * Otherwise target must be an x2.v1_2, and it is set to TRUE.
 */
public final class ReturnValueAction implements Function0 {
    public final int classId;
    public final x2.r4_2 target;

    public ReturnValueAction(x2.r4_2 target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        x2.r4_2 animatedValue = this.target;
        switch (i) {
            case 0:
                return ((pf.c_2) animatedValue).q();
            default:
                ((x2.v1_2) animatedValue).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
