/*
 * Paints a placeholder avatar: a diagonal gradient filling the canvas, its colour taken from a
 * resource palette by the hash of the initials, with the initials centred on top in the given text
 * style. All paints and values are rebuilt inside draw from the canvas size, so no state is kept
 * between calls.
 */
package avatar2

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.color.multiplyColor
import app.injection.InjectionModule
import app.textstyle.TextStyle2
import com.jalvivo.workoutme.R
import kotlin.math.abs

class InitialsAvatarDrawable(
        private val context: Context,
        private val initials: String,
        private val initialsTextStyle: TextStyle2,
) : Drawable() {

    override fun draw(canvas: Canvas) {
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        val gradientWidth = canvas.width
        val gradientHeight = canvas.height

        // The gradient base color is picked from the initials so the same initials always get the same color
        val gradientColors = context.resources.getIntArray(R.array.stream_ui_avatar_gradient_colors)
        // Example: with five palette colours and a hash of 12, abs(12) % 5 picks index 2.
        val baseColor = gradientColors[abs(initials.hashCode()) % gradientColors.size]
        // The gradient runs from top-left to bottom-right, from the base colour scaled by 1.3 to
        // it scaled by 0.7; CLAMP holds the end colours past the line.
        backgroundPaint.shader = LinearGradient(
                0f,
                0f,
                gradientWidth.toFloat(),
                gradientHeight.toFloat(),
                multiplyColor(1.3f, baseColor),
                multiplyColor(0.7f, baseColor),
                Shader.TileMode.CLAMP
        )

        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), backgroundPaint)

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

        val configuredTypeface = InjectionModule.typefaceResolver.resolveTypeface(initialsTextStyle)
        // Bold default typeface is used whenever the resolver has none for this style.
        textPaint.typeface = if (configuredTypeface != null) configuredTypeface else Typeface.DEFAULT_BOLD
        textPaint.apply {
            textAlign = Paint.Align.CENTER
            color = initialsTextStyle.color
            textSize = initialsTextStyle.fontSize
        }

        val textX = canvas.width / 2.0f
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to centre the glyphs; for example, ascent -30 and descent 8 put the baseline 11 px below
        // the middle.
        val textY = canvas.height / 2.0f - (textPaint.descent() + textPaint.ascent()) / 2.0f

        canvas.drawText(initials, textX, textY, textPaint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
