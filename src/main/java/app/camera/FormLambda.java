package app.camera;

import androidx.compose.runtime.Composer;

import bralero.viewstate.BraleRoState;
import bralero.viewstate.CapturingZoneDetails;

import capture.CameraHolder;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that redraws the whole BraleRoScreen from the captured state, callbacks
 * and capture zone.
 */
public final class FormLambda implements Function2 {

  public final BraleRoState model;
  public final CameraHolder uiState;
  public final Function0 onClose;
  public final Function0 onSave;
  public final Function1 onChange;
  public final CapturingZoneDetails config;

  public FormLambda(BraleRoState model, CameraHolder uiState, Function0 onClose, Function0 onSave, Function1 onChange, CapturingZoneDetails config, int i) {
    this.model = model;
    this.uiState = uiState;
    this.onClose = onClose;
    this.onSave = onSave;
    this.onChange = onChange;
    this.config = config;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The flags are a fixed 24577 through RecomposeScopeImplKt.updateChangedFlags, not the values given to invoke. Editing this
    // constant changes every recomposition of the screen.
    BraleRoScreenKt.BraleRoScreen(this.model, this.uiState, this.onClose, this.onSave, this.onChange, this.config, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
    return Unit.INSTANCE;
  }
}
