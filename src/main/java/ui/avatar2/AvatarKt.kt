/*
 * Builds a Compose Painter for a user avatar by its kind: a fixed drawable for placeholders, a
 * Coil request with circle crop for URL avatars, or, for letter avatars, a bitmap drawn by hand.
 * The letter path resolves the text style's font to a Typeface, then paints a filled circle and
 * the centered letter onto a square bitmap sized from the Dp size. It remembers that result until
 * any of its inputs change.
 */
package ui.avatar2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import coil.request.ImageRequest as ImageModel
import coil.transform.CircleCropTransformation
import coil.compose.rememberAsyncImagePainter as rememberImagePainter
import app.user.mapping.Avatar
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.jalvivo.workoutme.R

import kotlin.math.max

@Composable
internal fun createAvatarPainter(
    userAvatar: Avatar,
    avatarSize: Dp,
    textStyle: TextStyle,
): Painter {
    if (userAvatar is Avatar.Placeholder) {
        return rememberDrawablePainter(LocalContext.current.getDrawable(R.drawable.img))
    }

    if (userAvatar is Avatar.UrlAvatar) {
        val context = LocalContext.current

        val model = ImageModel.Builder(context).apply {
            data(userAvatar.avatarUrl)

            transformations(CircleCropTransformation())
        }.build()

        return rememberImagePainter(
            model = model,
        )
    }

    // Any Avatar kind other than the three handled ones fails here.
    if (userAvatar !is Avatar.LetterAvatar) {
        throw NoWhenBranchMatchedException()
    }

    val fontFamilyResolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current

    // The resolved state is remembered; its value is read on every composition.
    val typefaceResult = remember(fontFamilyResolver, textStyle) {
        fontFamilyResolver.resolve(
            fontFamily = textStyle.fontFamily,
            fontWeight = textStyle.fontWeight ?: FontWeight.Normal,
            fontStyle = textStyle.fontStyle ?: FontStyle.Normal,
            fontSynthesis = textStyle.fontSynthesis ?: FontSynthesis.All,
        )
    }

    // The resolved value is cast to an Android Typeface for Paint; keying the bitmap on it redraws
    // the avatar once a different typeface value is resolved.
    val typeface = typefaceResult.value as Typeface

    return remember(userAvatar, avatarSize, textStyle, density, fontFamilyResolver, typeface) {
        // Pixel size is clamped to at least 1, since createBitmap rejects zero sizes; e.g. 0.4dp
        // at density 1 gives 0, which is raised to 1, while 40dp at density 2.5 gives 100.
        val avatarPixelSize = max(
            a = with(receiver = density) {
                avatarSize.toPx()
            }.toInt(),
            b = 1,
        )

        val output = Bitmap.createBitmap(
            avatarPixelSize,
            avatarPixelSize,
            Bitmap.Config.ARGB_8888,
        )

        Canvas(output).apply {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            val backgroundColor = userAvatar.placeholderColor.toArgb()

            val initials = userAvatar.letter

            paint.apply {
                color = backgroundColor
                style = Paint.Style.FILL

                // The circle is drawn before the text settings are applied, so it uses only the
                // fill color; at 100 px it is centered at 50 with radius 50.
                drawCircle(
                    avatarPixelSize / 2f,
                    avatarPixelSize / 2f,
                    avatarPixelSize / 2f,
                    paint,
                )

                color = userAvatar.contentColor.toArgb()

                textSize = with(receiver = density) {
                    textStyle.fontSize.toPx()
                }

                textAlign = Paint.Align.CENTER

                this.typeface = typeface
            }

            val textBounds = Rect().apply {
                paint.getTextBounds(initials, 0, initials.length, this)
            }

            // Text bounds are measured from the baseline, so subtracting their center moves the
            // middle of the glyphs to the bitmap center; e.g. bounds with top -30 and bottom 0
            // give exactCenterY -15, a baseline of 65, and glyphs spanning 35 to 65. CENTER
            // alignment does the same horizontally.
            drawText(
                /* text = */
                initials,

                /* x = */
                avatarPixelSize / 2f,

                /* y = */
                avatarPixelSize / 2f - textBounds.exactCenterY(),

                /* paint = */
                paint,
            )
        }

        BitmapPainter(image = output.asImageBitmap())
    }
}
