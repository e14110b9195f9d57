/*
 * Reads nine slots in a fixed order and decodes each with its matching saver, then passes them to
 * ParagraphStyle in that same order. The slot order must match the list the saving side wrote.
 * Text align, direction, line height, line break and hyphens are mandatory because a null there
 * throws at !!. Indent, platform style, line height style and motion may be false or null and
 * become null.
 */
package androidx.compose.ui.text

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import app.ui.units.TextUnit

/** Restores a paragraph style from its saved list form. */
class TextStyleMapper : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The list needs at least nine entries, at indexes 0 through 8.
        val list = value as List<Any?>
        val textAlignValue = list[0]
        // A null slot, or a restore that returns null, throws NullPointerException at !!.
        val textAlign = (if (textAlignValue != null) TextAlignSaver.restore.invoke(textAlignValue) as TextAlign? else null)!!
        val textDirectionValue = list[1]
        val textDirection =
            (if (textDirectionValue != null) TextDirectionSaver.restore.invoke(textDirectionValue) as TextDirection? else null)!!
        val lineHeightValue = list[2]
        val lineHeight = (if (lineHeightValue != null) TextUnitSaver.restore.invoke(lineHeightValue) as TextUnit? else null)!!
        val textIndentValue = list[3]
        // False or null here means no text indent was saved.
        val textIndent = if (textIndentValue == false || textIndentValue == null) {
            null
        } else {
            TextIndentSaver.restore.invoke(textIndentValue) as TextIndent?
        }
        val platformStyleValue = list[4]
        val platformStyle = if (platformStyleValue == false || platformStyleValue == null) {
            null
        } else {
            PlatformParagraphStyleSaver.restore.invoke(platformStyleValue) as PlatformParagraphStyle?
        }
        val lineHeightStyleValue = list[5]
        val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) {
            null
        } else {
            LineHeightStyleSaver.restore.invoke(lineHeightStyleValue) as LineHeightStyle?
        }
        val lineBreakValue = list[6]
        // False or null still ends at the !! below and throws, so slot 6 must hold a saved line
        // break.
        val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) {
            null
        } else {
            LineBreakSaver.restore.invoke(lineBreakValue) as LineBreak?
        })!!
        val hyphensValue = list[7]
        val hyphens = (if (hyphensValue != null) HyphensSaver.restore.invoke(hyphensValue) as Hyphens? else null)!!
        val textMotionValue = list[8]
        val textMotion = if (textMotionValue == false || textMotionValue == null) {
            null
        } else {
            TextMotionSaver.restore.invoke(textMotionValue) as TextMotion?
        }
        // The argument order mirrors slots 0 to 8.
        return ParagraphStyle(
            textAlign,
            textDirection,
            lineHeight,
            textIndent,
            platformStyle,
            lineHeightStyle,
            lineBreak,
            hyphens,
            textMotion
        )
    }
}
