/*
 * Composable content with two modes, fixed by the constructor. The fragment constructor sets kind
 * 0: invoke collects the view model's state as Compose state, reads the navigation args and
 * renders CalorieTrackerComposables.CalorieTrackerScreen. The DalnoLorDialogState.Item constructor
 * sets kind 1 and renders AttentionItemKt.AttentionItem for that item.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import app.ui.components5.AttentionItemKt;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerComposables;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerFragment;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackerContentLambda implements Function2 {

    @Override
    public final Unit invoke(final Object first, final Object second) {
        // The second argument must be a non-null Integer holding the changed flags.
        final int arg2 = (Integer) second;
        final int kind = this.kind;
        // kind 0 renders the calorie tracker screen, any other kind the attention item
        return kind != 0 ? invoke1((Composer) first, arg2) : invoke0((Composer) first, arg2);
    }

    /**
     * The fragment is stored as owner so that invoke0 can reach its viewModel and navArgs holders
     * at composition time.
     */
    public TrackerContentLambda(final CalorieTrackerFragment trackerFragment) {
        this.kind = 0;
        this.owner = trackerFragment;
    }

    private Unit invoke0(final Composer composer, final int i) {
        final CalorieTrackerFragment fragment = (CalorieTrackerFragment) this.owner;
        // Rendering is skipped only when the low two bits of i are 2 and the composer is skipping;
        // for example, i = 2 while skipping jumps to skipToGroupEnd.
        if (((i & 0x00000003) != 0x00000002 || !composer.getSkipping())) {
            // Reading the collected state's value inside composition subscribes this scope, so a
            // new state from the store triggers recomposition.
            final CalorieTrackerViewState state = (CalorieTrackerViewState) SnapshotStateKt
                    .collectState(((CalorieTrackerStateStore) fragment.viewModel.getValue()).state, composer, 0).getValue();
            final CalorieTrackerFragmentArgs args = (CalorieTrackerFragmentArgs) fragment.navArgs.getValue();
            CalorieTrackerComposables.CalorieTrackerScreen(state, args.viewSource, composer, 0x00000000);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private final Unit invoke1(final Composer composer, final int i) {
        final DalnoLorDialogState.Item targetItem = (DalnoLorDialogState.Item) this.owner;
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AttentionItemKt.AttentionItem(targetItem, composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * This constructor fixes kind 1, so owner must stay a DalnoLorDialogState.Item.
     */
    public TrackerContentLambda(final DalnoLorDialogState.Item attentionItem, final int dummyVal) {
        this.kind = 1;
        this.owner = attentionItem;
    }

    public final int kind;
    public final Object owner;
}
