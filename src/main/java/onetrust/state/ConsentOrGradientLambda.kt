package onetrust.state

import app.injection.PermissionRationaleFullscreenFragmentMembersInjector

import app.miberio.dsl.InStateBuilderBlock

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustSideEffects

import androidx.compose.ui.geometry.Offset
import app.chat.factory.GlobalState
import redux.ReduxAction

import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Holds two lambdas: [kind] 0 adds the OneTrust handler for the [captured] side effects to an
 * in-state builder, any other [kind] draws the content and then a diagonal gradient of the
 * [captured] colors on top of it.
 */
internal class ConsentOrGradientLambda(
  private val kind: Int,
  private val captured: Any?,
) : (Any?) -> Unit {
  override fun invoke(receiver: Any?) {
    when (kind) {
      0 -> {
        // Both casts throw ClassCastException when kind does not match the captured value or
        // receiver.
        val oneTrust = captured as OneTrustSideEffects
        (receiver as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>).addUnordered(
          PermissionRationaleFullscreenFragmentMembersInjector(oneTrust)
        )
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val colors = captured as List<Color>
        with(receiver as ContentDrawScope) {
          // A 45-degree angle, so cos and sin are both about 0.7071.
          val diagonalAngle = 0.25f * Math.PI
          val cosA = cos(diagonalAngle).toFloat()
          val sinA = sin(diagonalAngle).toFloat()
          // For a 300x400 canvas: half-diagonal 250, corner (326.8, 376.8), end (300, 23.2), start
          // (0, 376.8).
          val diagonalLen = sqrt(size.width.pow(2) + size.height.pow(2)) / 2
          val corner = center + Offset(cosA * diagonalLen, sinA * diagonalLen)
          // Clamp the corner into the canvas and mirror it vertically
          val end = Offset(
            corner.x.coerceAtLeast(0.0f).coerceAtMost(size.width),
            size.height - corner.y.coerceAtLeast(0.0f).coerceAtMost(size.height),
          )
          // Content is drawn first so SrcAtop paints the gradient only over pixels the content
          // covered.
          drawContent()
          // start mirrors end through the center, so the gradient spans opposite sides.
          val start = Offset(size.width, size.height) - end
          drawRect(
            brush = Brush.linearGradient(colors, start, end, TileMode.Clamp),
            size = size,
            blendMode = BlendMode.SrcAtop,
          )
        }
      }
    }
  }
}
