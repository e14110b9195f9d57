package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bralero.viewstate.BraleRoState;

import androidx.compose.animation.core.Animatable;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for ScanProgressBar.
 */
public final class ProviderLambda implements Function2 {

  public final BraleRoState model;
  public final Modifier modifier;
  public final Animatable provider;
  public final int changed;

  public ProviderLambda(BraleRoState model, Modifier modifier, Animatable provider, int changed) {
    this.model = model;
    this.modifier = modifier;
    this.provider = provider;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    int i = this.changed;
    // The stored changed gets its low bit forced on before RecomposeScopeImplKt.updateChangedFlags. The caller's flags are not
    // forwarded, so changed must be captured when the lambda is built.
    ScannerComponentsKt.ScanProgressBar(this.model, this.modifier, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    return Unit.INSTANCE;
  }
}
