/*
 * Function0 adapter: each invoke calls SerializableFeaturesDataModel.a() and returns its result as
 * an Object.
 */
package app.nordevex.suppliers;

import com.sdk.growthbook.serializable_model.SerializableFeaturesDataModel;

import kotlin.jvm.functions.Function0;

public final class FeaturesDataSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SerializableFeaturesDataModel.a();
    }
}
