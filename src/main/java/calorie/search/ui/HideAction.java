package calorie.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only ever sets isVisible to FALSE; it never sets it back.
 */
public final class HideAction implements Function0 {

    public final x2.v1_2 isVisible;

    public HideAction(x2.v1_2 mutableState) {
        this.isVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        this.isVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
