/*
 * Function0 that resolves the annotation's type reference on every invoke, with nothing cached
 * here.
 */
package app.onboarding.jalvivel;

import kotlin.jvm.functions.Function0;

public final class ResolvedTypeSupplier implements Function0 {
    public final GoogleBillingClient owner;

    public ResolvedTypeSupplier(GoogleBillingClient client) {
        this.owner = client;
    }

    @Override
    public final Object invoke() {
        return this.owner.annotation.getTypeReference().resolve();
    }
}
