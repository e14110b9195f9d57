/*
 * Holds the app's colours as read-only members, some read from a colour scheme and the rest fixed.
 * The members whose getters read the scheme given to the constructor follow it on each access, so
 * an instance built over another ColorSchemeImpl answers that scheme's values for them. The
 * members set from a Color literal are stored once at construction and are the same in every
 * instance, whatever the scheme. Many fixed members hold the same ARGB value under different
 * names, each in its own field, so changing one leaves the others as they are.
 */
package app.ui.color

import androidx.compose.ui.graphics.Color

/**
 * The app's colours, one member per name that the screens read from the theme's colour local
 * (app.theme.colorsLocal). The lettered members (valueA .. valueLowerZ2) are the colour scheme's
 * own values in ColorSchemes; the named ones are plain light-theme values: text dark on light
 * backgrounds, secondary and disabled text lighter, accents blue, errors red, success green,
 * warnings orange. Each getter keeps a plain JVM name so Java callers read it as a long.
 */
class AppColors(private val scheme: ColorSchemes.ColorSchemeImpl = ColorSchemes.colorScheme) {

    /**
     * Color is an inline value class, so without the JvmName Kotlin would mangle this getter's
     * name; the annotation keeps the plain getValueA1 name for Java callers.
     */
    @get:JvmName("getValueA1")
    val valueA1: Color get() = scheme.valueA1

    /**
     * Reads the scheme each time it is accessed, so it follows whichever scheme this instance was
     * built with.
     */
    @get:JvmName("getValueB")
    val valueB: Color get() = scheme.valueB

    /**
     * Scheme-backed like the other lettered members; B2 further down reads the same scheme value.
     */
    @get:JvmName("getValueB2")
    val valueB2: Color get() = scheme.valueB2

    /**
     * No copy is kept here; the value comes straight from the scheme on each read.
     */
    @get:JvmName("getValueE0")
    val valueE0: Color get() = scheme.valueE0

    /**
     * A scheme-backed member; the instance stores only the scheme, not this colour.
     */
    @get:JvmName("getValueI1")
    val valueI1: Color get() = scheme.valueI1

    /**
     * A scheme-backed member, like the other value members above and below it.
     */
    @get:JvmName("getValueLowerA")
    val valueLowerA: Color get() = scheme.valueLowerA

    @get:JvmName("getValueLowerA1")
    val valueLowerA1: Color get() = scheme.valueLowerA1

    @get:JvmName("getValueLowerB2")
    val valueLowerB2: Color get() = scheme.valueLowerB2

    /**
     * Scheme-backed; there is no literal duplicate of this value in the class.
     */
    @get:JvmName("getValueLowerD2")
    val valueLowerD2: Color get() = scheme.valueLowerD2

    @get:JvmName("getValueLowerI1")
    val valueLowerI1: Color get() = scheme.valueLowerI1

    /**
     * Scheme-backed; to change it, change the scheme, since this class adds nothing to the value.
     */
    @get:JvmName("getValueLowerK2")
    val valueLowerK2: Color get() = scheme.valueLowerK2

    @get:JvmName("getValueLowerM1")
    val valueLowerM1: Color get() = scheme.valueLowerM1

    @get:JvmName("getValueLowerN0")
    val valueLowerN0: Color get() = scheme.valueLowerN0

    /**
     * The scheme's value under the same name; the plain getter name keeps it readable from Java.
     */
    @get:JvmName("getValueLowerQ")
    val valueLowerQ: Color get() = scheme.valueLowerQ

    @get:JvmName("getValueLowerQ1")
    val valueLowerQ1: Color get() = scheme.valueLowerQ1

    /**
     * Scheme-backed, read afresh on every access.
     */
    @get:JvmName("getValueLowerR0")
    val valueLowerR0: Color get() = scheme.valueLowerR0

    @get:JvmName("getValueLowerS0")
    val valueLowerS0: Color get() = scheme.valueLowerS0

    /**
     * backgroundLowerU1 further down reads the same scheme value under a second name.
     */
    @get:JvmName("getValueLowerU1")
    val valueLowerU1: Color get() = scheme.valueLowerU1

    @get:JvmName("getValueLowerV2")
    val valueLowerV2: Color get() = scheme.valueLowerV2

    /**
     * w2 further down reads the same scheme value under a shorter name.
     */
    @get:JvmName("getValueLowerW2")
    val valueLowerW2: Color get() = scheme.valueLowerW2

    @get:JvmName("getValueLowerZ")
    val valueLowerZ: Color get() = scheme.valueLowerZ

    /**
     * N0 further down reads the same scheme value.
     */
    @get:JvmName("getValueN0")
    val valueN0: Color get() = scheme.valueN0

    @get:JvmName("getValueP0")
    val valueP0: Color get() = scheme.valueP0

    /**
     * S0 further down reads the same scheme value.
     */
    @get:JvmName("getValueS0")
    val valueS0: Color get() = scheme.valueS0

    @get:JvmName("getValueS1")
    val valueS1: Color get() = scheme.valueS1

    @get:JvmName("getValueU1")
    val valueU1: Color get() = scheme.valueU1

    @get:JvmName("getValueY1")
    val valueY1: Color get() = scheme.valueY1

    /**
     * The last of the value members that read the scheme under their own name.
     */
    @get:JvmName("getValueZ")
    val valueZ: Color get() = scheme.valueZ

    /**
     * A second name for the scheme's valueA1, so it always equals valueA1 on the same instance.
     */
    @get:JvmName("getA1")
    val A1: Color get() = scheme.valueA1

    /**
     * A second name for the scheme's valueB2, always equal to valueB2 on the same instance.
     */
    @get:JvmName("getB2")
    val B2: Color get() = scheme.valueB2

    /**
     * A second name for the scheme's valueN0.
     */
    @get:JvmName("getN0")
    val N0: Color get() = scheme.valueN0

    /**
     * A second name for the scheme's valueS0.
     */
    @get:JvmName("getS0")
    val S0: Color get() = scheme.valueS0

    /**
     * Reads the scheme's valueB1, which no member of this class exposes under that name.
     */
    @get:JvmName("getUpperB1")
    val upperB1: Color get() = scheme.valueB1

    /**
     * A second name for the scheme's valueLowerW2, always equal to valueLowerW2 on the same
     * instance.
     */
    @get:JvmName("getW2")
    val w2: Color get() = scheme.valueLowerW2

    /**
     * From here on most members are set from a literal: the field is filled once at construction
     * and does not depend on the scheme. This one holds the dark text value shared by a100 and
     * textPrimary.
     */
    @get:JvmName("getB300")
    val B300: Color = Color(0xFF1B1B1F)

    /**
     * Holds the secondary grey also used by textSecondary, secondary and subtitleColor.
     */
    @get:JvmName("getOnSurfaceSecondary")
    val OnSurfaceSecondary: Color = Color(0xFF5C5F66)

    /**
     * The same dark value as B300, kept as its own field.
     */
    @get:JvmName("getA100")
    val a100: Color = Color(0xFF1B1B1F)

    /**
     * The accent value: alpha byte FF, so fully opaque. accentBlue, accentColor, primary and many
     * other members hold the same value in separate fields, so a change here reaches none of them.
     */
    @get:JvmName("getAccent")
    val accent: Color = Color(0xFF2F5BD8)

    /**
     * The pale accent background, shared with backgroundAccent, infoBackground and surfaceAccent;
     * close to but not equal to primaryVariant.
     */
    @get:JvmName("getAccentBackground")
    val accentBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getAccentBlue")
    val accentBlue: Color = Color(0xFF2F5BD8)

    /**
     * The border grey also held by border, divider, outline and track.
     */
    @get:JvmName("getAccentBorder")
    val accentBorder: Color = Color(0xFFDDDFE3)

    /**
     * Same value as accent, in a field of its own.
     */
    @get:JvmName("getAccentColor")
    val accentColor: Color = Color(0xFF2F5BD8)

    /**
     * Same pale value as accentBackground, despite the divider in its name.
     */
    @get:JvmName("getAccentDividerBG4")
    val accentDividerBG4: Color = Color(0xFFE6ECFB)

    @get:JvmName("getAccentHighlight")
    val accentHighlight: Color = Color(0xFF2F5BD8)

    /**
     * Same value as accent; icon tints of other kinds use the dark value of iconPrimary instead.
     */
    @get:JvmName("getAccentIcon")
    val accentIcon: Color = Color(0xFF2F5BD8)

    @get:JvmName("getAccentIconColor")
    val accentIconColor: Color = Color(0xFF2F5BD8)

    @get:JvmName("getAccentPrimary")
    val accentPrimary: Color = Color(0xFF2F5BD8)

    /**
     * Unlike the other accent members, this holds the secondary grey of textSecondary, not the
     * accent value.
     */
    @get:JvmName("getAccentSecondary")
    val accentSecondary: Color = Color(0xFF5C5F66)

    @get:JvmName("getAccentSelected")
    val accentSelected: Color = Color(0xFF2F5BD8)

    @get:JvmName("getAccentText")
    val accentText: Color = Color(0xFF2F5BD8)

    @get:JvmName("getAccentTextColor")
    val accentTextColor: Color = Color(0xFF2F5BD8)

    /**
     * Holds the border grey, not the accent value.
     */
    @get:JvmName("getAccentTrack")
    val accentTrack: Color = Color(0xFFDDDFE3)

    /**
     * Same value as accent; actionIcon and actionText below hold it too.
     */
    @get:JvmName("getAction")
    val action: Color = Color(0xFF2F5BD8)

    @get:JvmName("getActionIcon")
    val actionIcon: Color = Color(0xFF2F5BD8)

    @get:JvmName("getActionText")
    val actionText: Color = Color(0xFF2F5BD8)

    /**
     * Same value as accent; past dates use the tertiary grey of pastDate instead.
     */
    @get:JvmName("getActiveDate")
    val activeDate: Color = Color(0xFF2F5BD8)

    @get:JvmName("getActiveTitle")
    val activeTitle: Color = Color(0xFF2F5BD8)

    @get:JvmName("getActivityMarker")
    val activityMarker: Color = Color(0xFF2F5BD8)

    /**
     * Opaque white, the same as background and surface.
     */
    @get:JvmName("getAppBarBackground")
    val appBarBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getAppBarBackgroundColor")
    val appBarBackgroundColor: Color = Color(0xFFFFFFFF)

    /**
     * The dark text value, not the white of appBarBackground.
     */
    @get:JvmName("getAppBarColor")
    val appBarColor: Color = Color(0xFF1B1B1F)

    /**
     * appText6 and appText8 both hold the dark text value.
     */
    @get:JvmName("getAppText6")
    val appText6: Color = Color(0xFF1B1B1F)

    @get:JvmName("getAppText8")
    val appText8: Color = Color(0xFF1B1B1F)

    /**
     * The dark text value, shared with chevronTint and navIconTint.
     */
    @get:JvmName("getArrowTint")
    val arrowTint: Color = Color(0xFF1B1B1F)

    /**
     * The orange held by warning, warningText and iconWarning.
     */
    @get:JvmName("getAttentionAccent")
    val attentionAccent: Color = Color(0xFFE65100)

    /**
     * The pale orange shared with warningBackground.
     */
    @get:JvmName("getAttentionBackground")
    val attentionBackground: Color = Color(0xFFFFF1E0)

    /**
     * The same orange as attentionAccent.
     */
    @get:JvmName("getAttentionButton")
    val attentionButton: Color = Color(0xFFE65100)

    @get:JvmName("getAvatarBackground")
    val avatarBackground: Color = Color(0xFFFFFFFF)

    /**
     * The border grey, the same as border.
     */
    @get:JvmName("getAvatarBorder")
    val avatarBorder: Color = Color(0xFFDDDFE3)

    @get:JvmName("getAvatarColor")
    val avatarColor: Color = Color(0xFF1B1B1F)

    /**
     * The dark text value, like backIconColor below.
     */
    @get:JvmName("getBackButtonColor")
    val backButtonColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getBackIconColor")
    val backIconColor: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white, the base value that most background members hold.
     */
    @get:JvmName("getBackground")
    val background: Color = Color(0xFFFFFFFF)

    @get:JvmName("getBackgroundA2")
    val backgroundA2: Color = Color(0xFFFFFFFF)

    /**
     * The same pale accent as accentBackground.
     */
    @get:JvmName("getBackgroundAccent")
    val backgroundAccent: Color = Color(0xFFE6ECFB)

    @get:JvmName("getBackgroundColor")
    val backgroundColor: Color = Color(0xFFFFFFFF)

    @get:JvmName("getBackgroundElevated")
    val backgroundElevated: Color = Color(0xFFFFFFFF)

    /**
     * The pale green shared with successBackground and positiveBackground.
     */
    @get:JvmName("getBackgroundGreen")
    val backgroundGreen: Color = Color(0xFFE7F4E8)

    @get:JvmName("getBackgroundIconColor")
    val backgroundIconColor: Color = Color(0xFF1B1B1F)

    /**
     * The grey shared with backgroundTertiary, placeholderColor, shimmer and skeleton.
     */
    @get:JvmName("getBackgroundLower")
    val backgroundLower: Color = Color(0xFFE9EAEE)

    @get:JvmName("getBackgroundLower2")
    val backgroundLower2: Color = Color(0xFFE9EAEE)

    /**
     * The only background member backed by the scheme; it reads the same value as valueLowerU1, so
     * it changes with the scheme.
     */
    @get:JvmName("getBackgroundLowerU1")
    val backgroundLowerU1: Color get() = scheme.valueLowerU1

    /** Written from its callers (the Health Connect banners): a banner's own background: light grey-blue. */
    @get:JvmName("getAdditionalBackground")
    val additionalBackground: Color = Color(0xFFF3F5FA)

    /**
     * Despite its name it is a fixed literal, not read from the scheme; it equals backgroundLower.
     */
    @get:JvmName("getBackgroundN0")
    val backgroundN0: Color = Color(0xFFE9EAEE)

    @get:JvmName("getBackgroundPrimary")
    val backgroundPrimary: Color = Color(0xFFFFFFFF)

    /**
     * The light grey shared with surfaceSecondary, itemBackground and chipBackground.
     */
    @get:JvmName("getBackgroundSecondary")
    val backgroundSecondary: Color = Color(0xFFF4F5F7)

    @get:JvmName("getBackgroundSecondaryBackgroundContainer")
    val backgroundSecondaryBackgroundContainer: Color = Color(0xFFF4F5F7)

    /**
     * The same grey as backgroundLower.
     */
    @get:JvmName("getBackgroundTertiary")
    val backgroundTertiary: Color = Color(0xFFE9EAEE)

    @get:JvmName("getBackgroundUnderSurface")
    val backgroundUnderSurface: Color = Color(0xFFE9EAEE)

    /**
     * Opaque white; badge text uses the dark text value.
     */
    @get:JvmName("getBadgeBackground")
    val badgeBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getBadgeBackgroundColor")
    val badgeBackgroundColor: Color = Color(0xFFFFFFFF)

    @get:JvmName("getBadgeText")
    val badgeText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getBadgeTextColor")
    val badgeTextColor: Color = Color(0xFF1B1B1F)

    /**
     * The dark text value.
     */
    @get:JvmName("getBalanceItemColor")
    val balanceItemColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getBannerBackground")
    val bannerBackground: Color = Color(0xFFFFFFFF)

    /**
     * Opaque white, the same as background.
     */
    @get:JvmName("getBase")
    val base: Color = Color(0xFFFFFFFF)

    @get:JvmName("getBg1")
    val bg1: Color = Color(0xFFFFFFFF)

    @get:JvmName("getBgPrimary")
    val bgPrimary: Color = Color(0xFFFFFFFF)

    /**
     * Opaque pure black, darker than the dark text value of textPrimary.
     */
    @get:JvmName("getBlack")
    val black: Color = Color(0xFF000000)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getBlockBackground")
    val blockBackground: Color = Color(0xFFF4F5F7)

    /**
     * The green shared with grade1, mealLunch and fatBurningZone, lighter than the green of
     * success.
     */
    @get:JvmName("getBmiNormal")
    val bmiNormal: Color = Color(0xFF43A047)

    /**
     * The red shared with grade0, peakZone and recordingIndicator, distinct from the red of error.
     */
    @get:JvmName("getBmiObese")
    val bmiObese: Color = Color(0xFFE53935)

    /**
     * The orange shared with cardioZone, distinct from the orange of warning.
     */
    @get:JvmName("getBmiOverweight")
    val bmiOverweight: Color = Color(0xFFFB8C00)

    /**
     * The blue shared with hydro100, mealDinner and recoveryZone, distinct from the accent value.
     */
    @get:JvmName("getBmiUnderweight")
    val bmiUnderweight: Color = Color(0xFF1E88E5)

    @get:JvmName("getBodyColor")
    val bodyColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getBodyText")
    val bodyText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getBodyTextColor")
    val bodyTextColor: Color = Color(0xFF1B1B1F)

    /**
     * The border grey; borderColor and borderPrimary below hold it too.
     */
    @get:JvmName("getBorder")
    val border: Color = Color(0xFFDDDFE3)

    @get:JvmName("getBorderColor")
    val borderColor: Color = Color(0xFFDDDFE3)

    @get:JvmName("getBorderPrimary")
    val borderPrimary: Color = Color(0xFFDDDFE3)

    /**
     * The accent value, in its own field.
     */
    @get:JvmName("getBrandPrimary")
    val brandPrimary: Color = Color(0xFF2F5BD8)

    /**
     * The secondary grey of textSecondary, not a pressed tint of the accent.
     */
    @get:JvmName("getBtnSecondaryPressed")
    val btnSecondaryPressed: Color = Color(0xFF5C5F66)

    /**
     * The light grey of backgroundSecondary; bubble text and icons use the dark text value.
     */
    @get:JvmName("getBubble")
    val bubble: Color = Color(0xFFF4F5F7)

    @get:JvmName("getBubbleIcon")
    val bubbleIcon: Color = Color(0xFF1B1B1F)

    @get:JvmName("getBubbleText")
    val bubbleText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getBubbleTitle")
    val bubbleTitle: Color = Color(0xFF1B1B1F)

    /**
     * The dark text value; bulletBackground below is opaque white.
     */
    @get:JvmName("getBullet")
    val bullet: Color = Color(0xFF1B1B1F)

    @get:JvmName("getBulletBackground")
    val bulletBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getBulletColor")
    val bulletColor: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white; the disabled container further down is a separate grey.
     */
    @get:JvmName("getButtonBackground")
    val buttonBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getButtonBorder")
    val buttonBorder: Color = Color(0xFFDDDFE3)

    @get:JvmName("getButtonContainer")
    val buttonContainer: Color = Color(0xFFFFFFFF)

    @get:JvmName("getButtonContainerColor")
    val buttonContainerColor: Color = Color(0xFFFFFFFF)

    @get:JvmName("getButtonContent")
    val buttonContent: Color = Color(0xFF1B1B1F)

    @get:JvmName("getButtonContentColor")
    val buttonContentColor: Color = Color(0xFF1B1B1F)

    /**
     * The disabled container grey, shared with iconButtonContainerDisabled,
     * smallButtonContainerDisabled and lockBackground.
     */
    @get:JvmName("getButtonDisabledContainerColor")
    val buttonDisabledContainerColor: Color = Color(0xFFEEEEF0)

    /**
     * The disabled grey shared with disabled, textDisabled and iconDisabled.
     */
    @get:JvmName("getButtonDisabledContentColor")
    val buttonDisabledContentColor: Color = Color(0xFFA6A8AD)

    @get:JvmName("getButtonIconContainer")
    val buttonIconContainer: Color = Color(0xFFFFFFFF)

    @get:JvmName("getButtonIconContainerDisabled")
    val buttonIconContainerDisabled: Color = Color(0xFFEEEEF0)

    /**
     * The dark text value; buttonIconContentDisabled below holds the disabled grey.
     */
    @get:JvmName("getButtonIconContent")
    val buttonIconContent: Color = Color(0xFF1B1B1F)

    @get:JvmName("getButtonIconContentDisabled")
    val buttonIconContentDisabled: Color = Color(0xFFA6A8AD)

    @get:JvmName("getButtonInverse")
    val buttonInverse: Color = Color(0xFFFFFFFF)

    /**
     * The accent value, while buttonBackground and buttonContainer hold opaque white.
     */
    @get:JvmName("getButtonPrimary")
    val buttonPrimary: Color = Color(0xFF2F5BD8)

    /**
     * Alpha byte 0x1F is 31 of 255, about 12% opaque black; cardShadow, shadow and ripple share
     * it.
     */
    @get:JvmName("getButtonShadow")
    val buttonShadow: Color = Color(0x1F000000)

    @get:JvmName("getButtonText")
    val buttonText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getButtonTextColor")
    val buttonTextColor: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white; buttonsBarColor below is the dark text value.
     */
    @get:JvmName("getButtonsBarBackground")
    val buttonsBarBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getButtonsBarColor")
    val buttonsBarColor: Color = Color(0xFF1B1B1F)

    /**
     * The tertiary grey shared with captionText, hintText and textTertiary.
     */
    @get:JvmName("getCaptionColor")
    val captionColor: Color = Color(0xFF8A8D93)

    @get:JvmName("getCaptionText")
    val captionText: Color = Color(0xFF8A8D93)

    /**
     * The accent value.
     */
    @get:JvmName("getCaptureButton")
    val captureButton: Color = Color(0xFF2F5BD8)

    /**
     * Opaque white, the same as surface.
     */
    @get:JvmName("getCardBackground")
    val cardBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getCardBackgroundColor")
    val cardBackgroundColor: Color = Color(0xFFFFFFFF)

    /**
     * The border grey.
     */
    @get:JvmName("getCardBorder")
    val cardBorder: Color = Color(0xFFDDDFE3)

    @get:JvmName("getCardBorderColor")
    val cardBorderColor: Color = Color(0xFFDDDFE3)

    @get:JvmName("getCardColor")
    val cardColor: Color = Color(0xFFFFFFFF)

    /**
     * The same 12% black as buttonShadow.
     */
    @get:JvmName("getCardShadow")
    val cardShadow: Color = Color(0x1F000000)

    @get:JvmName("getCardText")
    val cardText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getCardTitleColor")
    val cardTitleColor: Color = Color(0xFF1B1B1F)

    /**
     * The same orange as bmiOverweight.
     */
    @get:JvmName("getCardioZone")
    val cardioZone: Color = Color(0xFFFB8C00)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getCellBackground")
    val cellBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getChallengePreviewBackground")
    val challengePreviewBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getChartBackground")
    val chartBackground: Color = Color(0xFFFFFFFF)

    /**
     * The accent value; chartBarSelected below holds the same, so selection makes no colour change
     * between the two.
     */
    @get:JvmName("getChartBar")
    val chartBar: Color = Color(0xFF2F5BD8)

    @get:JvmName("getChartBarSelected")
    val chartBarSelected: Color = Color(0xFF2F5BD8)

    /**
     * The red of error, not the red of bmiObese.
     */
    @get:JvmName("getChartExceeded")
    val chartExceeded: Color = Color(0xFFC62828)

    /**
     * The accent value, as do chartGradientStart and chartGradientHigh; only chartGradientLow
     * differs.
     */
    @get:JvmName("getChartGradientEnd")
    val chartGradientEnd: Color = Color(0xFF2F5BD8)

    @get:JvmName("getChartGradientHigh")
    val chartGradientHigh: Color = Color(0xFF2F5BD8)

    /**
     * The tertiary grey, the one chart gradient member that is not the accent value.
     */
    @get:JvmName("getChartGradientLow")
    val chartGradientLow: Color = Color(0xFF8A8D93)

    @get:JvmName("getChartGradientStart")
    val chartGradientStart: Color = Color(0xFF2F5BD8)

    /**
     * The green of success; chartMissed below holds the red of error.
     */
    @get:JvmName("getChartMet")
    val chartMet: Color = Color(0xFF2E7D32)

    @get:JvmName("getChartMissed")
    val chartMissed: Color = Color(0xFFC62828)

    @get:JvmName("getChartPrimary")
    val chartPrimary: Color = Color(0xFF2F5BD8)

    @get:JvmName("getChartProgress")
    val chartProgress: Color = Color(0xFF2F5BD8)

    /**
     * The secondary grey of textSecondary.
     */
    @get:JvmName("getChartSecondary")
    val chartSecondary: Color = Color(0xFF5C5F66)

    /**
     * The border grey.
     */
    @get:JvmName("getChartStroke")
    val chartStroke: Color = Color(0xFFDDDFE3)

    @get:JvmName("getChartText")
    val chartText: Color = Color(0xFF1B1B1F)

    /**
     * The light grey of backgroundSecondary, as does chatInputBackground.
     */
    @get:JvmName("getChatBackground")
    val chatBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getChatInputBackground")
    val chatInputBackground: Color = Color(0xFFF4F5F7)

    /**
     * Opaque white; the check icon members below hold the dark text value.
     */
    @get:JvmName("getCheckBackground")
    val checkBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getCheckIconColor")
    val checkIconColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getCheckIconTint")
    val checkIconTint: Color = Color(0xFF1B1B1F)

    @get:JvmName("getCheckMarkTint")
    val checkMarkTint: Color = Color(0xFF1B1B1F)

    @get:JvmName("getCheckTint")
    val checkTint: Color = Color(0xFF1B1B1F)

    @get:JvmName("getCheckboxBackground")
    val checkboxBackground: Color = Color(0xFFFFFFFF)

    /**
     * The accent value, while checkboxUnchecked holds the disabled grey.
     */
    @get:JvmName("getCheckboxChecked")
    val checkboxChecked: Color = Color(0xFF2F5BD8)

    /**
     * The secondary grey.
     */
    @get:JvmName("getCheckboxLabel")
    val checkboxLabel: Color = Color(0xFF5C5F66)

    @get:JvmName("getCheckboxTint")
    val checkboxTint: Color = Color(0xFF1B1B1F)

    @get:JvmName("getCheckboxUnchecked")
    val checkboxUnchecked: Color = Color(0xFFA6A8AD)

    /**
     * The accent value; checkedTrackColor holds it too, and uncheckedTrackColor holds the disabled
     * container grey.
     */
    @get:JvmName("getCheckedColor")
    val checkedColor: Color = Color(0xFF2F5BD8)

    @get:JvmName("getCheckedTrackColor")
    val checkedTrackColor: Color = Color(0xFF2F5BD8)

    @get:JvmName("getChevronColor")
    val chevronColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getChevronTint")
    val chevronTint: Color = Color(0xFF1B1B1F)

    /**
     * The light grey of backgroundSecondary; chipText holds the dark text value.
     */
    @get:JvmName("getChipBackground")
    val chipBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getChipText")
    val chipText: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white; circleProgress holds the accent value and circleTrack the border grey.
     */
    @get:JvmName("getCircleBackground")
    val circleBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getCircleProgress")
    val circleProgress: Color = Color(0xFF2F5BD8)

    /**
     * The same 12% black as buttonShadow.
     */
    @get:JvmName("getCircleShadow")
    val circleShadow: Color = Color(0x1F000000)

    @get:JvmName("getCircleTrack")
    val circleTrack: Color = Color(0xFFDDDFE3)

    /**
     * The secondary grey.
     */
    @get:JvmName("getClickableSecondaryStates")
    val clickableSecondaryStates: Color = Color(0xFF5C5F66)

    /**
     * The close members hold the dark text value.
     */
    @get:JvmName("getCloseButtonColor")
    val closeButtonColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getCloseIconColor")
    val closeIconColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getCloseIconTint")
    val closeIconTint: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white.
     */
    @get:JvmName("getCollapsedToolbarBackground")
    val collapsedToolbarBackground: Color = Color(0xFFFFFFFF)

    /**
     * colorAlternative and colorNightGray hold the dark text value; colorBasePrimary, colorGhost
     * and colorOnPrimarySecond hold opaque white.
     */
    @get:JvmName("getColorAlternative")
    val colorAlternative: Color = Color(0xFF1B1B1F)

    @get:JvmName("getColorBasePrimary")
    val colorBasePrimary: Color = Color(0xFFFFFFFF)

    @get:JvmName("getColorGhost")
    val colorGhost: Color = Color(0xFFFFFFFF)

    @get:JvmName("getColorNightGray")
    val colorNightGray: Color = Color(0xFF1B1B1F)

    @get:JvmName("getColorOnPrimarySecond")
    val colorOnPrimarySecond: Color = Color(0xFFFFFFFF)

    /**
     * The green of success; completedLine below holds it too.
     */
    @get:JvmName("getCompletedIcon")
    val completedIcon: Color = Color(0xFF2E7D32)

    @get:JvmName("getCompletedLine")
    val completedLine: Color = Color(0xFF2E7D32)

    /**
     * Alpha byte 0x66 is 102 of 255, about 40% opaque black; overlay, imageOverlay and sheetScrim
     * share it.
     */
    @get:JvmName("getCompletedOverlay")
    val completedOverlay: Color = Color(0x66000000)

    @get:JvmName("getContainerBackground")
    val containerBackground: Color = Color(0xFFFFFFFF)

    /**
     * The dark text value.
     */
    @get:JvmName("getContent")
    val content: Color = Color(0xFF1B1B1F)

    /**
     * The accent value, as does contentLink.
     */
    @get:JvmName("getContentAccent")
    val contentAccent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getContentColor")
    val contentColor: Color = Color(0xFF1B1B1F)

    /**
     * The disabled grey.
     */
    @get:JvmName("getContentDisabled")
    val contentDisabled: Color = Color(0xFFA6A8AD)

    @get:JvmName("getContentLink")
    val contentLink: Color = Color(0xFF2F5BD8)

    @get:JvmName("getContentPrimary")
    val contentPrimary: Color = Color(0xFF1B1B1F)

    /**
     * The secondary grey.
     */
    @get:JvmName("getContentSecondary")
    val contentSecondary: Color = Color(0xFF5C5F66)

    /**
     * The light grey of backgroundSecondary; the active background holds the pale accent.
     */
    @get:JvmName("getControlBackground")
    val controlBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getControlBackgroundActive")
    val controlBackgroundActive: Color = Color(0xFFE6ECFB)

    @get:JvmName("getControlBorder")
    val controlBorder: Color = Color(0xFFDDDFE3)

    @get:JvmName("getControlContent")
    val controlContent: Color = Color(0xFF1B1B1F)

    /**
     * The accent value, like controlSelectedContent.
     */
    @get:JvmName("getControlContentActive")
    val controlContentActive: Color = Color(0xFF2F5BD8)

    /**
     * The disabled grey, like controlUnselectedContent.
     */
    @get:JvmName("getControlDisabled")
    val controlDisabled: Color = Color(0xFFA6A8AD)

    @get:JvmName("getControlIcon")
    val controlIcon: Color = Color(0xFF1B1B1F)

    @get:JvmName("getControlSelectedBackground")
    val controlSelectedBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getControlSelectedContent")
    val controlSelectedContent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getControlText")
    val controlText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getControlUnselectedContent")
    val controlUnselectedContent: Color = Color(0xFFA6A8AD)

    /**
     * The light grey; controlsText holds the secondary grey.
     */
    @get:JvmName("getControlsBackground")
    val controlsBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getControlsText")
    val controlsText: Color = Color(0xFF5C5F66)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getCountdownBackground")
    val countdownBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getCursor")
    val cursor: Color = Color(0xFF1B1B1F)

    /**
     * The red of error, as do deleteButtonColor and destructive.
     */
    @get:JvmName("getDangerColor")
    val dangerColor: Color = Color(0xFFC62828)

    /**
     * darkColor and darkLight both hold the dark text value.
     */
    @get:JvmName("getDarkColor")
    val darkColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getDarkLight")
    val darkLight: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white; dateSeparatorText holds the dark text value.
     */
    @get:JvmName("getDateSeparatorBackground")
    val dateSeparatorBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getDateSeparatorText")
    val dateSeparatorText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getDayBackground")
    val dayBackground: Color = Color(0xFFFFFFFF)

    /**
     * The accent value; the default gradient start and end hold it too.
     */
    @get:JvmName("getDefaultAccent")
    val defaultAccent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getDefaultGradientEnd")
    val defaultGradientEnd: Color = Color(0xFF2F5BD8)

    @get:JvmName("getDefaultGradientStart")
    val defaultGradientStart: Color = Color(0xFF2F5BD8)

    @get:JvmName("getDefaultInsightTint")
    val defaultInsightTint: Color = Color(0xFF2F5BD8)

    @get:JvmName("getDeleteButtonColor")
    val deleteButtonColor: Color = Color(0xFFC62828)

    /**
     * The secondary grey, as does descriptionTextColor.
     */
    @get:JvmName("getDescriptionText")
    val descriptionText: Color = Color(0xFF5C5F66)

    @get:JvmName("getDescriptionTextColor")
    val descriptionTextColor: Color = Color(0xFF5C5F66)

    @get:JvmName("getDestructive")
    val destructive: Color = Color(0xFFC62828)

    /**
     * Opaque white, as does dialogBackgroundColor.
     */
    @get:JvmName("getDialogBG")
    val dialogBG: Color = Color(0xFFFFFFFF)

    @get:JvmName("getDialogBackgroundColor")
    val dialogBackgroundColor: Color = Color(0xFFFFFFFF)

    /**
     * The disabled grey shared with the other disabled text and thumb members.
     */
    @get:JvmName("getDisabled")
    val disabled: Color = Color(0xFFA6A8AD)

    @get:JvmName("getDisabledText")
    val disabledText: Color = Color(0xFFA6A8AD)

    @get:JvmName("getDisabledTextColor")
    val disabledTextColor: Color = Color(0xFFA6A8AD)

    @get:JvmName("getDisabledThumbColor")
    val disabledThumbColor: Color = Color(0xFFA6A8AD)

    /**
     * The tertiary grey.
     */
    @get:JvmName("getDisclaimerText")
    val disclaimerText: Color = Color(0xFF8A8D93)

    /**
     * Opaque white; discountLabelText holds the secondary grey.
     */
    @get:JvmName("getDiscountLabelBackground")
    val discountLabelBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getDiscountLabelText")
    val discountLabelText: Color = Color(0xFF5C5F66)

    /**
     * The border grey; dividerError holds the red of error.
     */
    @get:JvmName("getDivider")
    val divider: Color = Color(0xFFDDDFE3)

    @get:JvmName("getDividerColor")
    val dividerColor: Color = Color(0xFFDDDFE3)

    @get:JvmName("getDividerError")
    val dividerError: Color = Color(0xFFC62828)

    @get:JvmName("getDividerPrimary")
    val dividerPrimary: Color = Color(0xFFDDDFE3)

    @get:JvmName("getDividerSecondary")
    val dividerSecondary: Color = Color(0xFFDDDFE3)

    /**
     * The dark text value; dwN4 and dwN6 hold it too.
     */
    @get:JvmName("getDotsColor")
    val dotsColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getDwN4")
    val dwN4: Color = Color(0xFF1B1B1F)

    @get:JvmName("getDwN6")
    val dwN6: Color = Color(0xFF1B1B1F)

    /**
     * The green of bmiNormal, as does eatingAccent.
     */
    @get:JvmName("getEatIndicator")
    val eatIndicator: Color = Color(0xFF43A047)

    @get:JvmName("getEatingAccent")
    val eatingAccent: Color = Color(0xFF43A047)

    @get:JvmName("getEmphasisText")
    val emphasisText: Color = Color(0xFF1B1B1F)

    /**
     * The disabled grey, as do the empty state members.
     */
    @get:JvmName("getEmptyProgressColor")
    val emptyProgressColor: Color = Color(0xFFA6A8AD)

    @get:JvmName("getEmptyStateIcon")
    val emptyStateIcon: Color = Color(0xFFA6A8AD)

    @get:JvmName("getEmptyStateText")
    val emptyStateText: Color = Color(0xFFA6A8AD)

    @get:JvmName("getEnabledTextColor")
    val enabledTextColor: Color = Color(0xFF1B1B1F)

    /**
     * The red shared with errorColor, errorIcon, errorLine, errorText and textError.
     */
    @get:JvmName("getError")
    val error: Color = Color(0xFFC62828)

    /**
     * The pale red shared with negativeBackground.
     */
    @get:JvmName("getErrorBackground")
    val errorBackground: Color = Color(0xFFFDECEC)

    @get:JvmName("getErrorColor")
    val errorColor: Color = Color(0xFFC62828)

    @get:JvmName("getErrorIcon")
    val errorIcon: Color = Color(0xFFC62828)

    @get:JvmName("getErrorLine")
    val errorLine: Color = Color(0xFFC62828)

    @get:JvmName("getErrorText")
    val errorText: Color = Color(0xFFC62828)

    /**
     * Opaque white; explainerText holds the secondary grey.
     */
    @get:JvmName("getExplainerBackground")
    val explainerBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getExplainerText")
    val explainerText: Color = Color(0xFF5C5F66)

    /**
     * Alpha byte 00, fully transparent white; fadeStart below is the same RGB at full alpha, so a
     * gradient between the two changes only opacity.
     */
    @get:JvmName("getFadeEnd")
    val fadeEnd: Color = Color(0x00FFFFFF)

    @get:JvmName("getFadeStart")
    val fadeStart: Color = Color(0xFFFFFFFF)

    /**
     * The orange of warning; the fair gradient members and fairInsightTint hold it too.
     */
    @get:JvmName("getFairAccent")
    val fairAccent: Color = Color(0xFFE65100)

    @get:JvmName("getFairGradientEnd")
    val fairGradientEnd: Color = Color(0xFFE65100)

    @get:JvmName("getFairGradientStart")
    val fairGradientStart: Color = Color(0xFFE65100)

    @get:JvmName("getFairInsightTint")
    val fairInsightTint: Color = Color(0xFFE65100)

    /**
     * The accent value, as does fastingAccent.
     */
    @get:JvmName("getFastIndicator")
    val fastIndicator: Color = Color(0xFF2F5BD8)

    @get:JvmName("getFastingAccent")
    val fastingAccent: Color = Color(0xFF2F5BD8)

    /**
     * The green of bmiNormal.
     */
    @get:JvmName("getFatBurningZone")
    val fatBurningZone: Color = Color(0xFF43A047)

    @get:JvmName("getFavoriteTint")
    val favoriteTint: Color = Color(0xFF2F5BD8)

    @get:JvmName("getFeatureIconTint")
    val featureIconTint: Color = Color(0xFF1B1B1F)

    @get:JvmName("getFeatureLabelColor")
    val featureLabelColor: Color = Color(0xFF5C5F66)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getFieldBackground")
    val fieldBackground: Color = Color(0xFFF4F5F7)

    /**
     * The accent value; unfocusedIndicator holds the disabled grey.
     */
    @get:JvmName("getFocusedIndicator")
    val focusedIndicator: Color = Color(0xFF2F5BD8)

    /**
     * The purple shared with mealSnack; the start, end and phase members all hold it, so a
     * gradient from start to end shows one colour.
     */
    @get:JvmName("getFollicularGradientEnd")
    val follicularGradientEnd: Color = Color(0xFF8E24AA)

    @get:JvmName("getFollicularGradientStart")
    val follicularGradientStart: Color = Color(0xFF8E24AA)

    @get:JvmName("getFollicularPhaseColor")
    val follicularPhaseColor: Color = Color(0xFF8E24AA)

    /**
     * All six bad food score members hold the red of error.
     */
    @get:JvmName("getFoodScoreBadBlur")
    val foodScoreBadBlur: Color = Color(0xFFC62828)

    @get:JvmName("getFoodScoreBadDescription")
    val foodScoreBadDescription: Color = Color(0xFFC62828)

    @get:JvmName("getFoodScoreBadGradient1")
    val foodScoreBadGradient1: Color = Color(0xFFC62828)

    @get:JvmName("getFoodScoreBadGradient2")
    val foodScoreBadGradient2: Color = Color(0xFFC62828)

    @get:JvmName("getFoodScoreBadHighlight")
    val foodScoreBadHighlight: Color = Color(0xFFC62828)

    @get:JvmName("getFoodScoreBadTitle")
    val foodScoreBadTitle: Color = Color(0xFFC62828)

    /**
     * All six excellent food score members hold the green of success, the same as the good ones
     * further down.
     */
    @get:JvmName("getFoodScoreExcellentBlur")
    val foodScoreExcellentBlur: Color = Color(0xFF2E7D32)

    @get:JvmName("getFoodScoreExcellentDescription")
    val foodScoreExcellentDescription: Color = Color(0xFF2E7D32)

    @get:JvmName("getFoodScoreExcellentGradient1")
    val foodScoreExcellentGradient1: Color = Color(0xFF2E7D32)

    @get:JvmName("getFoodScoreExcellentGradient2")
    val foodScoreExcellentGradient2: Color = Color(0xFF2E7D32)

    @get:JvmName("getFoodScoreExcellentHighlight")
    val foodScoreExcellentHighlight: Color = Color(0xFF2E7D32)

    @get:JvmName("getFoodScoreExcellentTitle")
    val foodScoreExcellentTitle: Color = Color(0xFF2E7D32)

    /**
     * All six fair food score members hold the orange of warning.
     */
    @get:JvmName("getFoodScoreFairBlur")
    val foodScoreFairBlur: Color = Color(0xFFE65100)

    @get:JvmName("getFoodScoreFairDescription")
    val foodScoreFairDescription: Color = Color(0xFFE65100)

    @get:JvmName("getFoodScoreFairGradient1")
    val foodScoreFairGradient1: Color = Color(0xFFE65100)

    @get:JvmName("getFoodScoreFairGradient2")
    val foodScoreFairGradient2: Color = Color(0xFFE65100)

    @get:JvmName("getFoodScoreFairHighlight")
    val foodScoreFairHighlight: Color = Color(0xFFE65100)

    @get:JvmName("getFoodScoreFairTitle")
    val foodScoreFairTitle: Color = Color(0xFFE65100)

    /**
     * The good food score members hold the same green as the excellent ones.
     */
    @get:JvmName("getFoodScoreGoodBlur")
    val foodScoreGoodBlur: Color = Color(0xFF2E7D32)

    @get:JvmName("getFoodScoreGoodDescription")
    val foodScoreGoodDescription: Color = Color(0xFF2E7D32)

    @get:JvmName("getFoodScoreGoodGradient1")
    val foodScoreGoodGradient1: Color = Color(0xFF2E7D32)

    @get:JvmName("getFoodScoreGoodGradient2")
    val foodScoreGoodGradient2: Color = Color(0xFF2E7D32)

    @get:JvmName("getFoodScoreGoodHighlight")
    val foodScoreGoodHighlight: Color = Color(0xFF2E7D32)

    @get:JvmName("getFoodScoreGoodTitle")
    val foodScoreGoodTitle: Color = Color(0xFF2E7D32)

    /**
     * The green of success, as does goodInsightTint.
     */
    @get:JvmName("getGoodAccent")
    val goodAccent: Color = Color(0xFF2E7D32)

    @get:JvmName("getGoodInsightTint")
    val goodInsightTint: Color = Color(0xFF2E7D32)

    /**
     * The red of bmiObese; grade1 below holds the green of bmiNormal.
     */
    @get:JvmName("getGrade0")
    val grade0: Color = Color(0xFFE53935)

    @get:JvmName("getGrade1")
    val grade1: Color = Color(0xFF43A047)

    /**
     * The accent value; gradientMiddle and gradientStart hold it too.
     */
    @get:JvmName("getGradientEnd")
    val gradientEnd: Color = Color(0xFF2F5BD8)

    @get:JvmName("getGradientMiddle")
    val gradientMiddle: Color = Color(0xFF2F5BD8)

    @get:JvmName("getGradientStart")
    val gradientStart: Color = Color(0xFF2F5BD8)

    /**
     * Alpha byte 0xD9 is 217 of 255, about 85% opaque, which matches the 85 in the name.
     */
    @get:JvmName("getGray85")
    val gray85: Color = Color(0xD99E9E9E)

    /**
     * The green of success, as does greenIconTint.
     */
    @get:JvmName("getGreen")
    val green: Color = Color(0xFF2E7D32)

    @get:JvmName("getGreenIconTint")
    val greenIconTint: Color = Color(0xFF2E7D32)

    /**
     * The dark text value, as does headingText.
     */
    @get:JvmName("getHeaderText")
    val headerText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getHeadingText")
    val headingText: Color = Color(0xFF1B1B1F)

    /**
     * The accent value; highlightBackground holds the pale accent and highlightBorder the border
     * grey.
     */
    @get:JvmName("getHighlight")
    val highlight: Color = Color(0xFF2F5BD8)

    @get:JvmName("getHighlightBackground")
    val highlightBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getHighlightBorder")
    val highlightBorder: Color = Color(0xFFDDDFE3)

    @get:JvmName("getHighlightColor")
    val highlightColor: Color = Color(0xFF2F5BD8)

    @get:JvmName("getHighlightPrimary")
    val highlightPrimary: Color = Color(0xFF2F5BD8)

    /**
     * The secondary grey, unlike the other highlight members.
     */
    @get:JvmName("getHighlightSecondary")
    val highlightSecondary: Color = Color(0xFF5C5F66)

    @get:JvmName("getHighlightText")
    val highlightText: Color = Color(0xFF2F5BD8)

    @get:JvmName("getHighlightTextColor")
    val highlightTextColor: Color = Color(0xFF2F5BD8)

    /**
     * The orange of warning.
     */
    @get:JvmName("getHighlightWarning")
    val highlightWarning: Color = Color(0xFFE65100)

    /**
     * The light grey of backgroundSecondary; hint text holds the tertiary grey.
     */
    @get:JvmName("getHintBackground")
    val hintBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getHintText")
    val hintText: Color = Color(0xFF8A8D93)

    @get:JvmName("getHintTextColor")
    val hintTextColor: Color = Color(0xFF8A8D93)

    /**
     * The blue of bmiUnderweight.
     */
    @get:JvmName("getHydro100")
    val hydro100: Color = Color(0xFF1E88E5)

    /**
     * The dark text value.
     */
    @get:JvmName("getIcon")
    val icon: Color = Color(0xFF1B1B1F)

    /**
     * The accent value, as does iconActive.
     */
    @get:JvmName("getIconAccent")
    val iconAccent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getIconActive")
    val iconActive: Color = Color(0xFF2F5BD8)

    /**
     * Opaque white.
     */
    @get:JvmName("getIconBackground")
    val iconBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getIconBackgroundColor")
    val iconBackgroundColor: Color = Color(0xFFFFFFFF)

    /**
     * The border grey.
     */
    @get:JvmName("getIconBorder")
    val iconBorder: Color = Color(0xFFDDDFE3)

    /**
     * Opaque white; the disabled container grey is held by the member below.
     */
    @get:JvmName("getIconButtonContainer")
    val iconButtonContainer: Color = Color(0xFFFFFFFF)

    @get:JvmName("getIconButtonContainerDisabled")
    val iconButtonContainerDisabled: Color = Color(0xFFEEEEF0)

    /**
     * The dark text value; the disabled content below holds the disabled grey.
     */
    @get:JvmName("getIconButtonContent")
    val iconButtonContent: Color = Color(0xFF1B1B1F)

    @get:JvmName("getIconButtonContentDisabled")
    val iconButtonContentDisabled: Color = Color(0xFFA6A8AD)

    /**
     * Opaque white, the same as iconButtonContentInverted below, so the inverted disabled and
     * enabled contents do not differ.
     */
    @get:JvmName("getIconButtonContentDisabledInverted")
    val iconButtonContentDisabledInverted: Color = Color(0xFFFFFFFF)

    @get:JvmName("getIconButtonContentInverted")
    val iconButtonContentInverted: Color = Color(0xFFFFFFFF)

    /**
     * The dark text value.
     */
    @get:JvmName("getIconColor")
    val iconColor: Color = Color(0xFF1B1B1F)

    /**
     * The green of success.
     */
    @get:JvmName("getIconCompleted")
    val iconCompleted: Color = Color(0xFF2E7D32)

    @get:JvmName("getIconContainer")
    val iconContainer: Color = Color(0xFFFFFFFF)

    @get:JvmName("getIconDefault")
    val iconDefault: Color = Color(0xFF1B1B1F)

    /**
     * The disabled grey, as does iconInactive.
     */
    @get:JvmName("getIconDisabled")
    val iconDisabled: Color = Color(0xFFA6A8AD)

    @get:JvmName("getIconGreen")
    val iconGreen: Color = Color(0xFF2E7D32)

    @get:JvmName("getIconInactive")
    val iconInactive: Color = Color(0xFFA6A8AD)

    /**
     * Opaque white, as do iconOnAccent and textInverse.
     */
    @get:JvmName("getIconInverse")
    val iconInverse: Color = Color(0xFFFFFFFF)

    /**
     * The tertiary grey.
     */
    @get:JvmName("getIconLowEmphasis")
    val iconLowEmphasis: Color = Color(0xFF8A8D93)

    @get:JvmName("getIconOnAccent")
    val iconOnAccent: Color = Color(0xFFFFFFFF)

    /**
     * The dark text value.
     */
    @get:JvmName("getIconOnStatusColor")
    val iconOnStatusColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getIconPrimary")
    val iconPrimary: Color = Color(0xFF1B1B1F)

    /**
     * The secondary grey.
     */
    @get:JvmName("getIconSecondary")
    val iconSecondary: Color = Color(0xFF5C5F66)

    /**
     * The green of success.
     */
    @get:JvmName("getIconSuccess")
    val iconSuccess: Color = Color(0xFF2E7D32)

    @get:JvmName("getIconTint")
    val iconTint: Color = Color(0xFF1B1B1F)

    /**
     * The orange of warning.
     */
    @get:JvmName("getIconWarning")
    val iconWarning: Color = Color(0xFFE65100)

    @get:JvmName("getImageBackground")
    val imageBackground: Color = Color(0xFFFFFFFF)

    /**
     * The same 40% black as completedOverlay.
     */
    @get:JvmName("getImageOverlay")
    val imageOverlay: Color = Color(0x66000000)

    /**
     * The grey of backgroundLower.
     */
    @get:JvmName("getImagePlaceholder")
    val imagePlaceholder: Color = Color(0xFFE9EAEE)

    @get:JvmName("getInactive")
    val inactive: Color = Color(0xFFA6A8AD)

    /**
     * The only member with this grey value.
     */
    @get:JvmName("getInactiveZone")
    val inactiveZone: Color = Color(0xFFBDBDBD)

    /**
     * The accent value; indicatorInactive holds the disabled grey.
     */
    @get:JvmName("getIndicatorActive")
    val indicatorActive: Color = Color(0xFF2F5BD8)

    @get:JvmName("getIndicatorBackgroundColor")
    val indicatorBackgroundColor: Color = Color(0xFFFFFFFF)

    @get:JvmName("getIndicatorInactive")
    val indicatorInactive: Color = Color(0xFFA6A8AD)

    /**
     * The accent value; infoBackground and infoButtonBackground hold the pale accent.
     */
    @get:JvmName("getInfoAccent")
    val infoAccent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getInfoBackground")
    val infoBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getInfoButtonBackground")
    val infoButtonBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getInfoIcon")
    val infoIcon: Color = Color(0xFF2F5BD8)

    @get:JvmName("getInfoIconTint")
    val infoIconTint: Color = Color(0xFF2F5BD8)

    @get:JvmName("getInfoText")
    val infoText: Color = Color(0xFF2F5BD8)

    /**
     * ink0 and ink1 both hold the dark text value.
     */
    @get:JvmName("getInk0")
    val ink0: Color = Color(0xFF1B1B1F)

    @get:JvmName("getInk1")
    val ink1: Color = Color(0xFF1B1B1F)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getInputBackground")
    val inputBackground: Color = Color(0xFFF4F5F7)

    /**
     * The accent value; inputTextUnfocused holds the disabled grey.
     */
    @get:JvmName("getInputTextFocused")
    val inputTextFocused: Color = Color(0xFF2F5BD8)

    @get:JvmName("getInputTextUnfocused")
    val inputTextUnfocused: Color = Color(0xFFA6A8AD)

    /**
     * The pale accent, as does insightCardBackground.
     */
    @get:JvmName("getInsightBackground")
    val insightBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getInsightCardBackground")
    val insightCardBackground: Color = Color(0xFFE6ECFB)

    /**
     * The pink shared with the menstrual members.
     */
    @get:JvmName("getIntenseZone")
    val intenseZone: Color = Color(0xFFD81B60)

    /**
     * The light grey of backgroundSecondary, as do itemBackgroundColor and itemsBackground.
     */
    @get:JvmName("getItemBackground")
    val itemBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getItemBackgroundColor")
    val itemBackgroundColor: Color = Color(0xFFF4F5F7)

    @get:JvmName("getItemTextColor")
    val itemTextColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getItemsBackground")
    val itemsBackground: Color = Color(0xFFF4F5F7)

    /**
     * The only member with this value; its blue byte is F0, not the FF of white.
     */
    @get:JvmName("getIvory")
    val ivory: Color = Color(0xFFFFFFF0)

    /**
     * Opaque white; the label text members hold the secondary grey.
     */
    @get:JvmName("getLabelBackground")
    val labelBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getLabelBeginner")
    val labelBeginner: Color = Color(0xFF5C5F66)

    @get:JvmName("getLabelBorder")
    val labelBorder: Color = Color(0xFFDDDFE3)

    @get:JvmName("getLabelColor")
    val labelColor: Color = Color(0xFF5C5F66)

    @get:JvmName("getLabelPopular")
    val labelPopular: Color = Color(0xFF5C5F66)

    @get:JvmName("getLabelText")
    val labelText: Color = Color(0xFF5C5F66)

    @get:JvmName("getLabelTextColor")
    val labelTextColor: Color = Color(0xFF5C5F66)

    @get:JvmName("getLandscapePlayerBackground")
    val landscapePlayerBackground: Color = Color(0xFFFFFFFF)

    /**
     * The green of success; levelCritical holds the red of error and levelLow the orange of
     * warning.
     */
    @get:JvmName("getLevelCharging")
    val levelCharging: Color = Color(0xFF2E7D32)

    @get:JvmName("getLevelCritical")
    val levelCritical: Color = Color(0xFFC62828)

    @get:JvmName("getLevelLow")
    val levelLow: Color = Color(0xFFE65100)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getLightColor")
    val lightColor: Color = Color(0xFFF4F5F7)

    /**
     * The border grey, as do line1 and linePrimary; lineGreen holds the green of success.
     */
    @get:JvmName("getLine")
    val line: Color = Color(0xFFDDDFE3)

    @get:JvmName("getLine1")
    val line1: Color = Color(0xFFDDDFE3)

    @get:JvmName("getLineGreen")
    val lineGreen: Color = Color(0xFF2E7D32)

    @get:JvmName("getLinePrimary")
    val linePrimary: Color = Color(0xFFDDDFE3)

    /**
     * The accent value.
     */
    @get:JvmName("getLink")
    val link: Color = Color(0xFF2F5BD8)

    @get:JvmName("getLinkButtonBorder")
    val linkButtonBorder: Color = Color(0xFFDDDFE3)

    /**
     * The accent value; the disabled link content holds the disabled grey.
     */
    @get:JvmName("getLinkButtonContent")
    val linkButtonContent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getLinkButtonContentDisabled")
    val linkButtonContentDisabled: Color = Color(0xFFA6A8AD)

    @get:JvmName("getLinkText")
    val linkText: Color = Color(0xFF2F5BD8)

    /**
     * Opaque white.
     */
    @get:JvmName("getListBackground")
    val listBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getLoaderBackground")
    val loaderBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getLoaderBackgroundColor")
    val loaderBackgroundColor: Color = Color(0xFFFFFFFF)

    /**
     * The dark text value, while loaderIndicatorColor holds the accent value and loaderTrackColor
     * the border grey.
     */
    @get:JvmName("getLoaderColor")
    val loaderColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getLoaderIndicatorColor")
    val loaderIndicatorColor: Color = Color(0xFF2F5BD8)

    @get:JvmName("getLoaderTrackColor")
    val loaderTrackColor: Color = Color(0xFFDDDFE3)

    /**
     * The disabled container grey; the lock icon members hold the disabled grey.
     */
    @get:JvmName("getLockBackground")
    val lockBackground: Color = Color(0xFFEEEEF0)

    @get:JvmName("getLockIcon")
    val lockIcon: Color = Color(0xFFA6A8AD)

    @get:JvmName("getLockIconTint")
    val lockIconTint: Color = Color(0xFFA6A8AD)

    /** Written from its callers (the Health Connect banners): a logo tile's thin border: light grey. */
    @get:JvmName("getLogoBorder")
    val logoBorder: Color = Color(0xFFE0E0E0)

    /**
     * All five lower members here hold the tertiary grey.
     */
    @get:JvmName("getLowerA10")
    val lowerA10: Color = Color(0xFF8A8D93)

    @get:JvmName("getLowerA4")
    val lowerA4: Color = Color(0xFF8A8D93)

    @get:JvmName("getLowerN3")
    val lowerN3: Color = Color(0xFF8A8D93)

    @get:JvmName("getLowerS0")
    val lowerS0: Color = Color(0xFF8A8D93)

    @get:JvmName("getLowerUx")
    val lowerUx: Color = Color(0xFF8A8D93)

    /**
     * The yellow shared with yellow; start, end and phase hold the same value.
     */
    @get:JvmName("getLutealGradientEnd")
    val lutealGradientEnd: Color = Color(0xFFF9A825)

    @get:JvmName("getLutealGradientStart")
    val lutealGradientStart: Color = Color(0xFFF9A825)

    @get:JvmName("getLutealPhaseColor")
    val lutealPhaseColor: Color = Color(0xFFF9A825)

    /**
     * The dark text value.
     */
    @get:JvmName("getMainTextDark")
    val mainTextDark: Color = Color(0xFF1B1B1F)

    /**
     * The accent value; markerText holds the dark text value.
     */
    @get:JvmName("getMarker")
    val marker: Color = Color(0xFF2F5BD8)

    @get:JvmName("getMarkerText")
    val markerText: Color = Color(0xFF1B1B1F)

    /**
     * The amber shared with ratingActive, ratingStar and tipSparkle.
     */
    @get:JvmName("getMealBreakfast")
    val mealBreakfast: Color = Color(0xFFFFB300)

    /**
     * The blue of bmiUnderweight.
     */
    @get:JvmName("getMealDinner")
    val mealDinner: Color = Color(0xFF1E88E5)

    /**
     * The green of bmiNormal.
     */
    @get:JvmName("getMealLunch")
    val mealLunch: Color = Color(0xFF43A047)

    /**
     * The purple of the follicular members.
     */
    @get:JvmName("getMealSnack")
    val mealSnack: Color = Color(0xFF8E24AA)

    /**
     * The pink of intenseZone; start, end and phase hold the same value.
     */
    @get:JvmName("getMenstrualGradientEnd")
    val menstrualGradientEnd: Color = Color(0xFFD81B60)

    @get:JvmName("getMenstrualGradientStart")
    val menstrualGradientStart: Color = Color(0xFFD81B60)

    @get:JvmName("getMenstrualPhaseColor")
    val menstrualPhaseColor: Color = Color(0xFFD81B60)

    /**
     * The dark text value.
     */
    @get:JvmName("getMirageBlack")
    val mirageBlack: Color = Color(0xFF1B1B1F)

    @get:JvmName("getModerateZone")
    val moderateZone: Color = Color(0xFF1B1B1F)

    /**
     * The tertiary grey.
     */
    @get:JvmName("getMutedText")
    val mutedText: Color = Color(0xFF8A8D93)

    /**
     * The accent value; start and end hold the same value.
     */
    @get:JvmName("getMyProgressGradientEnd")
    val myProgressGradientEnd: Color = Color(0xFF2F5BD8)

    @get:JvmName("getMyProgressGradientStart")
    val myProgressGradientStart: Color = Color(0xFF2F5BD8)

    /**
     * The dark text value; navIconBackground holds opaque white.
     */
    @get:JvmName("getNavColor")
    val navColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getNavIconBackground")
    val navIconBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getNavIconTint")
    val navIconTint: Color = Color(0xFF1B1B1F)

    @get:JvmName("getNavigationText")
    val navigationText: Color = Color(0xFF1B1B1F)

    /**
     * The red of error, as do negativeAction, negativeIconColor and negativeTrend.
     */
    @get:JvmName("getNegative")
    val negative: Color = Color(0xFFC62828)

    @get:JvmName("getNegativeAction")
    val negativeAction: Color = Color(0xFFC62828)

    /**
     * The pale red of errorBackground.
     */
    @get:JvmName("getNegativeBackground")
    val negativeBackground: Color = Color(0xFFFDECEC)

    @get:JvmName("getNegativeBackgroundColor")
    val negativeBackgroundColor: Color = Color(0xFFFDECEC)

    @get:JvmName("getNegativeIconColor")
    val negativeIconColor: Color = Color(0xFFC62828)

    @get:JvmName("getNegativeTrend")
    val negativeTrend: Color = Color(0xFFC62828)

    /**
     * The only member with this green; neonGreen2 below holds the green of success.
     */
    @get:JvmName("getNeonGreen0")
    val neonGreen0: Color = Color(0xFF66BB6A)

    @get:JvmName("getNeonGreen2")
    val neonGreen2: Color = Color(0xFF2E7D32)

    /**
     * The dark text value; the neutral background and fill members hold the light grey of
     * backgroundSecondary.
     */
    @get:JvmName("getNeutral")
    val neutral: Color = Color(0xFF1B1B1F)

    @get:JvmName("getNeutralBackgroundColor")
    val neutralBackgroundColor: Color = Color(0xFFF4F5F7)

    @get:JvmName("getNeutralColor")
    val neutralColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getNeutralFill")
    val neutralFill: Color = Color(0xFFF4F5F7)

    @get:JvmName("getNeutralHighA1")
    val neutralHighA1: Color = Color(0xFF1B1B1F)

    @get:JvmName("getNeutralIconColor")
    val neutralIconColor: Color = Color(0xFF1B1B1F)

    /**
     * The tertiary grey.
     */
    @get:JvmName("getNeutralLowA3")
    val neutralLowA3: Color = Color(0xFF8A8D93)

    /**
     * The accent value.
     */
    @get:JvmName("getNoticeAccent")
    val noticeAccent: Color = Color(0xFF2F5BD8)

    /**
     * The green of success.
     */
    @get:JvmName("getOkIcon")
    val okIcon: Color = Color(0xFF2E7D32)

    /**
     * Opaque white.
     */
    @get:JvmName("getOnAccent")
    val onAccent: Color = Color(0xFFFFFFFF)

    /** Written from its callers (the Health Connect banners): text on the additional background: dark. */
    @get:JvmName("getOnAdditionalBackground")
    val onAdditionalBackground: Color = Color(0xFF1B1B1F)

    /** Written from its callers (the Health Connect banners): secondary text on the additional background: grey. */
    @get:JvmName("getOnAdditionalBackgroundSecondary")
    val onAdditionalBackgroundSecondary: Color = Color(0xFF5F6368)

    /**
     * The dark text value.
     */
    @get:JvmName("getOnBackground")
    val onBackground: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white, the same as onAccent.
     */
    @get:JvmName("getOnPrimary")
    val onPrimary: Color = Color(0xFFFFFFFF)

    @get:JvmName("getOnProgressFill")
    val onProgressFill: Color = Color(0xFF1B1B1F)

    /**
     * The secondary grey of textSecondary.
     */
    @get:JvmName("getOnSecondary")
    val onSecondary: Color = Color(0xFF5C5F66)

    /**
     * Opaque white.
     */
    @get:JvmName("getOnShadeDefault")
    val onShadeDefault: Color = Color(0xFFFFFFFF)

    /**
     * The dark text value, as does onSurfaceDefault.
     */
    @get:JvmName("getOnSurface")
    val onSurface: Color = Color(0xFF1B1B1F)

    @get:JvmName("getOnSurfaceDefault")
    val onSurfaceDefault: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white.
     */
    @get:JvmName("getOutgoingMessageBackground")
    val outgoingMessageBackground: Color = Color(0xFFFFFFFF)

    /**
     * The border grey, as do outlineColor and outlineVariant.
     */
    @get:JvmName("getOutline")
    val outline: Color = Color(0xFFDDDFE3)

    @get:JvmName("getOutlineColor")
    val outlineColor: Color = Color(0xFFDDDFE3)

    @get:JvmName("getOutlineVariant")
    val outlineVariant: Color = Color(0xFFDDDFE3)

    /**
     * The same 40% black as completedOverlay, as do the overlay members below.
     */
    @get:JvmName("getOverlay")
    val overlay: Color = Color(0x66000000)

    @get:JvmName("getOverlayBackground")
    val overlayBackground: Color = Color(0x66000000)

    @get:JvmName("getOverlayColor")
    val overlayColor: Color = Color(0x66000000)

    /**
     * Opaque white, unlike the translucent black of the other overlay members.
     */
    @get:JvmName("getOverlayContent")
    val overlayContent: Color = Color(0xFFFFFFFF)

    @get:JvmName("getOverlayDark")
    val overlayDark: Color = Color(0x66000000)

    /**
     * The translucent black of overlay.
     */
    @get:JvmName("getOverlayText")
    val overlayText: Color = Color(0x66000000)

    /**
     * The teal of the ovulatory members; start, end and phase hold the same value.
     */
    @get:JvmName("getOvulatoryGradientEnd")
    val ovulatoryGradientEnd: Color = Color(0xFF00897B)

    @get:JvmName("getOvulatoryGradientStart")
    val ovulatoryGradientStart: Color = Color(0xFF00897B)

    @get:JvmName("getOvulatoryPhaseColor")
    val ovulatoryPhaseColor: Color = Color(0xFF00897B)

    /**
     * The dark text value.
     */
    @get:JvmName("getPageNumberTextColor")
    val pageNumberTextColor: Color = Color(0xFF1B1B1F)

    /**
     * The tertiary grey, as does pastTitle.
     */
    @get:JvmName("getPastDate")
    val pastDate: Color = Color(0xFF8A8D93)

    @get:JvmName("getPastTitle")
    val pastTitle: Color = Color(0xFF8A8D93)

    @get:JvmName("getPatternColor")
    val patternColor: Color = Color(0xFF1B1B1F)

    /**
     * The red of bmiObese.
     */
    @get:JvmName("getPeakZone")
    val peakZone: Color = Color(0xFFE53935)

    @get:JvmName("getPeony")
    val peony: Color = Color(0xFF1B1B1F)

    /**
     * The accent value; periodBackground holds opaque white.
     */
    @get:JvmName("getPeriodAccent")
    val periodAccent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getPeriodBackground")
    val periodBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getPickerText")
    val pickerText: Color = Color(0xFF1B1B1F)

    /**
     * The tertiary grey, as does placeholderText.
     */
    @get:JvmName("getPlaceholder")
    val placeholder: Color = Color(0xFF8A8D93)

    /**
     * The border grey.
     */
    @get:JvmName("getPlaceholderAltColor")
    val placeholderAltColor: Color = Color(0xFFDDDFE3)

    /**
     * The grey of backgroundLower, as does placeholderLight.
     */
    @get:JvmName("getPlaceholderColor")
    val placeholderColor: Color = Color(0xFFE9EAEE)

    /**
     * The red of error.
     */
    @get:JvmName("getPlaceholderError")
    val placeholderError: Color = Color(0xFFC62828)

    /**
     * The same value as skeletonForeground, just lighter than placeholderColor.
     */
    @get:JvmName("getPlaceholderHighlightColor")
    val placeholderHighlightColor: Color = Color(0xFFF6F7F9)

    @get:JvmName("getPlaceholderLight")
    val placeholderLight: Color = Color(0xFFE9EAEE)

    @get:JvmName("getPlaceholderText")
    val placeholderText: Color = Color(0xFF8A8D93)

    /**
     * The disabled grey.
     */
    @get:JvmName("getPlaceholderTextBlocked")
    val placeholderTextBlocked: Color = Color(0xFFA6A8AD)

    /**
     * Opaque white; playIconColor holds the dark text value.
     */
    @get:JvmName("getPlayIconBackground")
    val playIconBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getPlayIconColor")
    val playIconColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getPlayerBackground")
    val playerBackground: Color = Color(0xFFFFFFFF)

    /**
     * The accent value.
     */
    @get:JvmName("getPointer")
    val pointer: Color = Color(0xFF2F5BD8)

    /**
     * The red of error; the poor gradient members and poorInsightTint hold it too.
     */
    @get:JvmName("getPoorAccent")
    val poorAccent: Color = Color(0xFFC62828)

    @get:JvmName("getPoorGradientEnd")
    val poorGradientEnd: Color = Color(0xFFC62828)

    @get:JvmName("getPoorGradientStart")
    val poorGradientStart: Color = Color(0xFFC62828)

    @get:JvmName("getPoorInsightTint")
    val poorInsightTint: Color = Color(0xFFC62828)

    /**
     * Opaque white, as does landscapePlayerBackground.
     */
    @get:JvmName("getPortraitPlayerBackground")
    val portraitPlayerBackground: Color = Color(0xFFFFFFFF)

    /**
     * The green of success, as do the other positive members.
     */
    @get:JvmName("getPositive")
    val positive: Color = Color(0xFF2E7D32)

    @get:JvmName("getPositiveAccent")
    val positiveAccent: Color = Color(0xFF2E7D32)

    /**
     * The pale green of successBackground.
     */
    @get:JvmName("getPositiveBackground")
    val positiveBackground: Color = Color(0xFFE7F4E8)

    @get:JvmName("getPositiveBackgroundColor")
    val positiveBackgroundColor: Color = Color(0xFFE7F4E8)

    @get:JvmName("getPositiveIconColor")
    val positiveIconColor: Color = Color(0xFF2E7D32)

    @get:JvmName("getPositiveTrend")
    val positiveTrend: Color = Color(0xFF2E7D32)

    @get:JvmName("getPreviewText")
    val previewText: Color = Color(0xFF1B1B1F)

    /**
     * The accent value, as do primaryColor and primaryEmphasized.
     */
    @get:JvmName("getPrimary")
    val primary: Color = Color(0xFF2F5BD8)

    @get:JvmName("getPrimaryColor")
    val primaryColor: Color = Color(0xFF2F5BD8)

    /**
     * Opaque white, as does primaryMainBG.
     */
    @get:JvmName("getPrimaryContainer")
    val primaryContainer: Color = Color(0xFFFFFFFF)

    @get:JvmName("getPrimaryEmphasized")
    val primaryEmphasized: Color = Color(0xFF2F5BD8)

    @get:JvmName("getPrimaryMainBG")
    val primaryMainBG: Color = Color(0xFFFFFFFF)

    /**
     * The dark text value.
     */
    @get:JvmName("getPrimaryText")
    val primaryText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getPrimaryTextColor")
    val primaryTextColor: Color = Color(0xFF1B1B1F)

    /** The pull-to-refresh spinner (the accent colour). */
    /** Written from its callers (the Health Connect banners): the primary accent's light variant: pale blue. */
    @get:JvmName("getPrimaryVariant")
    val primaryVariant: Color = Color(0xFFE8EEFC)

    /**
     * The accent value.
     */
    @get:JvmName("getPullToRefreshProgress")
    val pullToRefreshProgress: Color = Color(0xFF2F5BD8)

    /**
     * Opaque white.
     */
    @get:JvmName("getPrimaryTextInverse")
    val primaryTextInverse: Color = Color(0xFFFFFFFF)

    /**
     * The accent value, like most progress members.
     */
    @get:JvmName("getProgress")
    val progress: Color = Color(0xFF2F5BD8)

    @get:JvmName("getProgressAccent")
    val progressAccent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getProgressActive")
    val progressActive: Color = Color(0xFF2F5BD8)

    @get:JvmName("getProgressActiveColor")
    val progressActiveColor: Color = Color(0xFF2F5BD8)

    /**
     * The orange of warning.
     */
    @get:JvmName("getProgressAttention")
    val progressAttention: Color = Color(0xFFE65100)

    /**
     * The pale accent, as do the other progress background members except the inactive one.
     */
    @get:JvmName("getProgressBackground")
    val progressBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getProgressBackgroundActive")
    val progressBackgroundActive: Color = Color(0xFFE6ECFB)

    @get:JvmName("getProgressBackgroundColor")
    val progressBackgroundColor: Color = Color(0xFFE6ECFB)

    /**
     * The disabled container grey.
     */
    @get:JvmName("getProgressBackgroundInactive")
    val progressBackgroundInactive: Color = Color(0xFFEEEEF0)

    @get:JvmName("getProgressColor")
    val progressColor: Color = Color(0xFF2F5BD8)

    @get:JvmName("getProgressDots")
    val progressDots: Color = Color(0xFF2F5BD8)

    /**
     * The red of error.
     */
    @get:JvmName("getProgressExceeded")
    val progressExceeded: Color = Color(0xFFC62828)

    /**
     * The pale accent, not the accent value of progressColor.
     */
    @get:JvmName("getProgressFill")
    val progressFill: Color = Color(0xFFE6ECFB)

    @get:JvmName("getProgressGeneral")
    val progressGeneral: Color = Color(0xFF2F5BD8)

    @get:JvmName("getProgressGradientColor")
    val progressGradientColor: Color = Color(0xFF2F5BD8)

    /**
     * The disabled grey.
     */
    @get:JvmName("getProgressInactive")
    val progressInactive: Color = Color(0xFFA6A8AD)

    @get:JvmName("getProgressInactiveColor")
    val progressInactiveColor: Color = Color(0xFFA6A8AD)

    /**
     * The accent value, as does progressIndicatorBlue.
     */
    @get:JvmName("getProgressIndicator")
    val progressIndicator: Color = Color(0xFF2F5BD8)

    @get:JvmName("getProgressIndicatorBlue")
    val progressIndicatorBlue: Color = Color(0xFF2F5BD8)

    @get:JvmName("getProgressIndicatorColor")
    val progressIndicatorColor: Color = Color(0xFF2F5BD8)

    @get:JvmName("getProgressIndicatorPink")
    val progressIndicatorPink: Color = Color(0xFF2F5BD8)

    @get:JvmName("getProgressIndicatorViolet")
    val progressIndicatorViolet: Color = Color(0xFF2F5BD8)

    /**
     * The dark text value.
     */
    @get:JvmName("getProgressText")
    val progressText: Color = Color(0xFF1B1B1F)

    /**
     * The border grey, as do the other progress track members.
     */
    @get:JvmName("getProgressTrack")
    val progressTrack: Color = Color(0xFFDDDFE3)

    @get:JvmName("getProgressTrackBlue")
    val progressTrackBlue: Color = Color(0xFFDDDFE3)

    @get:JvmName("getProgressTrackColor")
    val progressTrackColor: Color = Color(0xFFDDDFE3)

    @get:JvmName("getProgressTrackLight")
    val progressTrackLight: Color = Color(0xFFDDDFE3)

    /**
     * The accent value; start and end hold the same value.
     */
    @get:JvmName("getPromoCodeGradientEnd")
    val promoCodeGradientEnd: Color = Color(0xFF2F5BD8)

    @get:JvmName("getPromoCodeGradientStart")
    val promoCodeGradientStart: Color = Color(0xFF2F5BD8)

    /**
     * The dark text value.
     */
    @get:JvmName("getPulse")
    val pulse: Color = Color(0xFF1B1B1F)

    @get:JvmName("getQrCode")
    val qrCode: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white.
     */
    @get:JvmName("getQuoteCardBackground")
    val quoteCardBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getQuoteIconTint")
    val quoteIconTint: Color = Color(0xFF1B1B1F)

    /**
     * The amber of mealBreakfast; ratingInactive holds the disabled grey.
     */
    @get:JvmName("getRatingActive")
    val ratingActive: Color = Color(0xFFFFB300)

    @get:JvmName("getRatingInactive")
    val ratingInactive: Color = Color(0xFFA6A8AD)

    @get:JvmName("getRatingStar")
    val ratingStar: Color = Color(0xFFFFB300)

    /**
     * The red of bmiObese.
     */
    @get:JvmName("getRecordingIndicator")
    val recordingIndicator: Color = Color(0xFFE53935)

    /**
     * The blue of bmiUnderweight.
     */
    @get:JvmName("getRecoveryZone")
    val recoveryZone: Color = Color(0xFF1E88E5)

    /**
     * The red of error.
     */
    @get:JvmName("getRed")
    val red: Color = Color(0xFFC62828)

    @get:JvmName("getRelaxedZone")
    val relaxedZone: Color = Color(0xFF1B1B1F)

    /**
     * The same 12% black as buttonShadow.
     */
    @get:JvmName("getRipple")
    val ripple: Color = Color(0x1F000000)

    @get:JvmName("getRippleColor")
    val rippleColor: Color = Color(0x1F000000)

    /**
     * The light grey of backgroundSecondary, as does rowGroupBackgroundColor.
     */
    @get:JvmName("getRowBackground")
    val rowBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getRowGroupBackgroundColor")
    val rowGroupBackgroundColor: Color = Color(0xFFF4F5F7)

    /**
     * The secondary grey; rowGroupTitleColor holds the dark text value.
     */
    @get:JvmName("getRowGroupSubtitleColor")
    val rowGroupSubtitleColor: Color = Color(0xFF5C5F66)

    @get:JvmName("getRowGroupTitleColor")
    val rowGroupTitleColor: Color = Color(0xFF1B1B1F)

    /**
     * The disabled grey; scaleTrack holds the border grey.
     */
    @get:JvmName("getScaleEmpty")
    val scaleEmpty: Color = Color(0xFFA6A8AD)

    @get:JvmName("getScaleLevel")
    val scaleLevel: Color = Color(0xFF1B1B1F)

    @get:JvmName("getScaleText")
    val scaleText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getScaleTrack")
    val scaleTrack: Color = Color(0xFFDDDFE3)

    @get:JvmName("getScaleValueText")
    val scaleValueText: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white.
     */
    @get:JvmName("getScreenBackground")
    val screenBackground: Color = Color(0xFFFFFFFF)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getSearchFieldBackground")
    val searchFieldBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getSearchFieldColor")
    val searchFieldColor: Color = Color(0xFFF4F5F7)

    /**
     * The secondary grey, shared with the secondary text, icon and thumb members.
     */
    @get:JvmName("getSecondary")
    val secondary: Color = Color(0xFF5C5F66)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getSecondaryBackground")
    val secondaryBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getSecondaryColor")
    val secondaryColor: Color = Color(0xFF5C5F66)

    @get:JvmName("getSecondaryContentColor")
    val secondaryContentColor: Color = Color(0xFF5C5F66)

    @get:JvmName("getSecondaryIcon")
    val secondaryIcon: Color = Color(0xFF5C5F66)

    @get:JvmName("getSecondaryText")
    val secondaryText: Color = Color(0xFF5C5F66)

    @get:JvmName("getSecondaryTextColor")
    val secondaryTextColor: Color = Color(0xFF5C5F66)

    @get:JvmName("getSecondaryTextOnLight")
    val secondaryTextOnLight: Color = Color(0xFF5C5F66)

    @get:JvmName("getSecondaryThumbColor")
    val secondaryThumbColor: Color = Color(0xFF5C5F66)

    /**
     * The border grey, not the secondary grey.
     */
    @get:JvmName("getSecondaryVariant")
    val secondaryVariant: Color = Color(0xFFDDDFE3)

    /**
     * The dark text value.
     */
    @get:JvmName("getSectionTitle")
    val sectionTitle: Color = Color(0xFF1B1B1F)

    @get:JvmName("getSectionTitleColor")
    val sectionTitleColor: Color = Color(0xFF1B1B1F)

    /**
     * The accent value, as does selectedBorderColor.
     */
    @get:JvmName("getSelected")
    val selected: Color = Color(0xFF2F5BD8)

    @get:JvmName("getSelectedBorderColor")
    val selectedBorderColor: Color = Color(0xFF2F5BD8)

    /**
     * The pale accent, as does selectorBackground.
     */
    @get:JvmName("getSelectedCardColor")
    val selectedCardColor: Color = Color(0xFFE6ECFB)

    @get:JvmName("getSelectorBackground")
    val selectorBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getSelfText")
    val selfText: Color = Color(0xFF1B1B1F)

    /**
     * The only member with this purple.
     */
    @get:JvmName("getSemanticWorkoutMeeting")
    val semanticWorkoutMeeting: Color = Color(0xFF7E57C2)

    /**
     * Opaque white; the disabled send button members hold the disabled container and disabled
     * greys.
     */
    @get:JvmName("getSendButtonContainer")
    val sendButtonContainer: Color = Color(0xFFFFFFFF)

    @get:JvmName("getSendButtonContent")
    val sendButtonContent: Color = Color(0xFF1B1B1F)

    @get:JvmName("getSendButtonDisabledContainer")
    val sendButtonDisabledContainer: Color = Color(0xFFEEEEF0)

    @get:JvmName("getSendButtonDisabledContent")
    val sendButtonDisabledContent: Color = Color(0xFFA6A8AD)

    /**
     * The border grey.
     */
    @get:JvmName("getSeparator")
    val separator: Color = Color(0xFFDDDFE3)

    /**
     * The 40% black of overlay.
     */
    @get:JvmName("getShadeDefault")
    val shadeDefault: Color = Color(0x66000000)

    /**
     * The 12% black of buttonShadow.
     */
    @get:JvmName("getShadow")
    val shadow: Color = Color(0x1F000000)

    @get:JvmName("getShadowPrimary")
    val shadowPrimary: Color = Color(0x1F000000)

    @get:JvmName("getShareIconBackground")
    val shareIconBackground: Color = Color(0xFFFFFFFF)

    /**
     * Opaque white; sheetScrim below holds the 40% black of overlay.
     */
    @get:JvmName("getSheetBackground")
    val sheetBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getSheetScrim")
    val sheetScrim: Color = Color(0x66000000)

    /**
     * The grey of backgroundLower, as do the other shimmer and skeleton background members.
     */
    @get:JvmName("getShimmer")
    val shimmer: Color = Color(0xFFE9EAEE)

    @get:JvmName("getShimmerBackground")
    val shimmerBackground: Color = Color(0xFFE9EAEE)

    @get:JvmName("getShimmerBackgroundColor")
    val shimmerBackgroundColor: Color = Color(0xFFE9EAEE)

    @get:JvmName("getShimmerColor")
    val shimmerColor: Color = Color(0xFFE9EAEE)

    @get:JvmName("getSkeleton")
    val skeleton: Color = Color(0xFFE9EAEE)

    @get:JvmName("getSkeletonBackground")
    val skeletonBackground: Color = Color(0xFFE9EAEE)

    /**
     * The same value as placeholderHighlightColor.
     */
    @get:JvmName("getSkeletonForeground")
    val skeletonForeground: Color = Color(0xFFF6F7F9)

    /**
     * The accent value.
     */
    @get:JvmName("getSleepMarker")
    val sleepMarker: Color = Color(0xFF2F5BD8)

    @get:JvmName("getSleepStageAwake")
    val sleepStageAwake: Color = Color(0xFF1B1B1F)

    @get:JvmName("getSleepStageCore")
    val sleepStageCore: Color = Color(0xFF1B1B1F)

    @get:JvmName("getSleepStageDeep")
    val sleepStageDeep: Color = Color(0xFF1B1B1F)

    /**
     * The border grey.
     */
    @get:JvmName("getSliderTick")
    val sliderTick: Color = Color(0xFFDDDFE3)

    /**
     * Opaque white; the disabled members hold the disabled container and disabled greys.
     */
    @get:JvmName("getSmallButtonContainer")
    val smallButtonContainer: Color = Color(0xFFFFFFFF)

    @get:JvmName("getSmallButtonContainerDisabled")
    val smallButtonContainerDisabled: Color = Color(0xFFEEEEF0)

    @get:JvmName("getSmallButtonContent")
    val smallButtonContent: Color = Color(0xFF1B1B1F)

    @get:JvmName("getSmallButtonContentDisabled")
    val smallButtonContentDisabled: Color = Color(0xFFA6A8AD)

    /**
     * Opaque white.
     */
    @get:JvmName("getSnackbarBackground")
    val snackbarBackground: Color = Color(0xFFFFFFFF)

    /**
     * The pale accent.
     */
    @get:JvmName("getSparkleBackground")
    val sparkleBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getSpinnerTint")
    val spinnerTint: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white, as does targetWeightBackground.
     */
    @get:JvmName("getStartWeightBackground")
    val startWeightBackground: Color = Color(0xFFFFFFFF)

    /**
     * The accent value, as do storiesProgress and storiesProgressActive.
     */
    @get:JvmName("getStoriesAccent")
    val storiesAccent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getStoriesBackground")
    val storiesBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getStoriesContent")
    val storiesContent: Color = Color(0xFF1B1B1F)

    @get:JvmName("getStoriesProgress")
    val storiesProgress: Color = Color(0xFF2F5BD8)

    @get:JvmName("getStoriesProgressActive")
    val storiesProgressActive: Color = Color(0xFF2F5BD8)

    @get:JvmName("getStoriesProgressActiveDark")
    val storiesProgressActiveDark: Color = Color(0xFF1B1B1F)

    /**
     * The disabled grey; the light track members hold the border grey.
     */
    @get:JvmName("getStoriesProgressInactive")
    val storiesProgressInactive: Color = Color(0xFFA6A8AD)

    @get:JvmName("getStoriesProgressTrack")
    val storiesProgressTrack: Color = Color(0xFFDDDFE3)

    @get:JvmName("getStoriesProgressTrackDark")
    val storiesProgressTrackDark: Color = Color(0xFF1B1B1F)

    @get:JvmName("getStoriesProgressTrackStamp")
    val storiesProgressTrackStamp: Color = Color(0xFFDDDFE3)

    @get:JvmName("getStressHighColor")
    val stressHighColor: Color = Color(0xFF1B1B1F)

    /**
     * The tertiary grey, as does stressMediumColor.
     */
    @get:JvmName("getStressLowColor")
    val stressLowColor: Color = Color(0xFF8A8D93)

    @get:JvmName("getStressMediumColor")
    val stressMediumColor: Color = Color(0xFF8A8D93)

    @get:JvmName("getStressRestColor")
    val stressRestColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getStressedZone")
    val stressedZone: Color = Color(0xFF1B1B1F)

    /**
     * The border grey, as does strokePrimary.
     */
    @get:JvmName("getStrokeAction02")
    val strokeAction02: Color = Color(0xFFDDDFE3)

    @get:JvmName("getStrokePrimary")
    val strokePrimary: Color = Color(0xFFDDDFE3)

    /**
     * The secondary grey, as does subtitleText.
     */
    @get:JvmName("getSubtitleColor")
    val subtitleColor: Color = Color(0xFF5C5F66)

    @get:JvmName("getSubtitleText")
    val subtitleText: Color = Color(0xFF5C5F66)

    /**
     * Opaque white; the disabled members hold the disabled container and disabled greys.
     */
    @get:JvmName("getSubtleButtonContainer")
    val subtleButtonContainer: Color = Color(0xFFFFFFFF)

    @get:JvmName("getSubtleButtonContainerDisabled")
    val subtleButtonContainerDisabled: Color = Color(0xFFEEEEF0)

    @get:JvmName("getSubtleButtonContent")
    val subtleButtonContent: Color = Color(0xFF1B1B1F)

    @get:JvmName("getSubtleButtonContentDisabled")
    val subtleButtonContentDisabled: Color = Color(0xFFA6A8AD)

    /**
     * The green shared with successColor and textSuccess.
     */
    @get:JvmName("getSuccessAccent")
    val successAccent: Color = Color(0xFF2E7D32)

    @get:JvmName("getSuccessBackground")
    val successBackground: Color = Color(0xFFE7F4E8)

    @get:JvmName("getSuccessColor")
    val successColor: Color = Color(0xFF2E7D32)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getSummaryBackground")
    val summaryBackground: Color = Color(0xFFF4F5F7)

    /**
     * Opaque white, as do most surface members.
     */
    @get:JvmName("getSurface")
    val surface: Color = Color(0xFFFFFFFF)

    @get:JvmName("getSurface1")
    val surface1: Color = Color(0xFFFFFFFF)

    @get:JvmName("getSurface2")
    val surface2: Color = Color(0xFFFFFFFF)

    /**
     * The pale accent.
     */
    @get:JvmName("getSurfaceAccent")
    val surfaceAccent: Color = Color(0xFFE6ECFB)

    @get:JvmName("getSurfaceBackground")
    val surfaceBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getSurfaceCanvas")
    val surfaceCanvas: Color = Color(0xFFFFFFFF)

    @get:JvmName("getSurfaceColor")
    val surfaceColor: Color = Color(0xFFFFFFFF)

    /**
     * The border grey.
     */
    @get:JvmName("getSurfaceDivider")
    val surfaceDivider: Color = Color(0xFFDDDFE3)

    /**
     * The dark text value, the inverse of the white surface.
     */
    @get:JvmName("getSurfaceInverse")
    val surfaceInverse: Color = Color(0xFF1B1B1F)

    @get:JvmName("getSurfaceL0")
    val surfaceL0: Color = Color(0xFFFFFFFF)

    /**
     * The grey of backgroundLower.
     */
    @get:JvmName("getSurfaceLowerP0")
    val surfaceLowerP0: Color = Color(0xFFE9EAEE)

    @get:JvmName("getSurfacePrimary")
    val surfacePrimary: Color = Color(0xFFFFFFFF)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getSurfaceSecondary")
    val surfaceSecondary: Color = Color(0xFFF4F5F7)

    /**
     * The pale accent.
     */
    @get:JvmName("getSurfaceSelected")
    val surfaceSelected: Color = Color(0xFFE6ECFB)

    /**
     * The grey of backgroundLower.
     */
    @get:JvmName("getSurfaceTertiary")
    val surfaceTertiary: Color = Color(0xFFE9EAEE)

    /**
     * The border grey.
     */
    @get:JvmName("getSurfaceVariant")
    val surfaceVariant: Color = Color(0xFFDDDFE3)

    @get:JvmName("getSystemMessageText")
    val systemMessageText: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white; the selected tab members hold the accent value and the unselected ones the
     * disabled grey.
     */
    @get:JvmName("getTabBackground")
    val tabBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getTabIconSelected")
    val tabIconSelected: Color = Color(0xFF2F5BD8)

    @get:JvmName("getTabIconUnselected")
    val tabIconUnselected: Color = Color(0xFFA6A8AD)

    @get:JvmName("getTabSelectedContent")
    val tabSelectedContent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getTabTextSelected")
    val tabTextSelected: Color = Color(0xFF2F5BD8)

    @get:JvmName("getTabTextUnselected")
    val tabTextUnselected: Color = Color(0xFFA6A8AD)

    @get:JvmName("getTargetWeightBackground")
    val targetWeightBackground: Color = Color(0xFFFFFFFF)

    /**
     * The dark text value, shared with textPrimary and textMain.
     */
    @get:JvmName("getText")
    val text: Color = Color(0xFF1B1B1F)

    /**
     * The accent value, as do textAction and textLink.
     */
    @get:JvmName("getTextAccent")
    val textAccent: Color = Color(0xFF2F5BD8)

    @get:JvmName("getTextAction")
    val textAction: Color = Color(0xFF2F5BD8)

    /**
     * The border grey; textButtonBorderDisabled holds the disabled container grey.
     */
    @get:JvmName("getTextButtonBorder")
    val textButtonBorder: Color = Color(0xFFDDDFE3)

    @get:JvmName("getTextButtonBorderDisabled")
    val textButtonBorderDisabled: Color = Color(0xFFEEEEF0)

    @get:JvmName("getTextButtonContent")
    val textButtonContent: Color = Color(0xFF1B1B1F)

    @get:JvmName("getTextButtonContentDisabled")
    val textButtonContentDisabled: Color = Color(0xFFA6A8AD)

    /**
     * The tertiary grey.
     */
    @get:JvmName("getTextCaption")
    val textCaption: Color = Color(0xFF8A8D93)

    @get:JvmName("getTextColor")
    val textColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getTextColorMain")
    val textColorMain: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white.
     */
    @get:JvmName("getTextContrast")
    val textContrast: Color = Color(0xFFFFFFFF)

    @get:JvmName("getTextDefault")
    val textDefault: Color = Color(0xFF1B1B1F)

    /**
     * The disabled grey.
     */
    @get:JvmName("getTextDisabled")
    val textDisabled: Color = Color(0xFFA6A8AD)

    /**
     * The red of error.
     */
    @get:JvmName("getTextError")
    val textError: Color = Color(0xFFC62828)

    @get:JvmName("getTextFieldText")
    val textFieldText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getTextHeading")
    val textHeading: Color = Color(0xFF1B1B1F)

    /**
     * The accent value, as does textHighlighted.
     */
    @get:JvmName("getTextHighlight")
    val textHighlight: Color = Color(0xFF2F5BD8)

    @get:JvmName("getTextHighlighted")
    val textHighlighted: Color = Color(0xFF2F5BD8)

    /**
     * Opaque white, as does textInverseSecondary, so the two inverse text members do not differ.
     */
    @get:JvmName("getTextInverse")
    val textInverse: Color = Color(0xFFFFFFFF)

    @get:JvmName("getTextInverseSecondary")
    val textInverseSecondary: Color = Color(0xFFFFFFFF)

    /**
     * The secondary grey.
     */
    @get:JvmName("getTextLabel")
    val textLabel: Color = Color(0xFF5C5F66)

    @get:JvmName("getTextLink")
    val textLink: Color = Color(0xFF2F5BD8)

    /**
     * The tertiary grey, as do textLowerA0 and textMediumEmphasis.
     */
    @get:JvmName("getTextLowEmphasis")
    val textLowEmphasis: Color = Color(0xFF8A8D93)

    @get:JvmName("getTextLowerA0")
    val textLowerA0: Color = Color(0xFF8A8D93)

    @get:JvmName("getTextMain")
    val textMain: Color = Color(0xFF1B1B1F)

    @get:JvmName("getTextMediumEmphasis")
    val textMediumEmphasis: Color = Color(0xFF8A8D93)

    @get:JvmName("getTextNeutral")
    val textNeutral: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white, as do textOnAccentSecondary and textOnPrimary.
     */
    @get:JvmName("getTextOnAccent")
    val textOnAccent: Color = Color(0xFFFFFFFF)

    @get:JvmName("getTextOnAccentSecondary")
    val textOnAccentSecondary: Color = Color(0xFFFFFFFF)

    @get:JvmName("getTextOnPrimary")
    val textOnPrimary: Color = Color(0xFFFFFFFF)

    /**
     * The dark text value that most text, title and icon members share.
     */
    @get:JvmName("getTextPrimary")
    val textPrimary: Color = Color(0xFF1B1B1F)

    /**
     * The secondary grey.
     */
    @get:JvmName("getTextSecondary")
    val textSecondary: Color = Color(0xFF5C5F66)

    /**
     * The accent value.
     */
    @get:JvmName("getTextSelected")
    val textSelected: Color = Color(0xFF2F5BD8)

    /**
     * The green of success.
     */
    @get:JvmName("getTextSuccess")
    val textSuccess: Color = Color(0xFF2E7D32)

    /**
     * The tertiary grey.
     */
    @get:JvmName("getTextTertiary")
    val textTertiary: Color = Color(0xFF8A8D93)

    @get:JvmName("getTextTitle")
    val textTitle: Color = Color(0xFF1B1B1F)

    /**
     * The orange of warning.
     */
    @get:JvmName("getTextWarning")
    val textWarning: Color = Color(0xFFE65100)

    /**
     * The accent value.
     */
    @get:JvmName("getThumbColor")
    val thumbColor: Color = Color(0xFF2F5BD8)

    /**
     * The light grey of backgroundSecondary; tileBorder holds the border grey.
     */
    @get:JvmName("getTileBackground")
    val tileBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getTileBorder")
    val tileBorder: Color = Color(0xFFDDDFE3)

    @get:JvmName("getTileIcon")
    val tileIcon: Color = Color(0xFF1B1B1F)

    @get:JvmName("getTileText")
    val tileText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getTimeline")
    val timeline: Color = Color(0xFF1B1B1F)

    /**
     * The light grey; timerLabel and timerText hold the secondary grey.
     */
    @get:JvmName("getTimerBackground")
    val timerBackground: Color = Color(0xFFF4F5F7)

    @get:JvmName("getTimerLabel")
    val timerLabel: Color = Color(0xFF5C5F66)

    @get:JvmName("getTimerText")
    val timerText: Color = Color(0xFF5C5F66)

    @get:JvmName("getTintMain")
    val tintMain: Color = Color(0xFF1B1B1F)

    @get:JvmName("getTintedIconColor")
    val tintedIconColor: Color = Color(0xFF1B1B1F)

    /**
     * The pale accent, as does tipCardBackground.
     */
    @get:JvmName("getTipBackground")
    val tipBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getTipCardBackground")
    val tipCardBackground: Color = Color(0xFFE6ECFB)

    @get:JvmName("getTipDivider")
    val tipDivider: Color = Color(0xFFDDDFE3)

    /**
     * The amber of mealBreakfast.
     */
    @get:JvmName("getTipSparkle")
    val tipSparkle: Color = Color(0xFFFFB300)

    /**
     * Opaque white.
     */
    @get:JvmName("getTitleBackground")
    val titleBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getTitleColor")
    val titleColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getTitleText")
    val titleText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getTitleTextColor")
    val titleTextColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getToolsIconPrimary")
    val toolsIconPrimary: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white, as does topBarBackground.
     */
    @get:JvmName("getTooltipBackground")
    val tooltipBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getTopBarBackground")
    val topBarBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getTopBarColor")
    val topBarColor: Color = Color(0xFF1B1B1F)

    /**
     * The border grey; trackBackground holds opaque white.
     */
    @get:JvmName("getTrack")
    val track: Color = Color(0xFFDDDFE3)

    @get:JvmName("getTrackBackground")
    val trackBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getTrackColor")
    val trackColor: Color = Color(0xFFDDDFE3)

    /**
     * The disabled container grey.
     */
    @get:JvmName("getTrackInactive")
    val trackInactive: Color = Color(0xFFEEEEF0)

    @get:JvmName("getTrackSecondary")
    val trackSecondary: Color = Color(0xFFDDDFE3)

    /**
     * The light grey of backgroundSecondary.
     */
    @get:JvmName("getUiBackgroundSecondaryMain")
    val uiBackgroundSecondaryMain: Color = Color(0xFFF4F5F7)

    /**
     * The red of error.
     */
    @get:JvmName("getUiNegative")
    val uiNegative: Color = Color(0xFFC62828)

    /**
     * The disabled grey, as does uncheckedControl.
     */
    @get:JvmName("getUncheckedColor")
    val uncheckedColor: Color = Color(0xFFA6A8AD)

    @get:JvmName("getUncheckedControl")
    val uncheckedControl: Color = Color(0xFFA6A8AD)

    /**
     * The disabled container grey.
     */
    @get:JvmName("getUncheckedTrackColor")
    val uncheckedTrackColor: Color = Color(0xFFEEEEF0)

    @get:JvmName("getUndefinedTrend")
    val undefinedTrend: Color = Color(0xFF1B1B1F)

    @get:JvmName("getUnfocusedIndicator")
    val unfocusedIndicator: Color = Color(0xFFA6A8AD)

    @get:JvmName("getUntintedIconColor")
    val untintedIconColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getUpperS2")
    val upperS2: Color = Color(0xFF1B1B1F)

    /**
     * The accent value.
     */
    @get:JvmName("getValueBlue")
    val valueBlue: Color = Color(0xFF2F5BD8)

    /**
     * The dark text value, as do the other value members here.
     */
    @get:JvmName("getValueColor")
    val valueColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getValueIconBackground")
    val valueIconBackground: Color = Color(0xFFFFFFFF)

    @get:JvmName("getValueIconTint")
    val valueIconTint: Color = Color(0xFF1B1B1F)

    @get:JvmName("getValueItem")
    val valueItem: Color = Color(0xFF1B1B1F)

    @get:JvmName("getValueText")
    val valueText: Color = Color(0xFF1B1B1F)

    @get:JvmName("getValueTextColor")
    val valueTextColor: Color = Color(0xFF1B1B1F)

    @get:JvmName("getValueUpperN100")
    val valueUpperN100: Color = Color(0xFF1B1B1F)

    @get:JvmName("getValueW2")
    val valueW2: Color = Color(0xFF1B1B1F)

    /**
     * The orange shared with warningAccent, warningIcon and warningText.
     */
    @get:JvmName("getWarning")
    val warning: Color = Color(0xFFE65100)

    @get:JvmName("getWarningAccent")
    val warningAccent: Color = Color(0xFFE65100)

    /**
     * The pale orange of attentionBackground.
     */
    @get:JvmName("getWarningBackground")
    val warningBackground: Color = Color(0xFFFFF1E0)

    @get:JvmName("getWarningIcon")
    val warningIcon: Color = Color(0xFFE65100)

    @get:JvmName("getWarningText")
    val warningText: Color = Color(0xFFE65100)

    /**
     * The accent value; welcomeSectionColor holds the dark text value.
     */
    @get:JvmName("getWelcomeGradientColor")
    val welcomeGradientColor: Color = Color(0xFF2F5BD8)

    @get:JvmName("getWelcomeSectionColor")
    val welcomeSectionColor: Color = Color(0xFF1B1B1F)

    /**
     * Opaque white, the base of the white members below.
     */
    @get:JvmName("getWhite")
    val white: Color = Color(0xFFFFFFFF)

    /**
     * Alpha byte 00, fully transparent white, the same value as fadeEnd.
     */
    @get:JvmName("getWhite0")
    val white0: Color = Color(0x00FFFFFF)

    /**
     * Alpha byte 0x80 is 128 of 255, about 50% opaque white.
     */
    @get:JvmName("getWhite50")
    val white50: Color = Color(0x80FFFFFF)

    /**
     * Alpha byte 0xD9 is 217 of 255, about 85% opaque white, the same alpha as gray85.
     */
    @get:JvmName("getWhite85")
    val white85: Color = Color(0xD9FFFFFF)

    /**
     * The same value as the luteal members.
     */
    @get:JvmName("getYellow")
    val yellow: Color = Color(0xFFF9A825)

}
