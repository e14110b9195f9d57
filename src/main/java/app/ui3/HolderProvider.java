/*
 * Returns CancelDowngradeLambda.Holder.INSTANCE on each invoke instead of creating an object.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;

public final class HolderProvider implements Function0 {
    @Override
    public final Object invoke() {
        return CancelDowngradeLambda.Holder.INSTANCE;
    }
}
