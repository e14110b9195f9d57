/*
 * Function0 that, on each invoke, asks the owning scope for its function names and returns that
 * result unchanged.
 */
package app.onboarding.jalvivel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class FunctionScopeSupplier implements Function0 {
    public final BraceletScreenState owner;

    public FunctionScopeSupplier(BraceletScreenState scope) {
        this.owner = scope;
    }

    @Override
    public final Object invoke() {
        // Uses filter DescriptorKindFilter.q. The variable-name supplier uses DescriptorKindFilter.o instead.
        return this.owner.computeFunctionNames(DescriptorKindFilter.q);
    }
}
