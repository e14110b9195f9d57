/*
 * Function0 that reads the constructors of the owner's classElement on each invoke and passes them
 * through CollectionsKt.P0.
 */
package app.onboarding.jalvivel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConstructorListSupplier implements Function0 {
    public final ActivityData owner;

    public ConstructorListSupplier(ActivityData data) {
        this.owner = data;
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.P0(this.owner.classElement.getConstructors());
    }
}
