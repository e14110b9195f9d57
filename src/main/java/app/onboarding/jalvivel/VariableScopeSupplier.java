package app.onboarding.jalvivel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.d_2;

public final class VariableScopeSupplier implements Function0 {
    public final BraceletScreenState owner;

    public VariableScopeSupplier(BraceletScreenState scope) {
        this.owner = scope;
    }

    @Override
    public final Object invoke() {
        // Variable names use filter d_2.o with a null second argument, unlike the d_2.q used for
        // functions.
        d_2 filter = d_2.o;
        return this.owner.computeVariableNames(filter, null);
    }
}
