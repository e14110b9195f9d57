/*
 * Fills a TextView from an HTML string and restyles its bullets. Each BulletSpan from the
 * compact-mode parse is replaced with one that has an 8sp gap, a 2sp radius and the given colour.
 * The view also gets that text colour and the line limit, and the line count is reported later
 * through onLaidOut.
 */
package app.nortetix.calendar

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal class HtmlBulletTextSetter(
    private val html: String,
    private val color: Color,
    private val maxLines: Int,
    private val onLaidOut: (Int) -> Unit,
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        // The Kotlin literal "\\n" is a backslash followed by n, so escaped newlines in the text
        // become <br>, and a • typed after <li> is dropped so only the span's bullet shows.
        val markedLines = html
            .replace("\\n", "<br>")
            .replace("<li>•", "<li>")
            .replace("<li> •", "<li>")

        val text = Html.fromHtml(
            markedLines,
            Html.FROM_HTML_MODE_COMPACT
        )

        val spText = SpannableStringBuilder(text)

        val bulletList: Array<BulletSpan> = spText
            .getSpans(0, spText.length, BulletSpan::class.java)

        bulletList.forEach { bullet: BulletSpan ->
            val start: Int = spText.getSpanStart(bullet)
            val end: Int = spText.getSpanEnd(bullet)
            // Removed before the replacement is set so each range keeps a single bullet.
            spText.removeSpan(bullet)

            val gapWidth: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 8f, textView.context.resources.displayMetrics
            ).toInt()

            val argbColor: Int = color.toArgb()

            val circleRadius: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 2F, textView.context.resources.displayMetrics
            ).toInt()

            val newBullet = BulletSpan(gapWidth, argbColor, circleRadius)

            spText.setSpan(
                newBullet,
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spText
        textView.setTextColor(color.toArgb())

        textView.maxLines = this.maxLines
        // Posted to the view's message queue, so LineCountListener runs after this call returns
        // instead of during it.
        textView.post(LineCountListener(textView, onLaidOut))
    }

}
