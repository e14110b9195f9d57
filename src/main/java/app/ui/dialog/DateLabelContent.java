/*
 * Replays a TimestampKt.TimestampText call for a captured Date, modifier, format style and Stream
 * chat DateFormatType when invoked with a Composer. The caller's flag argument is ignored. The
 * captured $$changed is sent with bit 0 set, and $$default is sent unchanged.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.formatting.DateFormatStyle;

import io.getstream.chat.android.compose.state.DateFormatType;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateLabelContent implements Function2 {
    /**
     * Stored by reference: if the caller later mutates this Date, the replayed call sees the new
     * time.
     */
    public final Date $date;
    public final Modifier $modifier;
    public final DateFormatStyle $formatStyle;
    public final DateFormatType $dateFormatType;
    public final int $$changed;
    public final int $$default;

    public DateLabelContent(final Date $date, final Modifier $modifier, final DateFormatStyle $formatStyle, final DateFormatType $dateFormatType, final int $$changed, final int $$default) {
        this.$date = $date;
        this.$modifier = $modifier;
        this.$formatStyle = $formatStyle;
        this.$dateFormatType = $dateFormatType;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Example: $$changed 4 goes in as 5.
        TimestampKt.TimestampText(this.$date, this.$modifier, this.$formatStyle, this.$dateFormatType, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
