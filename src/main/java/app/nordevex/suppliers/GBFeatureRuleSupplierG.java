/*
 * Function0 adapter: each invoke calls SerializableGBFeatureRule.g() and returns that result
 * unchanged as an Object.
 */
package app.nordevex.suppliers;

import com.sdk.growthbook.serializable_model.SerializableGBFeatureRule;

import kotlin.jvm.functions.Function0;

public final class GBFeatureRuleSupplierG implements Function0 {
    @Override
    public final Object invoke() {
        return SerializableGBFeatureRule.g();
    }
}
