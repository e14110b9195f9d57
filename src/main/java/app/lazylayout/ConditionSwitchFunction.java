/*
 * Two-argument function chosen by kind. Kind 0 is a saver step for a PortionChangeListener. Any
 * other kind passes two strings to GBConditionEvaluator.f and returns its result.
 */
package app.lazylayout;

import androidx.compose.runtime.saveable.SaverScope;

import com.sdk.growthbook.evaluators.GBConditionEvaluator;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ConditionSwitchFunction implements Function2 {
    public final int kind;

    public ConditionSwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                Map<String, List<Object>> saved = ((PortionChangeListener) obj2).save();
                // An empty save map returns null, so nothing is stored for a listener with no
                // saved entries.
                if (saved.isEmpty()) {
                    return null;
                }
                return saved;
            default:
                return GBConditionEvaluator.f((String) obj, (String) obj2);
        }
    }
}
