/*
 * One class serves two zero-argument functions chosen by caseId: case 0 reads a theme resource id,
 * any other value clears a Compose boolean state.
 */
package ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class FragmentSwitchFunction implements Function0 {
    public final int caseId;
    public final Object target;

    public FragmentSwitchFunction(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // caseId selects what the target is and what is done with it
        switch (this.caseId) {
            // Case 0 treats target as an a_2 and returns its "theme_res_id" argument boxed as an
            // Integer; requireArguments throws if no arguments were set.
            case 0:
                io.getstream.chat.android.ui.feature.channels.a_2 fragment = (io.getstream.chat.android.ui.feature.channels.a_2) this.target;
                return Integer.valueOf(fragment.requireArguments().getInt("theme_res_id"));
            // Every caseId other than 0 lands here, so target must then be a MutableState, which
            // is set to false before Unit is returned.
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
