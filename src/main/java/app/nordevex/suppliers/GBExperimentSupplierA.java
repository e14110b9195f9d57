/*
 * Function0 adapter: each invoke calls SerializableGBExperiment.a() and returns that result
 * unchanged as an Object.
 */
package app.nordevex.suppliers;

import com.sdk.growthbook.serializable_model.SerializableGBExperiment;

import kotlin.jvm.functions.Function0;

public final class GBExperimentSupplierA implements Function0 {
    @Override
    public final Object invoke() {
        return SerializableGBExperiment.a();
    }
}
