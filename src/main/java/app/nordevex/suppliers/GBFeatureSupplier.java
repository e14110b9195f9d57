/*
 * Function0 adapter: each invoke calls SerializableGBFeature.a() and returns that result unchanged
 * as an Object.
 */
package app.nordevex.suppliers;

import com.sdk.growthbook.serializable_model.SerializableGBFeature;

import kotlin.jvm.functions.Function0;

public final class GBFeatureSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SerializableGBFeature.a();
    }
}
