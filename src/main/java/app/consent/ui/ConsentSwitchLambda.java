/*
 * Composable content lambda shared by two screens. Kind 0 draws the childhood trauma stories
 * content from a captured view state. Kind 1 draws the band consent screen from state collected
 * off a captured fragment's view model.
 */
package app.consent.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.consent.provide.BandConsentFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.state2.BandConsentScreenKt;
import app.state2.BandConsentViewState;
import app.state2.ConsentStore;

import kotlin.Lazy;

/**
 * kind picks the branch. The ChildhoodTraumaStoriesViewState constructor sets 0 and the
 * BandConsentFragment constructor sets 1, so the cast of captured always matches.
 */
public final class ConsentSwitchLambda implements Function2 {
    public final int kind;
    public final Object captured;

    /**
     * The int argument is ignored; this constructor always selects kind 0.
     */
    public ConsentSwitchLambda(ChildhoodTraumaStoriesViewState viewState, int unused) {
        this.kind = 0;
        this.captured = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object captured = this.captured;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                ChildhoodTraumaStoriesContentKt.ChildhoodTraumaStoriesContent((ChildhoodTraumaStoriesViewState) captured, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BandConsentFragment bandConsentFragment = (BandConsentFragment) captured;
                int intValue = ((Integer) obj2).intValue();
                // Same skip rule as the other content lambdas: the branch skips only when the low
                // two bits equal 2 and the composer is skipping.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    BandConsentFragment fragment = bandConsentFragment;
                    // Getting the Lazy value creates the fragment's view model on first use.
                    // collectAsState turns its state into Compose state, so each new value
                    // recomposes this branch and redraws BandConsentScreen.
                    BandConsentViewState state = (BandConsentViewState) SnapshotStateKt.collectAsState(((ConsentStore) ((Lazy) fragment.viewModelLazy).getValue()).state, composer, 0).getValue();
                    BandConsentScreenKt.BandConsentScreen(state, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ConsentSwitchLambda(BandConsentFragment bandConsentFragment) {
        this.kind = 1;
        this.captured = bandConsentFragment;
    }
}
