package app.onboarding.jalvivel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.d_2;

public final class FunctionScopeSupplier implements Function0 {
    public final BraceletScreenState owner;

    public FunctionScopeSupplier(BraceletScreenState scope) {
        this.owner = scope;
    }

    @Override
    public final Object invoke() {
        // Uses filter d_2.q. The variable-name supplier uses d_2.o instead.
        return this.owner.computeFunctionNames(d_2.q);
    }
}
