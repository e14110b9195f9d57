package app.onboarding.jalvivel;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that reads both the function names and the variable names from the owner on every
 * invoke. It relies on ActivityData being assignable to BraceletScreenState.
 */
public final class NamesSetSupplier implements Function0 {
    public final ActivityData owner;

    public NamesSetSupplier(ActivityData data) {
        this.owner = data;
    }

    @Override
    public final Object invoke() {
        BraceletScreenState scope = this.owner;
        // Combines function names with variable names through SetsKt.k.
        return SetsKt.k(scope.getFunctionNames(), (Iterable) scope.getVariableNames());
    }
}
