/*
 * Function2 that formats a lower and an upper heart-rate bound as a localized range string, or
 * returns the placeholder "--" when either bound is 0.
 */
package app.heartrate.stats;

import com.jalvivo.workoutme.R;
import kotlin.jvm.functions.Function2;

public final class RangeFormatter implements Function2 {
    public final HeartRateStatsDashboardViewStateMapper helper;

    public RangeFormatter(final HeartRateStatsDashboardViewStateMapper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int lower = (int) obj;
        final int upper = (int) obj2;

        String refString;
        // For example, (0, 120) and (55, 0) both give "--", while (55, 120) is passed as the
        // original boxed arguments to the range string resource.
        if (lower == 0 || upper == 0) {
            refString = "--";
        } else {
            return helper.getLocalizationProvider().getString3(R.string.heart_rate_stats_dashboard_range_value, obj, obj2);
        }

        return refString;
    }
}
