/*
 * Function1 adapter that turns an int index into chart view state by calling the static
 * buildChartViewState with the captured date map, end date, date list and locale.
 */
package app.heartrate.stats;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DayHeartRateMapper implements Function1 {

    public final HeartRateStatsDashboardViewStateMapper helper;
    public final Map entriesByDate;
    public final LocalDate endDate;
    public final List dates;
    public final Locale locale;

    public DayHeartRateMapper(final HeartRateStatsDashboardViewStateMapper helper, final Map entriesByDate, final LocalDate endDate, final List dates, final Locale locale) {
        this.helper = helper;
        this.entriesByDate = entriesByDate;
        this.endDate = endDate;
        this.dates = dates;
        this.locale = locale;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The argument is cast to Integer and unboxed, so a null argument throws
        // NullPointerException and a non-Integer throws ClassCastException.
        final int intValue = (int) obj;
        // This call only throws NullPointerException if helper is null, because the result comes
        // from a static method and not from helper.
        helper.getClass();
        return HeartRateStatsDashboardViewStateMapper.buildChartViewState(entriesByDate, intValue, endDate, dates, locale);
    }
}
