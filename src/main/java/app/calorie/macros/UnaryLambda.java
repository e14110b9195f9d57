/*
 * One-argument function chosen by kind: kind 0 applies applyBlurEffect to a GraphicsLayerScope,
 * and any other kind halves a Float.
 */
package app.calorie.macros;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class UnaryLambda implements Function1 {
  public UnaryLambda(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object value) {
    switch(this.kind) {
      case 0: {
        GraphicsLayerScope receiver = (GraphicsLayerScope) value;
        return MacrosBalanceDetailsScreenKt.applyBlurEffect(receiver);
      }
    }
    // Any kind other than 0 reaches here, and value must be a Float; for example, 10.0 gives 5.0.
    float it = ((Float) value).floatValue();
    return Float.valueOf(it / 2.0F);
  }

  public final int kind;
}
