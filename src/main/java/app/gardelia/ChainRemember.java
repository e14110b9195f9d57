package app.gardelia;

import androidx.constraintlayout.compose.Measurer2;
import androidx.compose.runtime.ComposerImpl;

public final class ChainRemember {
    public static Measurer2 rememberChains(app.ui.units.DensityProvider densityProvider, ComposerImpl composerImpl) {
        // Builds a fresh Measurer2 from densityProvider on every call, registers it through
        // composerImpl.C, and returns it.
        Measurer2 constraintScopeHolder = new Measurer2(densityProvider);
        composerImpl.updateRememberedValue(constraintScopeHolder);

        return constraintScopeHolder;
    }
}
