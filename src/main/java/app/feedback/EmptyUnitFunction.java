/*
 * Does nothing and returns Unit.INSTANCE on every call, for slots that need a no-op Function0.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Empty unit function
 */
public final class EmptyUnitFunction implements Function0<Unit> {


    @Override
    public Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }


}
