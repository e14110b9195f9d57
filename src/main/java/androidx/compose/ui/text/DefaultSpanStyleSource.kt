/*
 * An annotation type whose getters for alpha, draw style, color, font size, shadow and line height
 * each throw NullPointerException as soon as they are called, so none of them returns a value.
 */
package androidx.compose.ui.text

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.Shadow

class DefaultSpanStyleSource : AnnotatedString.Annotation {

    fun getAlpha(): Float {
        throw NullPointerException()
    }

    fun getDrawStyle(): DrawStyle {
        throw NullPointerException()
    }

    fun getColor(): Long {
        throw NullPointerException()
    }

    fun getFontSize(): Long {
        throw NullPointerException()
    }

    fun getShadow(): Shadow {
        throw NullPointerException()
    }

    fun getLineHeight(): Long {
        throw NullPointerException()
    }
}
