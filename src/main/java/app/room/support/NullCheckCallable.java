/*
 * Throws NullPointerException through getClass when owner is null; otherwise does nothing and
 * returns Unit.
 */
package app.room.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullCheckCallable implements Function0 {
    public final bc.o_2 owner;

    public NullCheckCallable(bc.o_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.getClass();
        return Unit.INSTANCE;
    }
}
