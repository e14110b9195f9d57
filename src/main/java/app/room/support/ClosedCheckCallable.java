/*
 * Returns true when owner.a.t() is false, otherwise the result of owner.a.w(); w is called only
 * when t returned true.
 */
package app.room.support;

import kotlin.jvm.functions.Function0;

public final class ClosedCheckCallable implements Function0 {
    public final bc.o_2 owner;

    public ClosedCheckCallable(bc.o_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        bc.o_2 owner = this.owner;
        return !owner.a.t() || owner.a.w();
    }
}
