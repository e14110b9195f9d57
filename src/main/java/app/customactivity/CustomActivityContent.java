/*
 * Composable body for the custom activity create screen: collects the fragment's store state flow
 * as Compose state and renders CustomActivityCreateScreen with its current value.
 */
package app.customactivity;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.customactivity.screens.create.CustomActivityCreateFragment;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomActivityContent implements Function2 {

    public final CustomActivityCreateFragment fragment;

    public CustomActivityContent(CustomActivityCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // viewModelDelegate is read on each recomposition; collectAsState subscribes to the
            // flow, so each newly emitted state triggers recomposition with the latest view state.
            CustomActivityCreateScreenKt.CustomActivityCreateScreen((CustomActivityCreateViewState) SnapshotStateKt.collectAsState(((CustomActivityCreateStore) this.fragment.viewModelDelegate.getValue()).getStateFlow(), null, composer, 0, 1).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
