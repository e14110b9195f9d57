/*
 * Kotlin one-argument function that turns a minute count into text. It delegates to the dashboard
 * mapper's formatDurationMinutes, using the locale fixed at construction.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class SleepScoreFormatter implements Function1 {
  public final SleepStatsDashboardViewStateMapper mapper;

  public final Locale locale;

  public SleepScoreFormatter(SleepStatsDashboardViewStateMapper mapper, Locale locale) {
    this.mapper = mapper;
    this.locale = locale;
  }

  @Override
  public final Object invoke(Object value) {
    // The argument must be an Integer; any other type throws ClassCastException.
    Integer minutes = (Integer) value;
    return mapper.formatDurationMinutes(minutes, locale);
  }
}
