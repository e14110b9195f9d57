/*
 * No-argument function with three jobs, chosen by kind. Kind 0 returns the source's current
 * offset. Kind 1 returns the value of a Lazy held in the payload, as a ViewModelFactory. Any other
 * kind maps a MutableFloatState reading between 0 and 1 to a FitnessLevel.
 */
package app.lazylayout;

import app.chat.messages.ViewModelFactory;
import androidx.compose.runtime.MutableFloatState;
import fitness.FitnessLevel;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class FitnessLevelSwitchFunction implements Function0 {
    public final int kind;
    public final Object payload;

    public FitnessLevelSwitchFunction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                return ((HealthMetricsRepositoryImpl) obj2).source.getOffset();
            case 1:
                // The Lazy creates its value on first read, and later calls return that same
                // value.
                return (ViewModelFactory) ((Lazy) ((io.getstream.chat.android.ui.feature.messages.a_2) obj2).f).getValue();
            default:
                // Each level carries a fixed value, not the reading: 0.4 gives PreMedium(0.33) and
                // 0.9 gives Advanced(1.0). Values below 0 or above 1, and NaN, reach the throw.
                double c = ((MutableFloatState) obj2).getDoubleValue();
                FitnessLevel fitnessLevel;
                // The ranges share their edges, and the first test wins. So 0.25 maps to Newbie, 0.5
                // to PreMedium, 0.75 to Medium, and 0.6 to Medium(0.66).
                if (0.0d <= c && c <= 0.25d) {
                    fitnessLevel = new FitnessLevel.Newbie(0.0d);
                } else if (0.25d <= c && c <= 0.5d) {
                    fitnessLevel = new FitnessLevel.PreMedium(0.33d);
                } else if (0.5d <= c && c <= 0.75d) {
                    fitnessLevel = new FitnessLevel.Medium(0.66d);
                } else if (!(0.75d <= c) || !(c <= 1.0d)) {
                    throw new IllegalArgumentException("Failed to convert percent value: " + c + " to fitness level!");
                } else {
                    fitnessLevel = new FitnessLevel.Advanced(1.0d);
                }
                return fitnessLevel;
        }
    }
}
