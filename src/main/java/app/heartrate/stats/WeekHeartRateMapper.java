/*
 * Builds one day's heart-rate chart data for an index counted back from the end date. invoke()
 * merges the day's sample sets into one list and groups the samples by hour. For each hour it
 * keeps the minimum and maximum beats per minute as a MinRate/MaxRate pair, and counts the hours
 * whose maximum reaches threshold. From these it fills a 24-slot range list, a whole-day range
 * label, and axis labels sized from the day's highest rate. An icon and summary text are then
 * chosen from the alert count or the disabled flag. A day with no entry gets zeroed ranges, labels
 * formatted directly from the default ticks, an axis maximum of 0 and a "--" label.
 */
package app.heartrate.stats;

import app.heartrate.ChartData;
import format.NumberFormatter;
import com.jalvivo.workoutme.R;
import heartrate.model.DailyHeartRateEntry;
import heartrate.model.HeartRateSamplesSet;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import ratevalues.MaxRate;
import ratevalues.MinRate;

public final class WeekHeartRateMapper implements Function1 {

    public final HeartRateStatsDashboardViewStateMapper helper;
    public final Map entriesByDate;
    public final LocalDate endDate;
    public final ArrayList dates;
    public final ArrayList values;
    /**
     * Beats-per-minute level at which an hour counts as an alert. It is compared with >= against
     * each hour's maximum only, never against individual samples.
     */
    public final int threshold;
    /**
     * When true, the summary text is the disabled resource regardless of alerts. Alerts are still
     * counted, and the icon stays the exclamation icon.
     */
    public final boolean disabled;
    public final Locale locale;

    public WeekHeartRateMapper(final HeartRateStatsDashboardViewStateMapper helper, final Map entriesByDate, final LocalDate endDate,
                               final ArrayList dates, final ArrayList values, final int threshold, final boolean disabled, final Locale locale) {
        this.helper = helper;
        this.entriesByDate = entriesByDate;
        this.endDate = endDate;
        this.dates = dates;
        this.values = values;
        this.threshold = threshold;
        this.disabled = disabled;
        this.locale = locale;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int intValue = (int) obj;
        helper.getClass();
        // Index 0 is endDate itself; index 6 is six days earlier.
        final LocalDate localDate = endDate.minusDays(intValue);
        final DailyHeartRateEntry dayEntry = (DailyHeartRateEntry) entriesByDate.get(localDate);
        final boolean isDisabled = disabled;
        final Locale locale = this.locale;
        if (dayEntry != null) {
            final Iterable entries = dayEntry.getEntries();
            final ArrayList samples = new ArrayList<>();
            final Iterator iterator = entries.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                final Object next = iterator.next();
                // Samples from every set of the day are merged into one list, so hourly grouping
                // and the day-wide minimum and maximum ignore set boundaries.
                CollectionsKt.addAll(samples, ((HeartRateSamplesSet) next).getSamples());
            }

            final LinkedHashMap entryMap = new LinkedHashMap<>();
            for (final Object sample : samples) {
                final Object hour = ((HeartRateSamplesSet.Sample) sample).getTime().getHour();
                List groupedSamples = (List) entryMap.get(hour);
                if (groupedSamples == null) {
                    groupedSamples = new ArrayList();
                    entryMap.put(hour, groupedSamples);
                }
                groupedSamples.add(sample);
            }
            // Each group built above received at least one sample when it was created, so the
            // NoSuchElementException branches below do not fire for this data.
            final LinkedHashMap minMaxMap = new LinkedHashMap<>(MapsKt.mapCapacity(entryMap.size()));
            for (final Map.Entry mapEntry : (Set<Map.Entry>) entryMap.entrySet()) {
                final Object key = mapEntry.getKey();
                final Iterable iterable = (Iterable) mapEntry.getValue();
                Iterator minIterator = iterable.iterator();
                if (!minIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // For example, an hour with samples of 62, 70 and 58 bpm yields MinRate 58 and
                // MaxRate 70.
                int minimum = ((HeartRateSamplesSet.Sample) minIterator.next()).getBeatsPerMinute();
                while (minIterator.hasNext()) {
                    final int value = ((HeartRateSamplesSet.Sample) minIterator.next()).getBeatsPerMinute();
                    if (minimum > value) {
                        minimum = value;
                    }
                }

                Iterator maxIterator = iterable.iterator();
                if (!maxIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                int maximum = ((HeartRateSamplesSet.Sample) maxIterator.next()).getBeatsPerMinute();
                while (maxIterator.hasNext()) {
                    final int value = ((HeartRateSamplesSet.Sample) maxIterator.next()).getBeatsPerMinute();
                    if (maximum < value) {
                        maximum = value;
                    }
                }

                MinRate minRate = new MinRate(minimum);
                MaxRate maxRate = new MaxRate(maximum);
                minMaxMap.put(key, new Pair<>(minRate, maxRate));
            }
            final Iterable<Pair> hourRanges = (Iterable) minMaxMap.values();
            int alertCount;
            countAlerts:
            {
                // Counts hours, not samples, so an hour with several high samples adds only 1.
                // With threshold 100 and hourly maxima of 95, 100 and 130, alertCount is 2.
                if (hourRanges instanceof Collection && ((Collection) hourRanges).isEmpty()) {
                    alertCount = 0;
                } else {
                    final Iterator rangeIterator = hourRanges.iterator();
                    alertCount = 0;
                    while (true) {
                        if (!rangeIterator.hasNext()) {
                            break countAlerts;
                        }
                        final int exceeded = (((MaxRate) ((Pair) rangeIterator.next()).getSecond()).getRate() >= threshold) ? 1 : 0;
                        final int counted = alertCount + exceeded;
                        // Guards the running count against int overflow by throwing through
                        // CollectionsKt.throwCountOverflow.
                        if (alertCount + exceeded < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                        alertCount = counted;
                    }
                }
            }

            // Build 24-hour period list
            final ArrayList hourlyRanges = new ArrayList(24);
            for (int hour = 0; hour < 24; ++hour) {
                final Integer hourKey = hour;
                // Hours without samples get a (0, 0) pair, the same pair used for a missing day,
                // so the chart always has 24 slots in hour order.
                Pair hourRange = (Pair) minMaxMap.get(hourKey);
                if (hourRange == null) {
                    hourRange = new Pair<>(new MinRate(0), new MaxRate(0));
                }
                hourlyRanges.add(hourRange);
            }

            Iterator sampleIterator = samples.iterator();
            Integer minimumRate;
            if (!sampleIterator.hasNext()) {
                minimumRate = null;
            } else {
                minimumRate = ((HeartRateSamplesSet.Sample) sampleIterator.next()).getBeatsPerMinute();
                while (sampleIterator.hasNext()) {
                    final Integer candidate = ((HeartRateSamplesSet.Sample) sampleIterator.next()).getBeatsPerMinute();
                    if (minimumRate.compareTo(candidate) > 0) {
                        minimumRate = candidate;
                    }
                }
            }
            // The day-wide minimum equals the smallest hourly minimum. If the day's sets hold no
            // samples at all, both bounds fall back to 0.
            final int lowest = minimumRate != null ? minimumRate : 0;

            sampleIterator = samples.iterator();
            Integer maximumRate = null;
            if (sampleIterator.hasNext()) {
                maximumRate = ((HeartRateSamplesSet.Sample) sampleIterator.next()).getBeatsPerMinute();
                while (sampleIterator.hasNext()) {
                    final Integer candidate = ((HeartRateSamplesSet.Sample) sampleIterator.next()).getBeatsPerMinute();
                    if (maximumRate.compareTo(candidate) < 0) {
                        maximumRate = candidate;
                    }
                }
            }
            final int highest = maximumRate != null ? maximumRate : 0;

            // Axis labels are derived from the day's highest rate. The label chosen by
            // CollectionsKt.first must parse as a plain int, or parseInt throws NumberFormatException.
            final List axisLabels = HeartRateStatsDashboardViewStateMapper.formatAxisLabels(highest, locale, HeartRateAxisTicks.DEFAULT_TICKS);
            final int axisMaximum = Integer.parseInt((String) CollectionsKt.first(axisLabels));
            // The label uses the day's overall lowest and highest bpm, for example 48 and 142,
            // passed to the range resource. Unlike RangeFormatter, this path applies no check for
            // 0.
            final String label = helper.getLocalizationProvider()
                    .getString3(R.string.heart_rate_stats_dashboard_range_value, lowest, highest);
            // The exclamation icon is the default. When the flag is off, zero alerts switch it to
            // thumbs-up and six or more switch it to the heart icon.
            int iconRes = R.drawable.ic_comment_exclamation;
            int summaryTextRes;
            if (isDisabled) {
                summaryTextRes = R.string.heart_rate_stats_dashboard_hrp_disable;
            } else {
                summaryTextRes = R.string.heart_rate_stats_dashboard_daily_summary_few_spikes;
                // Alert count maps to summary text as follows: 0 gives normal, 1 or 2 gives okay,
                // 3 to 5 keep the few-spikes text, and 6 or more give the warning.
                if (alertCount == 0) {
                    iconRes = R.drawable.ic_comment_thumbs_up;
                    summaryTextRes = R.string.heart_rate_stats_dashboard_summary_normal;
                } else if (1 <= alertCount && alertCount < 3) {
                    summaryTextRes = R.string.heart_rate_stats_dashboard_summary_okay;
                } else if (1 > alertCount || alertCount >= 6) {
                    if (alertCount >= 6) {
                        iconRes = R.drawable.ic_comment_duotone_heart;
                        summaryTextRes = R.string.heart_rate_stats_dashboard_daily_summary_warning;
                    } else {
                        summaryTextRes = R.string.health_data_need_more_for_progress;
                    }
                }

            }

            return new ChartData.DailyData(hourlyRanges, dates, axisLabels,
                    axisMaximum, values, label, alertCount, iconRes, summaryTextRes);
        }

        // No entry for this day, so 24 zero pairs are used, matching the per-hour placeholder of
        // the populated path.
        final ArrayList emptyRanges = new ArrayList(24);
        for (int hour = 0; hour < 24; ++hour) {
            emptyRanges.add(new Pair<>(new MinRate(0), new MaxRate(0)));
        }

        final Iterable ticks = HeartRateAxisTicks.DEFAULT_TICKS;
        // Without data there is no highest rate to scale from. Tick labels therefore come straight
        // from DEFAULT_TICKS formatted for the locale, and the axis maximum is passed as 0 instead
        // of being parsed from a label.
        final ArrayList tickLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ticks, 10));
        final Iterator tickIterator = ticks.iterator();

        while (tickIterator.hasNext()) {
            final Object tick = tickIterator.next();
            tickLabels.add(NumberFormatter.formatNumberWithDefaultDigits(((Number) tick).intValue(), locale, 0, 6));
        }

        int summaryRes;
        // A missing day shows the need-more-data text unless the flag is set, always with alert
        // count 0 and the exclamation icon.
        if (isDisabled) {
            summaryRes = R.string.heart_rate_stats_dashboard_hrp_disable;
        } else {
            summaryRes = R.string.health_data_need_more_for_progress;
        }

        return new ChartData.DailyData(emptyRanges, dates, tickLabels,
                0, values, "--", 0, R.drawable.ic_comment_exclamation,
                summaryRes);
    }
}
