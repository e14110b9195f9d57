/*
 * Returns Unit from invoke whatever kind holds, including values outside 0 to 2, so every instance
 * acts as a callback that does nothing; kind is stored but changes no result.
 */
package onboarding.congratulations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
    public final int kind;

    public UnitLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
