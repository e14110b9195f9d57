package chat.ui.panel;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import app.launcher.ActionHandler;

import app.profile.photo.TempPhotoUriProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the preview state, the photo URI provider and two action handlers for
 * ProfilePhotoPreviewScreen.
 */
public final class PanelLambda implements Function2 {
    public final ActionHandler footer;
    public final TempPhotoUriProvider config;
    public final ActionHandler header;
    public final PreviewScreenState panel;

    public PanelLambda(PreviewScreenState previewScreenState, TempPhotoUriProvider tempPhotoUriProvider, ActionHandler header, ActionHandler footer, int flags) {
        this.panel = previewScreenState;
        this.config = tempPhotoUriProvider;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The same constant, 4609, goes through r3_2.b on every call, whatever the instance holds.
        ProfilePhotoPreviewScreenKt.ProfilePhotoPreviewScreen(this.panel, this.config, this.header, this.footer, composer, r3_2.b(4609));
        return Unit.INSTANCE;
    }
}
