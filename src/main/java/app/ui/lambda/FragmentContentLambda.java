/*
 * Composable content that shows a screen chosen by kind from the object the constructor stored: a
 * stress article fragment for kind 0, a profile units fragment for kind 1, and an already loaded
 * intensity state otherwise. The two fragment branches collect a flow held by the fragment into
 * Compose State and render its current value, skipping the group when the low change bits equal 2
 * and the composer is skipping. The loaded-state branch never skips and uses fixed change bits.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import app.compose2.ComposeFragment;
import app.programinfo.intensity.NorteTixIntensityScreenKt;
import app.programinfo.intensity.NorteTixIntensityViewState;
import app.bracelets.sync.ProfileUnitsScreenKt;
import app.bracelets.sync.ProfileUnitsStateHolder;
import app.bracelets.sync.ProfileUnitsViewState;

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article.StressArticleFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article.StressArticleViewModel;
import com.jalvivo.obvibex.profile.screens.myprofile.units.ProfileUnitsFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;

public final class FragmentContentLambda implements Function2
{
    public final int    kind;
    public final Object content;

    /**
     * kind must be 0 for a StressArticleFragment or 1 for a ProfileUnitsFragment; any other kind
     * sends the fragment into the default branch, whose cast to NorteTixIntensityViewState.Loaded
     * throws ClassCastException.
     */
    public FragmentContentLambda(ComposeFragment fragment, int kind) {
        this.kind = kind;
        content = fragment;
    }

    /**
     * Sets kind to 2, so invoke takes the default branch for this state.
     */
    public FragmentContentLambda(NorteTixIntensityViewState.Loaded loadedState, int kind) {
        this.kind = 2;
        content = loadedState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                // The cast runs before the skip check, so a wrong fragment type fails even on a
                // skipped pass.
                StressArticleFragment fragment = (StressArticleFragment)content;

                Composer composer = (Composer)o;
                if ((((((((Integer)o2).intValue() & 3) != 2))) || !composer.getSkipping())) {
                    // collectAsState subscribes this composition to the view model's stateFlow,
                    // and getValue gives its latest value; the view model is fetched through
                    // fragment.viewModel.getValue() on each run of this branch.
                    StressArticleScreenKt.StressArticleScreen((StressArticleViewState)SnapshotStateKt.collectAsState(((StressArticleViewModel)fragment.viewModel.getValue()).stateFlow, composer, 0).getValue(), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProfileUnitsFragment fragment = (ProfileUnitsFragment)content;

                Composer composer = (Composer)o;
                if ((((((((Integer)o2).intValue() & 3) != 2))) || !composer.getSkipping())) {
                    // lazyUnits is read as a kotlin.Lazy, whose value stays fixed once
                    // initialized, so every run collects the state of the same holder.
                    ProfileUnitsScreenKt.ProfileUnitsScreen((ProfileUnitsViewState)SnapshotStateKt.collectAsState(((ProfileUnitsStateHolder)((Lazy)fragment.lazyUnits).getValue()).state, composer, 0).getValue(), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                NorteTixIntensityViewState.Loaded loadedState = (NorteTixIntensityViewState.Loaded)content;

                Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Unlike the fragment branches, this one drops the caller's bits and passes
                // updateChangedFlags(1).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NorteTixIntensityScreenKt.NorteTixIntensityScreenLoaded(loadedState, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
