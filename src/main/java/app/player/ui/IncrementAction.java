package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.scope.t1_2;

public final class IncrementAction implements Function0 {
    public final t1_2 $counter;

    public IncrementAction(t1_2 counter) {
        this.$counter = counter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        t1_2 counter = this.$counter;
        // Passes x() plus one to d(), e.g. 0 becomes 1; Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE.
        counter.d(counter.x() + 1);
        return Unit.a;
    }
}
