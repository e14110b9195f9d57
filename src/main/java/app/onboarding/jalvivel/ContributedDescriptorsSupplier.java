package app.onboarding.jalvivel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class ContributedDescriptorsSupplier implements Function0 {
    public final BraceletScreenState owner;

    public ContributedDescriptorsSupplier(BraceletScreenState scope) {
        this.owner = scope;
    }

    @Override
    public final Object invoke() {
        // Uses the fixed DescriptorKindFilter.p filter and a null second argument. Changing either changes which
        // descriptors come back.
        DescriptorKindFilter filter = DescriptorKindFilter.p;
        return this.owner.computeContributedDescriptors(filter, null);
    }
}
