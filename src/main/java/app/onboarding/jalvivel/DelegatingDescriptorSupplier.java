/*
 * Function0 that calls the scope's computeDescriptors each time it is invoked and returns that
 * result unchanged.
 */
package app.onboarding.jalvivel;

import kotlin.jvm.functions.Function0;

public final class DelegatingDescriptorSupplier implements Function0 {
    public final BraceletScreenState owner;

    public DelegatingDescriptorSupplier(BraceletScreenState scope) {
        this.owner = scope;
    }

    @Override
    public final Object invoke() {
        return this.owner.computeDescriptors();
    }
}
