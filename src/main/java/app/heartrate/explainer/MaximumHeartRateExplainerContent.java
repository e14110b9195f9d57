package app.heartrate.explainer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.normalmaximum.MaximumHeartRateExplainerFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * MaximumHeartRateExplainerContent - Compose lambda for the maximum heart rate explainer screen.
 *
 * <p>Collects the fragment's view state flow and renders the screen content with zero
 * composer flags.
 *
 * @param fragment the maximum heart rate explainer fragment hosting the composition
 */
public final class MaximumHeartRateExplainerContent implements Function2 {
    public final MaximumHeartRateExplainerFragment fragment;

    public MaximumHeartRateExplainerContent(MaximumHeartRateExplainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int flags = (Integer) p1;
        // The second argument is false only when the low two bits of flags equal 2, e.g. flags 2
        // or 6. Flags 0, 1 and 3 give true.
        if (((flags & 3) != 2 || !c.getSkipping())) {
            // contentDelegate must be a Lazy holding a MaximumHeartRateExplainerStore, otherwise
            // one of these casts throws.
            MaximumHeartRateExplainerStore store = (MaximumHeartRateExplainerStore)
                    ((Lazy) fragment.contentDelegate).getValue();
            // The state is read again from the store's flow on each pass through this branch.
            MaximumHeartRateExplainerViewState state = (MaximumHeartRateExplainerViewState)
                    SnapshotStateKt.collectAsState(store.getStateFlow(), EmptyCoroutineContext.INSTANCE, c, 0, 0).getValue();
            MaximumHeartRateExplainerScreenKt.Content(state, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
