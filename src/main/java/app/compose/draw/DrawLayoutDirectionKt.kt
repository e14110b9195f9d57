/*
 * Mirrors drawing coordinates horizontally when the layout direction is Rtl, so callers can
 * describe shapes in left-to-right terms. A single x becomes width - x. For boxes such as a
 * rounded rect or text, the left edge is moved so that the box's right edge lands at width - x.
 * With Ltr every coordinate passes through unchanged.
 */
package app.compose.draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.LayoutDirection

/* --- LAYOUT DIRECTION --- */

fun DrawScope.drawLineWithLayoutDirection(
  color:           Color,
  start:           Offset,
  end:             Offset,
  strokeWidth:     Float,
  cap:             StrokeCap       = StrokeCap.Butt,
  pathEffect:      PathEffect?     = null,
  alpha:           Float           = 1f,
  layoutDirection: LayoutDirection = LayoutDirection.Ltr,
) {
  // With a width of 300, the start point (20, 10) becomes (280, 10); y is never changed.
  val adjustedStart  = if (layoutDirection == LayoutDirection.Rtl) Offset(size.width - start.x, start.y)
  else start

  val adjustedEnd    = if (layoutDirection == LayoutDirection.Rtl) Offset(size.width - end.x, end.y)
  else end

  drawLine(
    color       = color,
    start       = adjustedStart,
    end         = adjustedEnd,
    strokeWidth = strokeWidth,
    cap         = cap,
    pathEffect  = pathEffect,
    alpha       = alpha
  )
}

fun DrawScope.drawRoundRectWithLayoutDirection(
  color:           Color,
  size:            Size,
  topLeft:         Offset    = Offset.Zero,
  cornerRadius:    CornerRadius,
  style:           DrawStyle = Fill,
  alpha:           Float     = 1f,
  layoutDirection: LayoutDirection,
) {
  // this.size is the drawing area, while size is the rect's own size. With an area width of 300,
  // topLeft.x = 20 and a rect width of 100, the new x is 180, so the rect spans 180..280, the
  // mirror of 20..120.
  val adjustedTopLeft = if (layoutDirection == LayoutDirection.Rtl) Offset(
    this.size.width - topLeft.x - size.width,
                      topLeft.y
  ) else                                                              topLeft

  drawRoundRect(
    color        = color,
    topLeft      = adjustedTopLeft,
    size         = size,
    cornerRadius = cornerRadius,
    style        = style,
    alpha        = alpha
  )
}

fun DrawScope.drawTextWithLayoutDirection(
  textLayoutResult: TextLayoutResult,
  color:            Color,
  topLeft:          Offset,
  alpha:            Float = Float.NaN,
  layoutDirection:  LayoutDirection,
) {
  // The measured width of the text layout is used as the box width, so the text's right edge is
  // placed at width - topLeft.x.
  val adjustedTopLeft = if (layoutDirection == LayoutDirection.Rtl) Offset(
    this.size.width - topLeft.x - textLayoutResult.size.width,
                      topLeft.y
  ) else                                                              topLeft

  // alpha, which defaults to NaN, is forwarded to drawText unchanged.
  drawText(
    textLayoutResult = textLayoutResult,
    color            = color,
    topLeft          = adjustedTopLeft,
    alpha            = alpha
  )
}

/**
 * Path has no drawing area, so the caller supplies the Size to mirror x against.
 */
fun Path.lineToWithLayoutDirection(
  x:               Float,
  y:               Float,
  size:            Size,
  layoutDirection: LayoutDirection,
) {
  if (layoutDirection == LayoutDirection.Rtl) {
    lineTo(size.width - x, y)
    return
  }
  lineTo(x, y)
}

fun DrawScope.rotateWithLayoutDirection(
  pivot:           Offset,
  layoutDirection: LayoutDirection,
  block:           DrawScope.() -> Unit,
) {
  val adjustedPivot = if (layoutDirection == LayoutDirection.Rtl) Offset(
    size.width - pivot.x,
                 pivot.y
  ) else                                                              pivot

  // The angle is always 45 degrees and is not negated for Rtl; only the pivot is mirrored before
  // block draws in the rotated scope.
  return withTransform(
    {
      rotate(
        degrees           = 45f,
        pivot             = adjustedPivot
      )
    }
  ) { block() }
}
