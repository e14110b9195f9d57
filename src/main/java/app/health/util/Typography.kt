package app.health.util

import androidx.compose.ui.text.TextStyle

/**
 * A fixed set of text styles, one per role, that is passed around as a single value. Every style
 * must be supplied, because none has a default.
 */
class Typography (
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val subheadlineLarge: TextStyle,
    val subheadlineMedium: TextStyle,
    val subheadlineSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyLargeSpaced: TextStyle,
    val bodyLargeSemibold: TextStyle,
    val bodyMedium: TextStyle,
    val bodyMediumSemibold: TextStyle,
    val bodySmall: TextStyle,
    val bodySmallSemibold: TextStyle,
    val buttonLarge: TextStyle,
    val buttonMedium: TextStyle,
    val buttonSmall: TextStyle,
    val buttonSubtext: TextStyle,
    val inputMono: TextStyle,
    val inputLarge: TextStyle,
    val inputDefault: TextStyle,
    val captionDefault: TextStyle,
    val captionSemibold: TextStyle,
    val monoXXLarge: TextStyle,
    val monoXLarge: TextStyle,
    val monoLarge: TextStyle,
    val monoMedium: TextStyle,
    val monoSmall: TextStyle,
    val monoXSmall: TextStyle,
    val monoXXSmall: TextStyle,
    val monoXXXSmall: TextStyle,
    val numericalXXLarge: TextStyle,
    val numericalXLarge: TextStyle,
    val numericalLarge: TextStyle,
    val numericalMedium: TextStyle,
    val numericalSmall: TextStyle,
    val numericalXSmall: TextStyle,
    val numericalXXSmall: TextStyle,
    val numericalXXXSmall: TextStyle,
    val navigationBarLarge: TextStyle,
    val navigationBarStandard: TextStyle
) {
    /**
     * Lists every style by name in declaration order. With this many fields the output is long, so
     * expect it to be truncated in logs.
     */
    override fun toString(): String {
        return "Typography(titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, subheadlineLarge=$subheadlineLarge, subheadlineMedium=$subheadlineMedium, subheadlineSmall=$subheadlineSmall, bodyLarge=$bodyLarge, bodyLargeSpaced=$bodyLargeSpaced, bodyLargeSemibold=$bodyLargeSemibold, bodyMedium=$bodyMedium, bodyMediumSemibold=$bodyMediumSemibold, bodySmall=$bodySmall, bodySmallSemibold=$bodySmallSemibold, buttonLarge=$buttonLarge, buttonMedium=$buttonMedium, buttonSmall=$buttonSmall, buttonSubtext=$buttonSubtext, inputMono=$inputMono, inputLarge=$inputLarge, inputDefault=$inputDefault, captionDefault=$captionDefault, captionSemibold=$captionSemibold, monoXXLarge=$monoXXLarge, monoXLarge=$monoXLarge, monoLarge=$monoLarge, monoMedium=$monoMedium, monoSmall=$monoSmall, monoXSmall=$monoXSmall, monoXXSmall=$monoXXSmall, monoXXXSmall=$monoXXXSmall, numericalXXLarge=$numericalXXLarge, numericalXLarge=$numericalXLarge, numericalLarge=$numericalLarge, numericalMedium=$numericalMedium, numericalSmall=$numericalSmall, numericalXSmall=$numericalXSmall, numericalXXSmall=$numericalXXSmall, numericalXXXSmall=$numericalXXXSmall, navigationBarLarge=$navigationBarLarge, navigationBarStandard=$navigationBarStandard)"
    }

    /**
     * Combines every field with the multiplier 31 in declaration order, so the result depends on
     * the order as well as the values. For example, field hashes of 1 and 2 give 31 * 1 + 2 = 33,
     * while 2 and 1 give 64. Any field compared in equals must be mixed in here too, or equal
     * instances could hash differently and break hash-based lookups.
     */
    override fun hashCode(): Int {
        var result = titleLarge.hashCode()
        // Int multiplication and addition wrap on overflow, so a large running result goes
        // negative rather than throwing. The result is still stable for equal inputs.
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + subheadlineLarge.hashCode()
        result = 31 * result + subheadlineMedium.hashCode()
        result = 31 * result + subheadlineSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyLargeSpaced.hashCode()
        result = 31 * result + bodyLargeSemibold.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodyMediumSemibold.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + bodySmallSemibold.hashCode()
        result = 31 * result + buttonLarge.hashCode()
        result = 31 * result + buttonMedium.hashCode()
        result = 31 * result + buttonSmall.hashCode()
        result = 31 * result + buttonSubtext.hashCode()
        result = 31 * result + inputMono.hashCode()
        result = 31 * result + inputLarge.hashCode()
        result = 31 * result + inputDefault.hashCode()
        result = 31 * result + captionDefault.hashCode()
        result = 31 * result + captionSemibold.hashCode()
        result = 31 * result + monoXXLarge.hashCode()
        result = 31 * result + monoXLarge.hashCode()
        result = 31 * result + monoLarge.hashCode()
        result = 31 * result + monoMedium.hashCode()
        result = 31 * result + monoSmall.hashCode()
        result = 31 * result + monoXSmall.hashCode()
        result = 31 * result + monoXXSmall.hashCode()
        result = 31 * result + monoXXXSmall.hashCode()
        result = 31 * result + numericalXXLarge.hashCode()
        result = 31 * result + numericalXLarge.hashCode()
        result = 31 * result + numericalLarge.hashCode()
        result = 31 * result + numericalMedium.hashCode()
        result = 31 * result + numericalSmall.hashCode()
        result = 31 * result + numericalXSmall.hashCode()
        result = 31 * result + numericalXXSmall.hashCode()
        result = 31 * result + numericalXXXSmall.hashCode()
        result = 31 * result + navigationBarLarge.hashCode()
        result = 31 * result + navigationBarStandard.hashCode()
        return result
    }

    /**
     * Two instances are equal only if all forty-three styles are equal under TextStyle.equals. A
     * field added to the constructor must also be added here, in hashCode and in toString, or that
     * field would be ignored.
     */
    override fun equals(other: Any?): Boolean {
        // A shortcut for the same reference, which skips all the field comparisons.
        if (this === other) return true
        // This also returns false for null. The class is final, so this check accepts exactly
        // Typography and keeps equals symmetric.
        if (other !is Typography) return false

        // Stops at the first style that differs. The comparison order affects only speed, never
        // the result.
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (subheadlineLarge != other.subheadlineLarge) return false
        if (subheadlineMedium != other.subheadlineMedium) return false
        if (subheadlineSmall != other.subheadlineSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyLargeSpaced != other.bodyLargeSpaced) return false
        if (bodyLargeSemibold != other.bodyLargeSemibold) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodyMediumSemibold != other.bodyMediumSemibold) return false
        if (bodySmall != other.bodySmall) return false
        if (bodySmallSemibold != other.bodySmallSemibold) return false
        if (buttonLarge != other.buttonLarge) return false
        if (buttonMedium != other.buttonMedium) return false
        if (buttonSmall != other.buttonSmall) return false
        if (buttonSubtext != other.buttonSubtext) return false
        if (inputMono != other.inputMono) return false
        if (inputLarge != other.inputLarge) return false
        if (inputDefault != other.inputDefault) return false
        if (captionDefault != other.captionDefault) return false
        if (captionSemibold != other.captionSemibold) return false
        if (monoXXLarge != other.monoXXLarge) return false
        if (monoXLarge != other.monoXLarge) return false
        if (monoLarge != other.monoLarge) return false
        if (monoMedium != other.monoMedium) return false
        if (monoSmall != other.monoSmall) return false
        if (monoXSmall != other.monoXSmall) return false
        if (monoXXSmall != other.monoXXSmall) return false
        if (monoXXXSmall != other.monoXXXSmall) return false
        if (numericalXXLarge != other.numericalXXLarge) return false
        if (numericalXLarge != other.numericalXLarge) return false
        if (numericalLarge != other.numericalLarge) return false
        if (numericalMedium != other.numericalMedium) return false
        if (numericalSmall != other.numericalSmall) return false
        if (numericalXSmall != other.numericalXSmall) return false
        if (numericalXXSmall != other.numericalXXSmall) return false
        if (numericalXXXSmall != other.numericalXXXSmall) return false
        if (navigationBarLarge != other.navigationBarLarge) return false
        if (navigationBarStandard != other.navigationBarStandard) return false

        // Reached only when every style compared equal.
        return true
    }
}
