package app.recipe.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import io.intercom.android.sdk.m5.navigation.MessagesDestinationKt
import app.util.hash.z_2

// Shared lambda: kind 0 is the faded item's graphics layer, any other kind forwards to the messages destination.
class GraphicsLayerLambda(val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(receiver: Any?): Any? {
    when (kind) {
      0 -> {
        // Throws ClassCastException if the receiver is not a GraphicsLayerScope.
        val scope = receiver as GraphicsLayerScope
        // An alpha just below 1 renders the layer offscreen while it still looks opaque.
        scope.alpha = 0.99f
        return Unit
      }
      else -> return MessagesDestinationKt.f(receiver as z_2)
    }
  }
}
