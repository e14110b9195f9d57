/*
 * Kotlin one-argument function for the sleep dashboard. Kind 0 turns a selected day's score into
 * tooltip text. Any other kind records measured IntSize values into a shared MutableIntState. The
 * receiver must match the kind: a SleepStatsDashboardViewStateMapper for 0, a MutableIntState
 * otherwise.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sleep.score.SleepScoreCalculator;
import androidx.compose.ui.unit.IntSize;

// Holds two lambda bodies; kind selects which one runs.
public final class SleepTooltipFormatter implements Function1 {
  public final int kind;

  public final Object receiver;

  public SleepTooltipFormatter(int kind, Object receiver) {
    this.kind = kind;
    this.receiver = receiver;
  }

  @Override
  public final Object invoke(Object value) {
    int kind = this.kind;
    Object receiver = this.receiver;
    switch (kind) {
      case 0: {
        Object[] args = new Object[2];
        SleepStatsDashboardViewStateMapper mapper = (SleepStatsDashboardViewStateMapper) receiver;
        Integer score = (Integer) value;
        args[0] = score;
        int intValue = score;
        // The label comes from the score level that SleepScoreCalculator.scoreLevel computes. The
        // raw score and that label fill the two format arguments of the tooltip string resource.
        args[1] = mapper.getSleepScoreLabel(SleepScoreCalculator.scoreLevel(intValue));
        String text = mapper.getLocalizationProvider().getString(com.jalvivo.workoutme.R.string.sleep_stats_dashboard_selected_day_tooltip_score_value,
            args);
        // The text is always formatted first and then dropped for non-positive scores. So a score
        // of 0 or -5 shows "--", while 72 shows the formatted text with its level label.
        if (intValue <= 0) {
          text = null;
        }
        return text == null ? "--" : text;
      }
      default: {
        MutableIntState state = (MutableIntState) receiver;
        IntSize size = (IntSize) value;
        // Keeps the largest value seen in the lower 32 bits of the packed size.
        if (SleepDashboardHelpersKt.intSizeHeight(size) > state.getIntValue()) {
          state.setIntValue(SleepDashboardHelpersKt.intSizeHeight(size));
        }
        return Unit.INSTANCE;
      }
    }
  }
}
