/*
 * Selects one of three composable calls by switching_field, set at construction: 0 calls Content
 * of TelneToCoachesSection, 1 calls PrenatalNote, and any other value calls TitledTopAppBar with
 * null and zero arguments. The no-argument constructor picks 2, which lands in that last branch.
 */
package app.premium;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.appbar.TopAppBarKt;
import app.profile.limitations.ProfileLimitationsScreenKt;

public final class SwitchComposableLambdaF implements Function2 {
    public final int switching_field;

    
    public SwitchComposableLambdaF() {
        super();
        this.switching_field = 2;
    }

    /**
     * The first int is not stored; only the second selects the branch.
     */
    public SwitchComposableLambdaF(int n, int switching_field) {
        super();
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                TelneToCoachesSection.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ProfileLimitationsScreenKt.PrenatalNote(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                // Unboxing throws NullPointerException if the second argument is null.
                int changed = (Integer) p2;
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping: changed 2 with skipping true calls skipToGroupEnd, while changed 3, or
                // 2 with skipping false, calls TitledTopAppBar.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBarKt.TitledTopAppBar(null, null, 0L, 0, null, null, null, 0L, null, composer, 0, 511);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
