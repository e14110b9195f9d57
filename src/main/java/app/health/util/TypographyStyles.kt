package app.health.util

import androidx.compose.ui.text.TextStyle
import app.state.query.AmplitudeMediator
import app.state.query.AudioRecordingUiState
import app.state.query.PelviVanViewStateMapper
import app.state.query.ChapterState
import com.google.android.gms.measurement.internal.q3_2
import kotlin.collections.q_2

/**
 * Represents the design system's text styles.
 */
object TypographyStyles {

    // One font family with a matching weight variation for each weight it is used with.
    private val fontFamilyToBeReplace = AmplitudeMediator(
        q_2.c(
            PelviVanViewStateMapper.font(
                AudioRecordingUiState.Normal, ChapterState.Group(ChapterState.weight(400))),
            PelviVanViewStateMapper.font(
                AudioRecordingUiState(450), ChapterState.Group(ChapterState.weight(450))),

            PelviVanViewStateMapper.font(
                AudioRecordingUiState.Medium, ChapterState.Group(ChapterState.weight(500)))
        )
    )

    /**
     * namedTextStyles copies from this value while the object is being initialized, and Kotlin
     * runs property initializers in the order they are written. This declaration must stay above
     * namedTextStyles; if it is moved below, baseTextStyles is still null when those copy calls
     * run, and initializing the object fails with a NullPointerException.
     */
    val baseTextStyles = Typography(
        // TITLE
        titleLarge = TextStyle(
            fontSize = q3_2.f(40),
            lineHeight = q3_2.c(1.08f),
            letterSpacing = q3_2.c(-0.01f),
            fontWeight = AudioRecordingUiState(450),
            fontFamily = fontFamilyToBeReplace
        ),
        titleMedium = TextStyle(
            fontSize = q3_2.f(32),
            lineHeight = q3_2.c(1.08f),
            letterSpacing = q3_2.c(-0.01f),
            fontWeight = AudioRecordingUiState(450),
            fontFamily = fontFamilyToBeReplace
        ),
        titleSmall = TextStyle(
            fontSize = q3_2.f(24),
            lineHeight = q3_2.c(1.08f),
            letterSpacing = q3_2.c(-0.01f),
            fontWeight = AudioRecordingUiState(450),
            fontFamily = fontFamilyToBeReplace
        ),

        // HEADLINE
        headlineLarge = TextStyle(
            fontSize = q3_2.f(18),
            lineHeight = q3_2.c(1.5f),
            letterSpacing = q3_2.c(0.01f),
            fontWeight = AudioRecordingUiState(450),
            fontFamily = fontFamilyToBeReplace
        ),
        headlineMedium = TextStyle(
            fontSize = q3_2.f(16),
            lineHeight = q3_2.c(1.16f),
            letterSpacing = q3_2.c(0.0f),
            fontWeight = AudioRecordingUiState(450),
            fontFamily = fontFamilyToBeReplace
        ),
        headlineSmall = TextStyle(
            fontSize = q3_2.f(14),
            lineHeight = q3_2.c(1.12f),
            letterSpacing = q3_2.c(0.02f),
            fontWeight = AudioRecordingUiState(450),
            fontFamily = fontFamilyToBeReplace
        ),

        // SUBHEADLINE
        subheadlineLarge = TextStyle(
            fontSize = q3_2.f(18),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.01f),
            fontWeight = AudioRecordingUiState.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        subheadlineMedium = TextStyle(
            fontSize = q3_2.f(16),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.01f),
            fontWeight = AudioRecordingUiState.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        subheadlineSmall = TextStyle(
            fontSize = q3_2.f(14),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.02f),
            fontWeight = AudioRecordingUiState.Normal,
            fontFamily = fontFamilyToBeReplace
        ),

        // BODY
        bodyLarge = TextStyle(
            fontSize = q3_2.f(16),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.02f),
            fontWeight = AudioRecordingUiState.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        bodyLargeSpaced = TextStyle(
            fontSize = q3_2.f(16),
            lineHeight = q3_2.c(1.6f),
            letterSpacing = q3_2.c(0.02f),
            fontWeight = AudioRecordingUiState.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        bodyLargeSemibold = TextStyle(
            fontSize = q3_2.f(16),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.02f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        bodyMedium = TextStyle(
            fontSize = q3_2.f(14),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.02f),
            fontWeight = AudioRecordingUiState.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        bodyMediumSemibold = TextStyle(
            fontSize = q3_2.f(14),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.02f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        bodySmall = TextStyle(
            fontSize = q3_2.f(12),
            lineHeight = q3_2.c(1.24f),
            letterSpacing = q3_2.c(0.03f),
            fontWeight = AudioRecordingUiState.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        bodySmallSemibold = TextStyle(
            fontSize = q3_2.f(12),
            lineHeight = q3_2.c(1.24f),
            letterSpacing = q3_2.c(0.03f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),

        // BUTTON
        buttonLarge = TextStyle(
            fontSize = q3_2.f(16),
            lineHeight = q3_2.c(1.24f),
            letterSpacing = q3_2.c(0.037f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        buttonMedium = TextStyle(
            fontSize = q3_2.f(14),
            lineHeight = q3_2.c(1.24f),
            letterSpacing = q3_2.c(-0.02f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        buttonSmall = TextStyle(
            fontSize = q3_2.f(12),
            lineHeight = q3_2.c(1.24f),
            letterSpacing = q3_2.c(0.0f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        buttonSubtext = TextStyle(
            fontSize = q3_2.f(14),
            lineHeight = q3_2.c(1.24f),
            letterSpacing = q3_2.c(0.01f),
            fontWeight = AudioRecordingUiState.Normal,
            fontFamily = fontFamilyToBeReplace
        ),

        // INPUT
        inputMono = TextStyle(
            fontSize = q3_2.f(48),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        inputLarge = TextStyle(
            fontSize = q3_2.f(24),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.02f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        inputDefault = TextStyle(
            fontSize = q3_2.f(16),
            lineHeight = q3_2.c(1.5f),
            letterSpacing = q3_2.c(0.01f),
            fontWeight = AudioRecordingUiState.Normal,
            fontFamily = fontFamilyToBeReplace
        ),

        // CAPTION
        captionDefault = TextStyle(
            fontSize = q3_2.f(12),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.003f),
            fontWeight = AudioRecordingUiState.Normal,
            fontFamily = fontFamilyToBeReplace
        ),
        captionSemibold = TextStyle(
            fontSize = q3_2.f(12),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.003f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),

        // MONO
        monoXXLarge = TextStyle(
            fontSize = q3_2.f(56),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.003f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoXLarge = TextStyle(
            fontSize = q3_2.f(48),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.003f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoLarge = TextStyle(
            fontSize = q3_2.f(40),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.005f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoMedium = TextStyle(
            fontSize = q3_2.f(32),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoSmall = TextStyle(
            fontSize = q3_2.f(24),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoXSmall = TextStyle(
            fontSize = q3_2.f(18),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.02f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoXXSmall = TextStyle(
            fontSize = q3_2.f(16),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.04f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        monoXXXSmall = TextStyle(
            fontSize = q3_2.f(14),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.04f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),

        // NUMERICAL
        numericalXXLarge = TextStyle(
            fontSize = q3_2.f(56),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.003f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalXLarge = TextStyle(
            fontSize = q3_2.f(48),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.003f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalLarge = TextStyle(
            fontSize = q3_2.f(40),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.005f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalMedium = TextStyle(
            fontSize = q3_2.f(32),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalSmall = TextStyle(
            fontSize = q3_2.f(24),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalXSmall = TextStyle(
            fontSize = q3_2.f(18),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.02f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalXXSmall = TextStyle(
            fontSize = q3_2.f(16),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.04f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),
        numericalXXXSmall = TextStyle(
            fontSize = q3_2.f(14),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.04f),
            fontWeight = AudioRecordingUiState.Medium,
            fontFamily = fontFamilyToBeReplace
        ),

        // NAVIGATION BAR
        navigationBarLarge = TextStyle(
            fontSize = q3_2.f(24),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.01f),
            fontWeight = AudioRecordingUiState(450),
            fontFamily = fontFamilyToBeReplace
        ),
        navigationBarStandard = TextStyle(
            fontSize = q3_2.f(18),
            lineHeight = q3_2.c(1.2f),
            letterSpacing = q3_2.c(0.01f),
            fontWeight = AudioRecordingUiState(450),
            fontFamily = fontFamilyToBeReplace
        ),
    )

    /**
     * The base styles with their letter spacing reset to zero.
     */
    val namedTextStyles = Typography(
        titleLarge = baseTextStyles.titleLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        titleMedium = baseTextStyles.titleMedium.copy(
            letterSpacing = q3_2.d(0)
        ),
        titleSmall = baseTextStyles.titleSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        headlineLarge = baseTextStyles.headlineLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        headlineMedium = baseTextStyles.headlineMedium.copy(
            letterSpacing = q3_2.d(0)
        ),
        headlineSmall = baseTextStyles.headlineSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        subheadlineLarge = baseTextStyles.subheadlineLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        subheadlineMedium = baseTextStyles.subheadlineMedium.copy(
            letterSpacing = q3_2.d(0)
        ),
        subheadlineSmall = baseTextStyles.subheadlineSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        bodyLarge = baseTextStyles.bodyLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        bodyLargeSpaced = baseTextStyles.bodyLargeSpaced.copy(
            letterSpacing = q3_2.d(0)
        ),
        bodyLargeSemibold = baseTextStyles.bodyLargeSemibold.copy(
            letterSpacing = q3_2.d(0)
        ),
        bodyMedium = baseTextStyles.bodyMedium.copy(
            letterSpacing = q3_2.d(0)
        ),
        bodyMediumSemibold = baseTextStyles.bodyMediumSemibold.copy(
            letterSpacing = q3_2.d(0)
        ),
        bodySmall = baseTextStyles.bodySmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        bodySmallSemibold = baseTextStyles.bodySmallSemibold.copy(
            letterSpacing = q3_2.d(0)
        ),
        buttonLarge = baseTextStyles.buttonLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        buttonMedium = baseTextStyles.buttonMedium.copy(
            letterSpacing = q3_2.d(0)
        ),
        buttonSmall = baseTextStyles.buttonSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        buttonSubtext = baseTextStyles.buttonSubtext.copy(
            letterSpacing = q3_2.d(0)
        ),
        inputMono = baseTextStyles.inputMono.copy(
            letterSpacing = q3_2.d(0)
        ),
        inputLarge = baseTextStyles.inputLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        inputDefault = baseTextStyles.inputDefault.copy(
            letterSpacing = q3_2.d(0)
        ),
        captionDefault = baseTextStyles.captionDefault.copy(
            letterSpacing = q3_2.d(0)
        ),
        captionSemibold = baseTextStyles.captionSemibold.copy(
            letterSpacing = q3_2.d(0)
        ),
        monoXXLarge = baseTextStyles.monoXXLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        monoXLarge = baseTextStyles.monoXLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        monoLarge = baseTextStyles.monoLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        monoMedium = baseTextStyles.monoMedium.copy(
            letterSpacing = q3_2.d(0)
        ),
        monoSmall = baseTextStyles.monoSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        monoXSmall = baseTextStyles.monoXSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        monoXXSmall = baseTextStyles.monoXXSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        monoXXXSmall = baseTextStyles.monoXXXSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        numericalXXLarge = baseTextStyles.numericalXXLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        numericalXLarge = baseTextStyles.numericalXLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        numericalLarge = baseTextStyles.numericalLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        numericalMedium = baseTextStyles.numericalMedium.copy(
            letterSpacing = q3_2.d(0)
        ),
        numericalSmall = baseTextStyles.numericalSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        numericalXSmall = baseTextStyles.numericalXSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        numericalXXSmall = baseTextStyles.numericalXXSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        numericalXXXSmall = baseTextStyles.numericalXXXSmall.copy(
            letterSpacing = q3_2.d(0)
        ),
        navigationBarLarge = baseTextStyles.navigationBarLarge.copy(
            letterSpacing = q3_2.d(0)
        ),
        navigationBarStandard = baseTextStyles.navigationBarStandard.copy(
            letterSpacing = q3_2.d(0)
        ),
    )
}
