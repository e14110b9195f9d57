package app.challenges.ui;

import androidx.compose.runtime.Composer;

import challenge.preview.ChallengeStartConfirmationProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redraws the start confirmation bottom sheet from the captured period flag, state and both
 * callbacks. Each call passes RecomposeScopeImplKt.updateChangedFlags(3457) as flags rather than the value in p2.
 */
public final class ToggleContent2 implements Function2 {
    public final ChallengeStartConfirmationProps $state;
    public final boolean $periodDays;
    public final Function0 $onPendingClick;
    public final Function0 $onFilterChange;

    public ToggleContent2(boolean $periodDays, ChallengeStartConfirmationProps $state, Function0 $onPendingClick, Function0 $onFilterChange, int i) {
        this.$periodDays = $periodDays;
        this.$state = $state;
        this.$onPendingClick = $onPendingClick;
        this.$onFilterChange = $onFilterChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        ChallengeStartConfirmationBottomSheetKt.ChallengeStartConfirmationBottomSheet(this.$periodDays, this.$state, this.$onPendingClick, this.$onFilterChange, $composer, RecomposeScopeImplKt.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
