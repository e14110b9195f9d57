package app.gardelia;

import androidx.constraintlayout.compose.c0_2;

public final class ChainRemember {
    public static c0_2 rememberChains(app.ui.units.DensityProvider densityProvider, androidx.compose.runtime.a_2 composerImpl) {
        // Builds a fresh c0_2 from densityProvider on every call, registers it through
        // composerImpl.C, and returns it.
        c0_2 constraintScopeHolder = new c0_2(densityProvider);
        composerImpl.C(constraintScopeHolder);

        return constraintScopeHolder;
    }
}
