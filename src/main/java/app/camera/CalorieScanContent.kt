/*
 * Renders the header shown while a photo or barcode is analysed: an optional looping sparkles
 * animation above a status message. ScanResultContent derives flags from the view state and the
 * analysis animation progress. A LaunchedEffect passes them to TextResIdCoroutine, which writes
 * the chosen string resource into remembered state, and AnalysisHeaderText draws it. The header
 * fades through a graphicsLayer alpha and reports its measured pixel height to the caller.
 */
package app.camera

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.jalvivo.obvibex.calorietracker.domain.exception.CalorieTrackerException
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState.AnalyzingStatus
import com.jalvivo.workoutme.R

import bralero.viewstate.BraleRoState
import dimens.adaptiveDp
import bralero.screen.ScanSpecPrimary as SmallScreenBreakpoint
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun ScanResultContent(
	viewState: BraleRoState,
	analysisAnimationProgress: Animatable<Float, AnimationVector1D>,
	onHeightChanged: (Int) -> Unit,
	modifier: Modifier,
): Unit {
	val analysisState: BraleRoState.Analysis? = viewState.asAnalysis()
	// A failure counts only once the progress animation has reached exactly 1.0. Example:
	// isAnalysisFailed true at progress 0.9 gives false, so the sparkles and the non-error text
	// stay until the animation finishes.
	val shouldHideAsError: Boolean =
		analysisState != null && analysisState.isAnalysisFailed && (analysisAnimationProgress.value == 1.0f)

	val shouldShowContent: Boolean = viewState is BraleRoState.Analysis
	// Fades in over 400 ms after a 500 ms delay, and out over 200 ms with no delay. If the target
	// flips mid-fade, the animation continues from the current alpha.
	val alphaState: State<Float> = animateFloatAsState(
		targetValue = if (shouldShowContent) 1.0f else 0.0f,
		animationSpec = if (shouldShowContent) {
			tween(durationMillis = 400, delayMillis = 500)
		} else {
			tween(durationMillis = 200, delayMillis = 0)
		},
	)

	// Progress 0.75 or above switches the non-failure text. For example, 0.8 shows the
	// meal-insights message, while 0.5 keeps the analyzing message.
	val scanning: Boolean = analysisAnimationProgress.value >= 0.75f
	val shouldAnimationBeShown: Boolean = shouldShowContent && !shouldHideAsError
	val shouldOfferManualSearchText: Boolean = analysisState?.shouldOfferSearch == true
	val barcodeStatus: AnalyzingStatus.Failure? = analysisState?.analyzingStatus as? AnalyzingStatus.Failure
	val isBarcodeNotFound: Boolean =
		barcodeStatus?.reason is CalorieTrackerException.ProductFromBarcodeNotFound

	// Starts with the analyzing text and, having no remember key, keeps the last chosen id across
	// recompositions. When the view state stops being Analysis, the coroutine leaves it unchanged,
	// so the fade-out shows the last message.
	val textResId: MutableIntState = remember {
		mutableIntStateOf(R.string.calorie_tracker_analyzing_your_photo)
	}
	// Only these three flags restart the effect. isBarcodeNotFound and shouldOfferManualSearchText
	// are used as they were when the effect last launched.
	LaunchedEffect(
		shouldShowContent,
		scanning,
		shouldHideAsError,
	) {
		TextResIdCoroutine().getTextResIdCoroutine(
			shouldShowContent,
			shouldHideAsError,
			isBarcodeNotFound,
			shouldOfferManualSearchText,
			scanning,
			textResId,
		)
	}

	AnalysisHeaderText(
		textRes = textResId.intValue,
		shouldAnimationBeShown = shouldAnimationBeShown,
		modifier = modifier.fillMaxWidth()
			.onSizeChanged { onHeightChanged(it.height) }
			.graphicsLayer {
				alpha = alphaState.value
			},
	)
	return
}

/**
 * Loads the sparkles.json asset and loops it forever inside a 54dp circle filled with the theme's
 * sparkle background. composition.value stays null until the asset has loaded.
 */
@Composable
fun SparklesAnimation(modifier: Modifier): Unit {
	val composition = rememberLottieComposition(
		spec = LottieCompositionSpec.Asset(
			assetName = "sparkles.json",
		),
	)
	val animationState = animateLottieCompositionAsState(
		composition = composition.value,
		iterations = LottieConstants.IterateForever,
	)

	LottieAnimation(
		composition = composition.value,
		progress = { animationState.progress },
		modifier = modifier.size(54.dp).background(
			color = LocalColors.current.sparkleBackground,
			shape = CircleShape,
		),
		contentScale = ContentScale.FillBounds,
	)
	return
}

@Composable
fun AnalysisHeaderText(
	textRes: Int,
	shouldAnimationBeShown: Boolean,
	modifier: Modifier,
): Unit {
	val arrangement: Arrangement.Vertical = Arrangement.Center
	val finalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally

	Column(
		modifier = modifier,
		verticalArrangement = arrangement,
		horizontalAlignment = finalAlignment,
	) {
		if (shouldAnimationBeShown) {
			SparklesAnimation(
				modifier = Modifier.padding(bottom = adaptiveDp(16, 24, SmallScreenBreakpoint)),
			)
		}

		// Resolved during composition, so textRes must be a valid string resource id.
		val text: String = stringResource(id = textRes)
		Text(
			text = text,
			modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp),
			color = LocalColors.current.textPrimary,
			textAlign = TextAlign.Center,
			style = LocalTypography.current.title,
		)
	}
	return
}
