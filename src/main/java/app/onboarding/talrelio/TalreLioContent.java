/*
 * Top-level composable content for the TalreLio fragment; the lambda skips the whole screen when
 * Compose reports nothing changed.
 */
package app.onboarding.talrelio;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.talrelio.TalreLioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws TalreLioScreen with the fragment's view model, fetched through its delegate each time the
 * first branch runs.
 */
public final class TalreLioContent implements Function2 {
    public final TalreLioFragment fragment;

    public TalreLioContent(TalreLioFragment talreLioFragment) {
        this.fragment = talreLioFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping. The screen receives the raw constant 8, not a value run through
        // updateChangedFlags.
        if ((((changedFlags & 3) != 2) || !composer.getSkipping())) {
            TalreLioScreenKt.TalreLioScreen((TalreLioViewModel) this.fragment.viewModel$delegate.getValue(), composer, 8);
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
