/*
 * Holds the app's full set of Compose text styles in one immutable value that screens read from.
 * The constructor takes the base styles, and a long run of getters exposes each base style under
 * more role names, so one base style can serve many screens. Hand-written equals, hashCode and
 * toString cover the base fields only, in declaration order, so two instances built from equal
 * styles compare and hash alike. Nothing here builds an instance; whoever constructs it decides
 * every style.
 */
package app.health.util

import androidx.compose.ui.text.TextStyle

/**
 * Every one of the 43 base styles is a required constructor parameter with no default, and each is
 * a read-only val. Changing a single style therefore means constructing a whole new instance.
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
    // Other names the screens read the styles under; each is one of the styles above, picked by
    // role and size.
    val Button2: TextStyle get() = buttonMedium
    /**
     * Each alias is a getter with no backing field, so every read returns the very object held in
     * its base field. Many aliases share one base: changing headlineMedium, for example, changes
     * articleTitle, header, heading, title, sectionTitle and the others that read it.
     */
    val articleTitle: TextStyle get() = headlineMedium
    val badgeLabel: TextStyle get() = captionSemibold
    val badgeStyle: TextStyle get() = captionSemibold
    /**
     * bd1Medium and bd1Semibold both read bodyMediumSemibold, so text styled with either is
     * identical.
     */
    val bd1Medium: TextStyle get() = bodyMediumSemibold
    val bd1Semibold: TextStyle get() = bodyMediumSemibold
    val bd2Medium: TextStyle get() = bodySmallSemibold
    val body: TextStyle get() = bodyMedium
    /**
     * body1, body2 and body3 step down through bodyLarge, bodyMedium and bodySmall in that order.
     */
    val body1: TextStyle get() = bodyLarge
    val body16Regular: TextStyle get() = bodyLarge
    val body2: TextStyle get() = bodyMedium
    val body3: TextStyle get() = bodySmall
    val bodyAccent: TextStyle get() = bodyMediumSemibold
    val bodyB1: TextStyle get() = bodyLarge
    val bodyB2: TextStyle get() = bodySmall
    val bodyBold: TextStyle get() = bodyMediumSemibold
    val bodyDefault: TextStyle get() = bodyMedium
    val bodyEmphasized: TextStyle get() = bodyMediumSemibold
    val bodyLargeBold: TextStyle get() = bodyLargeSemibold
    val bodyRegular: TextStyle get() = bodyMedium
    val bodySemibold: TextStyle get() = bodyMediumSemibold
    val bodySmallMedium: TextStyle get() = bodySmallSemibold
    val bodyStyle: TextStyle get() = bodyMedium
    val button: TextStyle get() = buttonMedium
    val buttonTextDefault: TextStyle get() = buttonMedium
    val button_default: TextStyle get() = buttonMedium
    val caption: TextStyle get() = captionDefault
    /** Written from its callers (the Health Connect banner's description): the small body style, as caption2. */
    val caption1: TextStyle get() = bodySmall
    val caption2: TextStyle get() = bodySmall
    val captionBold: TextStyle get() = captionSemibold
    val captionEmphasized: TextStyle get() = captionSemibold
    val captionMedium: TextStyle get() = captionSemibold
    /**
     * captionSmall reads bodySmall rather than a caption field, so it follows the body scale and
     * not captionDefault.
     */
    val captionSmall: TextStyle get() = bodySmall
    val checkboxLabel: TextStyle get() = captionSemibold
    val controlLabel: TextStyle get() = captionSemibold
    /**
     * display, h1, h2Bold, headline1, executionInfoLarge and titleBigA all read titleSmall.
     */
    val display: TextStyle get() = titleSmall
    val emptyStateStyle: TextStyle get() = bodyMedium
    val errorText: TextStyle get() = captionDefault
    val executionInfo: TextStyle get() = captionDefault
    val executionInfoLarge: TextStyle get() = titleSmall
    val footnote: TextStyle get() = bodySmall
    /**
     * The h-series maps h1 to titleSmall, h2 to headlineLarge and h3 to headlineMedium. It also
     * maps h4, h5 and h6 all to headlineSmall and h8 to subheadlineSmall, and there is no h7.
     */
    val h1: TextStyle get() = titleSmall
    val h2: TextStyle get() = headlineLarge
    val h2Bold: TextStyle get() = titleSmall
    val h3: TextStyle get() = headlineMedium
    val h4: TextStyle get() = headlineSmall
    val h5: TextStyle get() = headlineSmall
    val h6: TextStyle get() = headlineSmall
    val h8: TextStyle get() = subheadlineSmall
    val header: TextStyle get() = headlineMedium
    val headerStyle: TextStyle get() = headlineMedium
    val heading: TextStyle get() = headlineMedium
    val heading2: TextStyle get() = headlineLarge
    val heading3: TextStyle get() = headlineMedium
    val heading4: TextStyle get() = headlineSmall
    val headline: TextStyle get() = headlineMedium
    val headline1: TextStyle get() = titleSmall
    val headline4: TextStyle get() = headlineLarge
    /**
     * headlineLSecondary reads bodyLarge, a body style, so resizing the headline fields leaves it
     * unchanged.
     */
    val headlineLSecondary: TextStyle get() = bodyLarge
    val infoLabel: TextStyle get() = captionDefault
    /**
     * infoValue, priceText, statValue, value and valueStyle all read numericalSmall, the only
     * numerical field any alias uses. The labels, prefixes, suffixes and units placed beside them
     * read captionDefault.
     */
    val infoValue: TextStyle get() = numericalSmall
    val infoValuePrefix: TextStyle get() = captionDefault
    val infoValueSuffix: TextStyle get() = captionDefault
    val input: TextStyle get() = bodyMedium
    val inputText: TextStyle get() = bodyMedium
    val itemDescription: TextStyle get() = bodyMedium
    val itemTitle: TextStyle get() = headlineMedium
    val label: TextStyle get() = captionSemibold
    /**
     * labelLarge and labelMedium share bodySmallSemibold, while labelSmall and the plain label
     * read captionSemibold.
     */
    val labelLarge: TextStyle get() = bodySmallSemibold
    val labelMedium: TextStyle get() = bodySmallSemibold
    val labelSmall: TextStyle get() = captionSemibold
    val labelStyle: TextStyle get() = captionSemibold
    val largeTitle: TextStyle get() = headlineLarge
    val listItem: TextStyle get() = bodyMedium
    val medium15: TextStyle get() = bodyMedium
    val medium18: TextStyle get() = bodyLargeSemibold
    val messageText: TextStyle get() = bodyMedium
    val messageTextBold: TextStyle get() = bodyMediumSemibold
    val note: TextStyle get() = bodySmall
    val overline: TextStyle get() = captionDefault
    val overlineText: TextStyle get() = captionDefault
    val overlines: TextStyle get() = captionDefault
    val placeholderStyle: TextStyle get() = bodyMedium
    val priceText: TextStyle get() = numericalSmall
    val secondaryText: TextStyle get() = bodyMedium
    val sectionHeader: TextStyle get() = headlineMedium
    val sectionTitle: TextStyle get() = headlineMedium
    val settingsLabel: TextStyle get() = captionSemibold
    val small: TextStyle get() = bodySmall
    val smallTextStyle: TextStyle get() = bodySmall
    val statLabel: TextStyle get() = captionDefault
    val statValue: TextStyle get() = numericalSmall
    val subheading: TextStyle get() = headlineMedium
    val subtitle: TextStyle get() = bodyMedium
    val subtitle1: TextStyle get() = bodyMedium
    val subtitleStyle: TextStyle get() = bodyMedium
    val subtitledTitle: TextStyle get() = headlineMedium
    val textAppearance: TextStyle get() = bodyMedium
    val textFieldStyle: TextStyle get() = bodyMedium
    val textLNM: TextStyle get() = headlineLarge
    /** Written from its caller (the Health Connect logo pill's label): a small tip text, the caption style. */
    val tip: TextStyle get() = captionDefault
    val title: TextStyle get() = headlineMedium
    /**
     * title1, title1Shkolary, textLNM, largeTitle, heading2, h2 and headline4 all resolve to
     * headlineLarge.
     */
    val title1: TextStyle get() = headlineLarge
    val title14Medium: TextStyle get() = bodyMediumSemibold
    val title1Shkolary: TextStyle get() = headlineLarge
    val titleBigA: TextStyle get() = titleSmall
    /**
     * titleLargeBold returns titleLarge itself, so its weight is whatever titleLarge was built
     * with.
     */
    val titleLargeBold: TextStyle get() = titleLarge
    val titleStyle: TextStyle get() = headlineMedium
    val unitText: TextStyle get() = captionDefault
    val unitsStyle: TextStyle get() = captionDefault
    val value: TextStyle get() = numericalSmall
    val valueStyle: TextStyle get() = numericalSmall
    /**
     * No alias reads titleMedium, subheadlineLarge, subheadlineMedium, bodyLargeSpaced,
     * buttonLarge, buttonSmall, buttonSubtext, any input field, any mono field, the numerical
     * fields other than numericalSmall, or either navigation field. Those styles are reachable
     * only under their own names.
     */
    val welcomeRegularNormal: TextStyle get() = bodyLarge

    /**
     * Prints the 43 constructor fields in declaration order, each through TextStyle's own
     * toString. The alias getters are left out, since each would only repeat a field already
     * shown.
     */
    override fun toString(): String {
        return "Typography(titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, subheadlineLarge=$subheadlineLarge, subheadlineMedium=$subheadlineMedium, subheadlineSmall=$subheadlineSmall, bodyLarge=$bodyLarge, bodyLargeSpaced=$bodyLargeSpaced, bodyLargeSemibold=$bodyLargeSemibold, bodyMedium=$bodyMedium, bodyMediumSemibold=$bodyMediumSemibold, bodySmall=$bodySmall, bodySmallSemibold=$bodySmallSemibold, buttonLarge=$buttonLarge, buttonMedium=$buttonMedium, buttonSmall=$buttonSmall, buttonSubtext=$buttonSubtext, inputMono=$inputMono, inputLarge=$inputLarge, inputDefault=$inputDefault, captionDefault=$captionDefault, captionSemibold=$captionSemibold, monoXXLarge=$monoXXLarge, monoXLarge=$monoXLarge, monoLarge=$monoLarge, monoMedium=$monoMedium, monoSmall=$monoSmall, monoXSmall=$monoXSmall, monoXXSmall=$monoXXSmall, monoXXXSmall=$monoXXXSmall, numericalXXLarge=$numericalXXLarge, numericalXLarge=$numericalXLarge, numericalLarge=$numericalLarge, numericalMedium=$numericalMedium, numericalSmall=$numericalSmall, numericalXSmall=$numericalXSmall, numericalXXSmall=$numericalXXSmall, numericalXXXSmall=$numericalXXXSmall, navigationBarLarge=$navigationBarLarge, navigationBarStandard=$navigationBarStandard)"
    }

    /**
     * Folds the field hashes in declaration order using the multiplier 31. For example, if
     * titleLarge hashed to 1 and titleMedium to 2, the result after two steps would be 31 * 1 + 2
     * = 33. Int arithmetic wraps on overflow, so large or negative totals are normal. Swapping two
     * styles between fields usually changes the result.
     */
    override fun hashCode(): Int {
        // The fold starts from the first field's hash instead of from zero, and each later line
        // multiplies the running total before adding the next field.
        var result = titleLarge.hashCode()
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
        // hashCode, equals and toString each list the same 43 fields, so equal instances always
        // hash equally. A new constructor field has to be added to all three to keep that rule.
        return result
    }

    /**
     * Gives value equality: two separate instances are equal when every base style is equal,
     * whatever the alias getters would return.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check returns at once for the same instance, skipping all 43 style
        // comparisons.
        if (this === other) return true
        // The is check also returns false for null. Past this line, other is smart-cast, so its
        // fields can be read directly.
        if (other !is Typography) return false

        // Each != on these non-null styles calls TextStyle.equals, and the method returns false at
        // the first field that differs, in declaration order.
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

        // Reached only when all 43 fields have matched.
        return true
    }
}
