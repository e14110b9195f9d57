/*
 * Builds one day's hourly heart-rate-variability chart data for an index counted back from the end
 * date. invoke() looks up that day's entry and groups its readings by hour of day. From the groups
 * it derives a 24-slot list of rounded hourly averages, a rounded whole-day average, and y-axis
 * labels scaled from the day's highest rounded reading. The captured dates and values lists pass
 * unchanged into the resulting AverageDailyData. A missing day, or a day whose entry list is null,
 * yields all-zero hours, axis labels built for 0 and a null average.
 */
package app.heartrate.stats;

import app.heartrate.ChartDataWithAverage;
import heartrate.model.DailyHeartRateVariabilityEntry;
import heartrate.model.HeartRateVariabilityEntry;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import math.MathRounder;

public final class HourlyHeartRateMapper implements Function1 {

    public final HeartRateStatsDashboardViewStateMapper helper;
    public final Map entriesByDate;
    public final LocalDate endDate;
    public final ArrayList dates;
    public final ArrayList values;
    public final Locale locale;

    public HourlyHeartRateMapper(final HeartRateStatsDashboardViewStateMapper helper, final Map entriesByDate, final LocalDate endDate,
                                 final ArrayList dates, final ArrayList values, final Locale locale) {
        this.helper = helper;
        this.entriesByDate = entriesByDate;
        this.endDate = endDate;
        this.dates = dates;
        this.values = values;
        this.locale = locale;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int intValue = (int) obj;
        helper.getClass();
        // Index 0 is endDate itself; index 3 selects the day three days before it.
        final LocalDate localDate = endDate.minusDays(intValue);
        // The map is assumed to hold DailyHeartRateVariabilityEntry values keyed by LocalDate. An
        // absent key gives null, which takes the empty-day path through every step below.
        final DailyHeartRateVariabilityEntry dayEntry = (DailyHeartRateVariabilityEntry) entriesByDate.get(localDate);
        LinkedHashMap entriesByHour = null;
        if (dayEntry != null) {
            Iterable entries = dayEntry.getEntries();
            if (entries != null) {
                // Hours are kept in first-seen order, but every later lookup is by hour key, so
                // this order has no effect on the output.
                entriesByHour = new LinkedHashMap();
                final Iterator iterator = entries.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object entry = iterator.next();
                    // The boxed hour becomes the map key. The 24-slot loop below looks keys up
                    // only as Integer 0 to 23, so an hour outside that range would never be read.
                    Object hour = ((HeartRateVariabilityEntry) entry).getTime().getHour();
                    Object hourEntries = entriesByHour.get(hour);
                    if (hourEntries == null) {
                        hourEntries = new ArrayList();
                        entriesByHour.put(hour, hourEntries);
                    }

                    ((List) hourEntries).add(entry);
                }
            }
        }

        // Exactly 24 slots, one per hour from 0 to 23, each holding that hour's variability values
        // or an empty list.
        final ArrayList hourlyVariabilities = new ArrayList(24);

        for (int hour = 0; hour < 24; ++hour) {
            List hourEntries = null;
            if (entriesByHour != null) {
                final Integer hourKey = hour;
                hourEntries = (List) entriesByHour.get(hourKey);
            }

            Iterable variabilities;
            if (hourEntries != null) {
                final ArrayList hourValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(hourEntries, 10));
                for (Object entry : hourEntries) {
                    hourValues.add(Double.valueOf(((HeartRateVariabilityEntry) entry).getVariabilityMillis()));
                }
                variabilities = hourValues;
            } else {
                variabilities = null;
            }

            // Hours with no readings get an empty list rather than null, so the averaging pass
            // below can treat every slot the same way.
            if (variabilities == null) {
                variabilities = EmptyList.INSTANCE;
            }

            hourlyVariabilities.add(variabilities);
        }

        Iterable dayEntries;
        if (dayEntry != null) {
            dayEntries = dayEntry.getEntries();
        } else {
            dayEntries = null;
        }

        int highest;
        if (dayEntries != null) {
            Iterator entryIterator = dayEntries.iterator();
            // An entry list that is present but empty throws NoSuchElementException here, because
            // there is no first value to seed the maximum. Only a missing day or a null list falls
            // back to 0.
            if (!entryIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // The maximum is taken over values already passed through MathRounder, not over raw
            // milliseconds.
            highest = MathRounder.INSTANCE.round(((HeartRateVariabilityEntry) entryIterator.next()).getVariabilityMillis());

            while (entryIterator.hasNext()) {
                final int candidate = MathRounder.INSTANCE.round(((HeartRateVariabilityEntry) entryIterator.next()).getVariabilityMillis());
                if (highest < candidate) {
                    highest = candidate;
                }
            }
        } else {
            highest = 0;
        }

        final Integer highestValue = highest;
        // formatAxisLabels receives the highest rounded reading together with the variability tick
        // set. The first label it returns is then parsed to give the numeric axis maximum.
        final List axisLabels = HeartRateStatsDashboardViewStateMapper.formatAxisLabels(highestValue, locale, HeartRateAxisTicks.VARIABILITY_TICKS);
        // The label chosen by CollectionsKt.first must parse as a plain int.
        final int axisMaximum = Integer.parseInt((String) CollectionsKt.first(axisLabels));
        // Entries are read again because the earlier variable was consumed by the maximum. A
        // missing day again leaves the average null.
        if (dayEntry != null) {
            dayEntries = dayEntry.getEntries();
        } else {
            dayEntries = null;
        }

        Integer average = null;
        if (dayEntries != null) {
            final ArrayList dayValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayEntries, 10));

            for (Object entry : dayEntries) {
                dayValues.add(Double.valueOf(((HeartRateVariabilityEntry) entry).getVariabilityMillis()));
            }

            // The day average is taken over all readings, not over the hourly averages, so busy
            // hours weigh more. For example, 10, 20 and 30 in one hour plus 60 in another average
            // to 30, rather than the 40 that averaging the hourly means 20 and 60 would give.
            average = MathRounder.INSTANCE.round(CollectionsKt.averageOfDouble(dayValues));
        }

        ArrayList hourlyAverages = new ArrayList(CollectionsKt.collectionSizeOrDefault(hourlyVariabilities, 10));
        for (Object hourValues : hourlyVariabilities) {
            List hourList = (List) hourValues;
            // Empty hours are reported as 0 instead of being passed to CollectionsKt.averageOfDouble.
            if (hourList.isEmpty()) {
                hourList = null;
            }

            int hourAverage;
            if (hourList != null) {
                // For example, an hour holding 40.0 and 45.0 averages 42.5 before MathRounder
                // rounds it.
                hourAverage = MathRounder.INSTANCE.round(CollectionsKt.averageOfDouble(hourList));
            } else {
                hourAverage = 0;
            }

            hourlyAverages.add(hourAverage);
        }

        // hourlyAverages always has 24 entries. average is null only when the day or its entry
        // list is missing.
        return new ChartDataWithAverage.AverageDailyData(hourlyAverages, dates, axisLabels, axisMaximum,
                average, values);
    }
}
