/*
 * Composes LimitationsScreen from the captured fragment's view model state. The flow is collected
 * as Compose state, so each new value recomposes the screen.
 */
package app.profile.limitations;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.LimitationsViewModel;
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.ProfileLimitationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LimitationsScreenContent implements Function2 {
    public final ProfileLimitationsFragment fragment;

    public LimitationsScreenContent(ProfileLimitationsFragment profileLimitationsFragment) {
        this.fragment = profileLimitationsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // This skips only when the low two bits equal 2 and the composer is skipping. For example,
        // 2 while skipping skips the group, while 0 or 3 composes the screen.
        if (!(((intValue & 3) != 2) || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            ProfileLimitationsScreenKt.LimitationsScreen(SnapshotStateKt.collectAsState(this.fragment.getViewModel().getStateFlow(), null, composer, 0, 1).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
