/*
 * Acts as a two-argument composable lambda that Compose calls with the composer and its changed
 * flags. It either draws the screen for the fragment's view model or skips its group.
 */
package content;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.eltalio.EltaLioFragment;

import app.onboarding.eltalio.EltaLioScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content of the onboarding physical limitation screen: renders EltaLioScreen for the
 * fragment's view model.
 */
public final class PhysicalLimitationContent implements Function2 {
    public final int kind;
    public final EltaLioFragment fragment;

    public PhysicalLimitationContent(int kind, EltaLioFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags arrive boxed, so a null here would throw when unboxed.
        int changed = (Integer) changedArg;
        // The screen is drawn unless the low two bits equal 2 and the composer is skipping. In
        // that case the group's earlier output is kept.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            EltaLioScreenKt.EltaLioScreen(fragment.getViewModel(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda's result is Unit.
        return Unit.INSTANCE;
    }
}
