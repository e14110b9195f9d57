package app.heartrate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.compose.scope.IntCallback;

public final class PagerPageAction implements Function1 {
    public final IntCallback pager;

    public PagerPageAction(IntCallback pager) {
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws on a null argument, and the cast throws on a non-Integer.
        this.pager.invoke(((Integer) obj).intValue());
        return Unit.INSTANCE;
    }
}
