/*
 * Puts one of two render calls behind a single Function2. The chip constructor sets kind 0 and the
 * date-picker constructor sets kind 1, and invoke switches on that kind to cast the payload back
 * and draw it. The chip path always renders, while the date-picker path may skip.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.tortatia.details.GroupChallengeChipProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import picker.DatePickerKt;
import picker.DatePickerState;

public final class DispatchLambda implements Function2 {
    // 0 renders a chip, 1 renders a date picker
    public final int kind;
    public final Object payload;

    public DispatchLambda(GroupChallengeChipProps payload, int i) {
        this.kind = 0;
        this.payload = payload;
    }

    public DispatchLambda(DatePickerState payload) {
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                GroupChallengeChipProps state = (GroupChallengeChipProps) this.payload;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // The chip is drawn with Modifier.Companion and a flag value of 1; this branch has
                // no skip check.
                GroupChallengeChip.renderChip(state, Modifier.Companion, composer, RecomposeScopeImplKt.updateChangedFlags(0 | 1));
                return Unit.INSTANCE;
            }
            default: {
                DatePickerState it = (DatePickerState) this.payload;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // The group is skipped only when the low two flag bits equal exactly 2 and the
                // composer reports skipping: changed 2 can skip, while 3 or 0 always renders.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    DatePickerKt.DatePicker(it, null, 0L, null, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
