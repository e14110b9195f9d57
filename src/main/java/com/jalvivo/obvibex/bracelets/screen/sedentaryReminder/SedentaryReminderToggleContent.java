/*
 * Composable lambda that replays PelviVanViewStateMapper.renderToggle with the modifier, title,
 * TimePickerProps, enabled flag and both callbacks captured at construction. Only the Composer is
 * taken from each invoke call.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.timepicker.TimePickerProps;

public final class SedentaryReminderToggleContent implements Function2 {
    public final Modifier modifier;

    public final String title;

    public final TimePickerProps state;

    public final boolean enabled;

    public final Function1 onCheckedChange;

    public final Function0 onClick;

    /**
     * Changed flags from the creating call; each invoke derives the render flags from them.
     */
    public final int flags;

    public SedentaryReminderToggleContent(Modifier modifier, String title, TimePickerProps state,
                                          boolean enabled,
                                          Function1 onCheckedChange,
                                          Function0 onClick, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.state = state;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored flags get their lowest bit set before updateChangedFlags, so 4 becomes 5. The
        // invoke argument's flags play no part, so every replay passes the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PelviVanViewStateMapper.renderToggle(modifier, title, state, enabled, onCheckedChange, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
