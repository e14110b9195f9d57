/*
 * Composable lambda that replays PelviVanViewStateMapper.renderTimeSettings with the modifier, the
 * two TimePickerProps, the count and the three callbacks captured at construction. Only the
 * Composer is taken from each invoke call. The changed flags come from the stored field, not from
 * the invoke arguments.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.timepicker.TimePickerProps;

public final class SedentaryReminderScreen implements Function2 {
    public final Modifier modifier;

    public final TimePickerProps timeState;

    public final TimePickerProps intervalState;

    public final int count;

    public final Function1 onIntervalChange;

    public final Function1 onStartClick;

    public final Function1 onEndClick;

    /**
     * Changed flags captured from the creating call; read again on every invoke.
     */
    private final int changed;

    public SedentaryReminderScreen(Modifier modifier, TimePickerProps timeState,
                                   TimePickerProps intervalState, int count,
                                   Function1 onIntervalChange,
                                   Function1 onStartClick,
                                   Function1 onEndClick, int changed) {
        this.modifier = modifier;
        this.timeState = timeState;
        this.intervalState = intervalState;
        this.count = count;
        this.onIntervalChange = onIntervalChange;
        this.onStartClick = onStartClick;
        this.onEndClick = onEndClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Derived from the original call's changed flags, so every replay passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The flags carry the stored value with its lowest bit set before updateChangedFlags: for
        // example, 6 becomes 7. Every other argument is exactly as captured.
        PelviVanViewStateMapper.renderTimeSettings(modifier, timeState, intervalState, count, onIntervalChange, onStartClick, onEndClick, composer, flags);
        return Unit.INSTANCE;
    }
}
