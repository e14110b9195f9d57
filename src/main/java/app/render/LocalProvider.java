/*
 * Builds an AuthScaleViewStateMapper from the current Android context, the density, and the value
 * and range of the PortionChangeListener, all read through the composition-local accessor scope.
 */
package app.render;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import app.ui.units.DensityProvider;
import kotlin.jvm.functions.Function1;
import locals.CompositionLocals;

public final class LocalProvider implements Function1 {
  @Override
  public final Object invoke(Object scope) {
    CompositionLocalAccessorScope providerScope = (CompositionLocalAccessorScope)scope;
    int defaultValue = RenderDefaults.value;
    Context context = (Context)providerScope.currentValueOf(AndroidCompositionLocals_androidKt.getLocalContext());
    DensityProvider density = (DensityProvider)providerScope.currentValueOf(CompositionLocals.localDensity);
    PortionChangeListener listener = (PortionChangeListener)providerScope.currentValueOf(TrainingsViewModel.local);
    // When no PortionChangeListener is provided, the result is null instead of a mapper, so
    // callers must accept null.
    if (listener == null) {
      return null;
    }
    return new AuthScaleViewStateMapper(context, density, listener.value, listener.range);
  }
}
