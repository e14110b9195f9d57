package band.settings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders the band settings screen with named action callbacks.
 *
 * @param viewModel the band connection state
 * @param uiState the state passed to the screen
 * @param onFirmware invoked when the firmware item is clicked
 * @param onDelete invoked when the delete band item is clicked
 * @param onBrightness invoked with the new brightness
 * @param onBrightnessError invoked for the brightness error popup
 * @param onDisconnect invoked when the disconnect item is clicked
 * @param onHeartRate invoked with the new tracking value
 * @param onBack invoked when back is clicked
 * @param onSedentary invoked when the sedentary reminder item is clicked
 */
public final class PelviVanScreenContent implements Function2 {
    public final BandConnectionState viewModel;

    public final State uiState;

    public final Function0 onFirmware;

    public final Function0 onDelete;

    public final Function1 onBrightness;

    public final Function0 onBrightnessError;

    public final Function0 onDisconnect;

    public final Function1 onHeartRate;

    public final Function0 onBack;

    public final Function0 onSedentary;

    public PelviVanScreenContent(BandConnectionState viewModel, State uiState, Function0 onFirmware, Function0 onDelete, Function1 onBrightness, Function0 onBrightnessError, Function0 onDisconnect, Function1 onHeartRate, Function0 onBack, Function0 onSedentary, int modifierVersion) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onFirmware = onFirmware;
        this.onDelete = onDelete;
        this.onBrightness = onBrightness;
        this.onBrightnessError = onBrightnessError;
        this.onDisconnect = onDisconnect;
        this.onHeartRate = onHeartRate;
        this.onBack = onBack;
        this.onSedentary = onSedentary;
    }


    /**
     * The ten values go through in constructor order. Several are Function0, so swapping two of
     * them still compiles but wires the wrong click. Keep this list aligned with the parameters of
     * PelviVanScreen. p1 is not read.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        PelviVanScreensKt.PelviVanScreen(viewModel, uiState, onFirmware, onDelete, onBrightness, onBrightnessError, onDisconnect, onHeartRate, onBack, onSedentary, c, changed);
        return Unit.INSTANCE;
    }
}
