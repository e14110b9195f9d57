package app.calorie.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.scope.v1_2;

public final class ClearFlagAction implements Function0 {

    public final v1_2 isHeaderVisible;

    public ClearFlagAction(v1_2 isHeaderVisible) {
        this.isHeaderVisible = isHeaderVisible;
    }

    @Override
    public final Object invoke() {
        // Only ever writes false, so calling it again changes nothing.
        this.isHeaderVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
