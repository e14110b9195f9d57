/*
 * Captures a preview screen state, a temporary photo URI provider and two activity result
 * launchers. On invoke it draws ProfilePhotoPreviewScreenKt.ProfilePhotoPreviewScreen with them
 * and the Composer.
 */
package chat.ui.panel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.profile.photo.TempPhotoUriProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final ManagedActivityResultLauncher footer;
    public final TempPhotoUriProvider config;
    public final ManagedActivityResultLauncher header;
    public final PreviewScreenState panel;

    /**
     * The third parameter is kept as header and the fourth as footer. invoke passes panel, config,
     * header and footer, so the launchers reach the screen in the order they were given here.
     */
    public PanelLambda(PreviewScreenState previewScreenState, TempPhotoUriProvider tempPhotoUriProvider, ManagedActivityResultLauncher header, ManagedActivityResultLauncher footer, int flags) {
        this.panel = previewScreenState;
        this.config = tempPhotoUriProvider;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The same constant, 4609, goes through RecomposeScopeImplKt.updateChangedFlags on every call, whatever the instance holds.
        ProfilePhotoPreviewScreenKt.ProfilePhotoPreviewScreen(this.panel, this.config, this.header, this.footer, composer, RecomposeScopeImplKt.updateChangedFlags(4609));
        return Unit.INSTANCE;
    }
}
