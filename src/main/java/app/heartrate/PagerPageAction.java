/*
 * Callback that unboxes an Integer page and passes it to pager.invoke; a null or non-Integer
 * argument throws before the call.
 */
package app.heartrate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;

public final class PagerPageAction implements Function1 {
    public final MutableIntState pager;

    public PagerPageAction(MutableIntState pager) {
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object obj) {
        this.pager.invoke(((Integer) obj).intValue());
        return Unit.INSTANCE;
    }
}
