/*
 * A composable lambda that hosts the add-or-edit sleep screen for a fragment. On each run it takes
 * the store from the fragment's viewModel, collects the store's state flow as Compose state and
 * passes the current value to AddOrEditSleepDataPointScreen.
 */
package app.sleep.modify;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify.AddOrEditSleepDataPointFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify.AddOrEditSleepDataPointStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepEditContent implements Function2 {
    public final AddOrEditSleepDataPointFragment fragment;

    public SleepEditContent(AddOrEditSleepDataPointFragment addOrEditSleepDataPointFragment) {
        this.fragment = addOrEditSleepDataPointFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skipping happens only when the low two bits of the changed int equal 2 and the composer
        // allows it. For example, 2 with skipping on goes to skipToGroupEnd, while 3 always
        // recomposes.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            // The store is read from the fragment on each recomposition rather than held in this
            // lambda.
            AddOrEditSleepDataPointStore addOrEditSleepDataPointStore = this.fragment.viewModel.getValue();
            AddOrEditSleepDataPointScreenKt.AddOrEditSleepDataPointScreen(SnapshotStateKt.collectAsState(addOrEditSleepDataPointStore.getStateFlow(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
