/*
 * Draws RecoveryTypeScreen with the view model currently held in the fragment's viewModelState,
 * read again on each call, unless the composer allows the call to be skipped.
 */
package profile.recovery;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.RecoveryTypeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecoveryTypeContentLambda implements Function2 {
    public final RecoveryTypeFragment fragment;

    public RecoveryTypeContentLambda(RecoveryTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Draw the screen only when the composer asks for it, otherwise skip the group.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            RecoveryTypeScreenKt.RecoveryTypeScreen((RecoveryTypeViewModel) this.fragment.viewModelState.getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
