/*
 * Holds two anti-aliased fill paints, coloured from the style's a and b. It also keeps mutable
 * column and row counts, both starting at zero, and an expanded flag that starts false.
 */
package app.reactions.edit

import android.graphics.Paint
import ui.syrevik.a_2

public class SyreVikStyleHolder(public val syreVikViewStyle: a_2) {

    public var columnCount: Int = 0
    public var rowCount: Int = 0
    public var isExpanded: Boolean = false

    public val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = syreVikViewStyle.a
        style = Paint.Style.FILL
    }

    public val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = syreVikViewStyle.b
        style = Paint.Style.FILL
    }
}
