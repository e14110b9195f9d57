/*
 * Compose content lambda bound to a CustomActivityEditFragment. Each time Compose invokes it with
 * a Composer and change flags, it collects the fragment's store state flow as Compose state and
 * renders CustomActivityEditScreen with the current view state.
 */
package app.customactivity2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.customactivity.screens.edit.CustomActivityEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomActivityEditContent implements Function2 {
    public final CustomActivityEditFragment fragment;

    public CustomActivityEditContent(CustomActivityEditFragment customActivityEditFragment) {
        this.fragment = customActivityEditFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the flags equal 2, no input changed. If the composer is also
        // skipping, the group is skipped. For example, flags 6 (binary 110) & 3 is 2, while flags
        // 1 forces a render.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            CustomActivityEditScreenKt.CustomActivityEditScreen((CustomActivityEditViewState) SnapshotStateKt.collectAsState(((CustomActivityEditStore) this.fragment.viewModel.getValue()).getStateFlow(), null, composer, 0, 1).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
