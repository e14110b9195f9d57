/*
 * Builds the app's named text styles for Compose as two parallel Typography sets that share one
 * font family. A private family lists the device's sans-serif font at weights 400, 450 and 500,
 * and each entry carries a variation setting with the same number. baseTextStyles sets every
 * style's size in sp, and its line height and letter spacing in em. namedTextStyles then copies
 * each base style with its letter spacing set to zero. Kotlin runs an object's property
 * initializers from top to bottom, so the font family must be declared before baseTextStyles, and
 * baseTextStyles before namedTextStyles. If that order is changed, a later initializer reads a
 * property that is still null.
 */
package app.health.util

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Represents the design system's text styles.
 */
object TypographyStyles {

    // One font family with a matching weight variation for each weight it is used with. The
    // app's own font file is not in the resources: the device's sans-serif family stands in.
    private val fontFamilyToBeReplace = FontFamily(
        listOf(
            font(
                FontWeight.Normal, FontVariation.Settings(FontVariation.weight(400))),
            font(
                FontWeight(450), FontVariation.Settings(FontVariation.weight(450))),

            font(
                FontWeight.Medium, FontVariation.Settings(FontVariation.weight(500)))
        )
    )

    /**
     * Pairs a weight with a variation setting on the device's sans-serif font, always in normal
     * style. The family lookup selects an entry by the weight. The variation setting asks a
     * variable system font for that thickness. The callers pass the same number for both, for
     * example FontWeight(450) with weight(450), so the chosen entry and the thickness that is
     * drawn stay in step. If the two numbers were different, a style would match one entry but be
     * drawn at another thickness.
     */
    private fun font(weight: FontWeight, variationSettings: FontVariation.Settings): Font =
        Font(DeviceFontFamilyName("sans-serif"), weight, FontStyle.Normal, variationSettings)

    /**
     * Every style here uses the shared family and one of FontWeight.Normal, FontWeight(450) or
     * FontWeight.Medium, which are exactly the three weights the family declares. Adding a style
     * with another weight would need a new font entry to get an exact match. Em values scale with
     * each style's own font size. For titleLarge, 1.08em at 40sp gives a line height of 43.2sp,
     * and -0.01em gives -0.4sp of letter spacing. bodyLarge and bodyLargeSpaced differ only in
     * line height: 1.2em at 16sp gives 19.2sp, while 1.6em gives 25.6sp. The mono and numerical
     * groups currently share the same size, spacing and weight at each step. namedTextStyles reads
     * these values, so any change here also changes everything there except letter spacing.
     */
    val baseTextStyles = Typography(
        // TITLE
        titleLarge = TextStyle(
            fontSize = 40.sp,
            lineHeight = 1.08f.em,
            letterSpacing = (-0.01f).em,
            fontWeight = FontWeight(450),
            fontFamily = fontFamilyToBeReplace
        ),
        titleMedium = TextStyle(
            fontSize = 32.sp,
            lineHeight = 1.08f.em,
            letterSpacing = (-0.01f).em,
            fontWeight = FontWeight(450),
            fontFamily = fontFamilyToBeReplace
        ),
        titleSmall = TextStyle(
            fontSize = 24.sp,
            lineHeight = 1.08f.em,
            letterSpacing = (-0.01f).em,
            fontWeight = FontWeight(450),
            fontFamily = fontFamilyToBeReplace
        ),

        // HEADLINE
        headlineLarge = TextStyle(
            fontSize = 18.sp,
            lineHeight = 1.5f.em,
            letterSpacing = 0.01f.em,
            fontWeight = FontWeight(450),
            fontFamily = fontFamilyToBeReplace
        ),
        headlineMedium = TextStyle(
            fontSize = 16.sp,
            lineHeight = 1.16f.em,
            letterSpacing = 0.0f.em,
            fontWeight = FontWeight(450),
            fontFamily = fontFamilyToBeReplace
        ),
        headlineSmall = TextStyle(
            fontSize = 14.sp,
            lineHeight = 1.12f.em,
            letterSpacing = 0.02f.em,
            fontWeight = FontWeight(450),
            fontFamily = fontFamilyToBeReplace
        ),

        // SUBHEADLINE
        subheadlineLarge = TextStyle(
            fontSize = 18.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.01f.em,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        subheadlineMedium = TextStyle(
            fontSize = 16.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.01f.em,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        subheadlineSmall = TextStyle(
            fontSize = 14.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.02f.em,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilyToBeReplace
        ),

        // BODY
        bodyLarge = TextStyle(
            fontSize = 16.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.02f.em,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        bodyLargeSpaced = TextStyle(
            fontSize = 16.sp,
            lineHeight = 1.6f.em,
            letterSpacing = 0.02f.em,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        bodyLargeSemibold = TextStyle(
            fontSize = 16.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.02f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        bodyMedium = TextStyle(
            fontSize = 14.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.02f.em,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        bodyMediumSemibold = TextStyle(
            fontSize = 14.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.02f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        bodySmall = TextStyle(
            fontSize = 12.sp,
            lineHeight = 1.24f.em,
            letterSpacing = 0.03f.em,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        bodySmallSemibold = TextStyle(
            fontSize = 12.sp,
            lineHeight = 1.24f.em,
            letterSpacing = 0.03f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),

        // BUTTON
        buttonLarge = TextStyle(
            fontSize = 16.sp,
            lineHeight = 1.24f.em,
            letterSpacing = 0.037f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        buttonMedium = TextStyle(
            fontSize = 14.sp,
            lineHeight = 1.24f.em,
            letterSpacing = (-0.02f).em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        buttonSmall = TextStyle(
            fontSize = 12.sp,
            lineHeight = 1.24f.em,
            letterSpacing = 0.0f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        buttonSubtext = TextStyle(
            fontSize = 14.sp,
            lineHeight = 1.24f.em,
            letterSpacing = 0.01f.em,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilyToBeReplace
        ),

        // INPUT
        inputMono = TextStyle(
            fontSize = 48.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        inputLarge = TextStyle(
            fontSize = 24.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.02f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        inputDefault = TextStyle(
            fontSize = 16.sp,
            lineHeight = 1.5f.em,
            letterSpacing = 0.01f.em,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilyToBeReplace
        ),

        // CAPTION
        captionDefault = TextStyle(
            fontSize = 12.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.003f.em,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        captionSemibold = TextStyle(
            fontSize = 12.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.003f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),

        // MONO
        monoXXLarge = TextStyle(
            fontSize = 56.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.003f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoXLarge = TextStyle(
            fontSize = 48.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.003f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoLarge = TextStyle(
            fontSize = 40.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.005f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoMedium = TextStyle(
            fontSize = 32.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoSmall = TextStyle(
            fontSize = 24.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoXSmall = TextStyle(
            fontSize = 18.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.02f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoXXSmall = TextStyle(
            fontSize = 16.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.04f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoXXXSmall = TextStyle(
            fontSize = 14.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.04f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),

        // NUMERICAL
        numericalXXLarge = TextStyle(
            fontSize = 56.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.003f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalXLarge = TextStyle(
            fontSize = 48.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.003f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalLarge = TextStyle(
            fontSize = 40.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.005f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalMedium = TextStyle(
            fontSize = 32.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalSmall = TextStyle(
            fontSize = 24.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalXSmall = TextStyle(
            fontSize = 18.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.02f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalXXSmall = TextStyle(
            fontSize = 16.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.04f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalXXXSmall = TextStyle(
            fontSize = 14.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.04f.em,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilyToBeReplace
        ),

        // NAVIGATION BAR
        navigationBarLarge = TextStyle(
            fontSize = 24.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.01f.em,
            fontWeight = FontWeight(450),
            fontFamily = fontFamilyToBeReplace
        ),
        navigationBarStandard = TextStyle(
            fontSize = 18.sp,
            lineHeight = 1.2f.em,
            letterSpacing = 0.01f.em,
            fontWeight = FontWeight(450),
            fontFamily = fontFamilyToBeReplace
        ),
    )

    /**
     * The base styles with their letter spacing reset to zero.
     */
    val namedTextStyles = Typography(
        titleLarge = baseTextStyles.titleLarge.copy(
            letterSpacing = 0.em
        ),
        titleMedium = baseTextStyles.titleMedium.copy(
            letterSpacing = 0.em
        ),
        titleSmall = baseTextStyles.titleSmall.copy(
            letterSpacing = 0.em
        ),
        headlineLarge = baseTextStyles.headlineLarge.copy(
            letterSpacing = 0.em
        ),
        headlineMedium = baseTextStyles.headlineMedium.copy(
            letterSpacing = 0.em
        ),
        headlineSmall = baseTextStyles.headlineSmall.copy(
            letterSpacing = 0.em
        ),
        subheadlineLarge = baseTextStyles.subheadlineLarge.copy(
            letterSpacing = 0.em
        ),
        subheadlineMedium = baseTextStyles.subheadlineMedium.copy(
            letterSpacing = 0.em
        ),
        subheadlineSmall = baseTextStyles.subheadlineSmall.copy(
            letterSpacing = 0.em
        ),
        bodyLarge = baseTextStyles.bodyLarge.copy(
            letterSpacing = 0.em
        ),
        bodyLargeSpaced = baseTextStyles.bodyLargeSpaced.copy(
            letterSpacing = 0.em
        ),
        bodyLargeSemibold = baseTextStyles.bodyLargeSemibold.copy(
            letterSpacing = 0.em
        ),
        bodyMedium = baseTextStyles.bodyMedium.copy(
            letterSpacing = 0.em
        ),
        bodyMediumSemibold = baseTextStyles.bodyMediumSemibold.copy(
            letterSpacing = 0.em
        ),
        bodySmall = baseTextStyles.bodySmall.copy(
            letterSpacing = 0.em
        ),
        bodySmallSemibold = baseTextStyles.bodySmallSemibold.copy(
            letterSpacing = 0.em
        ),
        buttonLarge = baseTextStyles.buttonLarge.copy(
            letterSpacing = 0.em
        ),
        buttonMedium = baseTextStyles.buttonMedium.copy(
            letterSpacing = 0.em
        ),
        buttonSmall = baseTextStyles.buttonSmall.copy(
            letterSpacing = 0.em
        ),
        buttonSubtext = baseTextStyles.buttonSubtext.copy(
            letterSpacing = 0.em
        ),
        inputMono = baseTextStyles.inputMono.copy(
            letterSpacing = 0.em
        ),
        inputLarge = baseTextStyles.inputLarge.copy(
            letterSpacing = 0.em
        ),
        inputDefault = baseTextStyles.inputDefault.copy(
            letterSpacing = 0.em
        ),
        captionDefault = baseTextStyles.captionDefault.copy(
            letterSpacing = 0.em
        ),
        captionSemibold = baseTextStyles.captionSemibold.copy(
            letterSpacing = 0.em
        ),
        monoXXLarge = baseTextStyles.monoXXLarge.copy(
            letterSpacing = 0.em
        ),
        monoXLarge = baseTextStyles.monoXLarge.copy(
            letterSpacing = 0.em
        ),
        monoLarge = baseTextStyles.monoLarge.copy(
            letterSpacing = 0.em
        ),
        monoMedium = baseTextStyles.monoMedium.copy(
            letterSpacing = 0.em
        ),
        monoSmall = baseTextStyles.monoSmall.copy(
            letterSpacing = 0.em
        ),
        monoXSmall = baseTextStyles.monoXSmall.copy(
            letterSpacing = 0.em
        ),
        monoXXSmall = baseTextStyles.monoXXSmall.copy(
            letterSpacing = 0.em
        ),
        monoXXXSmall = baseTextStyles.monoXXXSmall.copy(
            letterSpacing = 0.em
        ),
        numericalXXLarge = baseTextStyles.numericalXXLarge.copy(
            letterSpacing = 0.em
        ),
        numericalXLarge = baseTextStyles.numericalXLarge.copy(
            letterSpacing = 0.em
        ),
        numericalLarge = baseTextStyles.numericalLarge.copy(
            letterSpacing = 0.em
        ),
        numericalMedium = baseTextStyles.numericalMedium.copy(
            letterSpacing = 0.em
        ),
        numericalSmall = baseTextStyles.numericalSmall.copy(
            letterSpacing = 0.em
        ),
        numericalXSmall = baseTextStyles.numericalXSmall.copy(
            letterSpacing = 0.em
        ),
        numericalXXSmall = baseTextStyles.numericalXXSmall.copy(
            letterSpacing = 0.em
        ),
        numericalXXXSmall = baseTextStyles.numericalXXXSmall.copy(
            letterSpacing = 0.em
        ),
        navigationBarLarge = baseTextStyles.navigationBarLarge.copy(
            letterSpacing = 0.em
        ),
        navigationBarStandard = baseTextStyles.navigationBarStandard.copy(
            letterSpacing = 0.em
        ),
    )
}
