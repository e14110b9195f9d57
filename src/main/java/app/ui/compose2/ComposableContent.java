/*
 * Compose content lambda taking a composer and a changed mask, which draws one of three screens
 * picked by variant, with target supplying that screen's input. Variant 0 reads the fragment's
 * lazily created view model and turns its view state and UI effects into Compose state before
 * drawing the welcome scales screen. Variant 1 draws a GradientOverlay with the target Modifier,
 * and other values draw ProgramEntryContent for a VelreRixEntry. Every branch returns Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelLazy;

import app.challenges.components.GradientOverlay;
import androidx.compose.runtime.SnapshotStateKt;
import app.nortetix.ui.NorteTixScreensKt;
import app.program.model.VelreRixEntry;
import redux.UiEffect;
import com.jalvivo.obvibex.featurescales.screens.welcome.WelcomeScalesFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final int variant;
    public final Object target;

    /**
     * The first int argument is ignored; only the second one sets variant.
     */
    public ComposableContent(int i, int i2, Object target) {
        this.variant = i2;
        this.target = target;
    }

    /**
     * Shortcut for the fragment branch, variant 0.
     */
    public ComposableContent(WelcomeScalesFragment welcomeScalesFragment) {
        this.variant = 0;
        this.target = welcomeScalesFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object target = this.target;
        // Variant 0 needs a WelcomeScalesFragment, 1 a Modifier, and any other value a
        // VelreRixEntry. A wrong target throws ClassCastException.
        switch (this.variant) {
            case 0:
                ViewModelLazy viewModelLazy = ((WelcomeScalesFragment) target).viewModel;
                Composer composer = (Composer) composerArg;
                // The low two bits of the changed mask decide skipping: a value of 2 together with
                // a skipping composer skips, while any other value, e.g. 0 or 1, always draws.
                int intValue = (Integer) changedArg;
                // Skips the content when nothing changed since the last composition.
                if ((((intValue & 3) != 2) || !composer.getSkipping())) {
                    // Each read of the lazy goes to the same view model; its state flow and
                    // effects flow are collected through the composer, so recomposition follows
                    // each new value passed to the screen.
                    WelcomeScalesScreenKt.WelcomeScalesScreen(
                            (WelcomeScalesViewState) SnapshotStateKt.collect(((WelcomeScalesViewModel) viewModelLazy.getValue()).viewState, composer, 0).getValue(),
                            (UiEffect) SnapshotStateKt.collectWithDefaults(((WelcomeScalesViewModel) viewModelLazy.getValue()).uiEffectsProvider.effects(), null, null, composer, 48, 2).getValue(),
                            composer, 0);
                } else {
                    // When skipping, the composer must be moved past this group's slots, or its
                    // slot table would fall out of step with the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) target;
                Composer composer1 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's changed value is only cast, not used; the overlay gets fixed flags
                // built from 7.
                GradientOverlay.render(modifier, composer1, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                VelreRixEntry entry = (VelreRixEntry) target;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in case 1, the incoming changed value is ignored and the entry content gets
                // fixed flags built from 1.
                NorteTixScreensKt.ProgramEntryContent(entry, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
