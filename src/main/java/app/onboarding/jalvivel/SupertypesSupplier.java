/*
 * Function0 that passes the target to TypeParameterUtils.computeParameters on each invoke and
 * returns that result.
 */
package app.onboarding.jalvivel;

import app.descriptors.TypeParameterUtils;
import kotlin.jvm.functions.Function0;

public final class SupertypesSupplier implements Function0 {
    public final BodyFatDataMiddlewareImpl owner;

    public SupertypesSupplier(BodyFatDataMiddlewareImpl target) {
        this.owner = target;
    }

    @Override
    public final Object invoke() {
        return TypeParameterUtils.computeParameters(this.owner);
    }
}
