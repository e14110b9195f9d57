package app.onboarding.jalvivel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class VariableScopeSupplier implements Function0 {
    public final BraceletScreenState owner;

    public VariableScopeSupplier(BraceletScreenState scope) {
        this.owner = scope;
    }

    @Override
    public final Object invoke() {
        // Variable names use filter DescriptorKindFilter.o with a null second argument, unlike the DescriptorKindFilter.q used for
        // functions.
        DescriptorKindFilter filter = DescriptorKindFilter.o;
        return this.owner.computeVariableNames(filter, null);
    }
}
