package app.stories2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler with no side effect; every call returns Unit.INSTANCE.
 */
public final class EmptyClickAction implements Function0
{
    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
