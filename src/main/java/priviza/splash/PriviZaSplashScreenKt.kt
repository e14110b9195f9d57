/*
 * Plays a timed splash animation in Compose and hands control back through onFinished. A single
 * LaunchedEffect flips six boolean flags on a fixed schedule. Each animate*AsState value eases
 * from a hidden or off-screen start toward its resting target once its flag turns true. A
 * background image rises from below the screen and settles to normal scale while its top corners
 * square off, and on Android 12 and above three blurred shapes sweep and rotate across it. Two
 * header lines and a looping Lottie logo fade and rise in over everything, and the view state is
 * notified at first view and after 3.5 s.
 */
package priviza.splash

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jalvivo.workoutme.R
import actions.invoke
import androidx.compose.foundation.Image
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import kotlin.math.roundToInt

/**
 * Takes the view state it notifies at start and at 3.5 s, and a callback it invokes once at 6.5 s;
 * nothing here repeats or cancels the sequence early.
 */
@Composable
fun PriviZaSplashScreen(
    viewState: PriviZaSplashViewState,
    onFinished: () -> Unit,
) {
    // Each flag starts false and is only ever set to true. Because these use remember rather than
    // rememberSaveable, recreating the composition restarts every flag, and so the whole
    // animation, from false.
    var bgVisible by remember { mutableStateOf(false) }
    var bgImageShown by remember { mutableStateOf(false) }
    var shape1Shown by remember { mutableStateOf(false) }
    var textShown by remember { mutableStateOf(false) }
    var text2Shown by remember { mutableStateOf(false) }
    var lottieShown by remember { mutableStateOf(false) }
    // Keyed on Unit, so screenViewed runs once each time this composable enters composition,
    // independent of the timeline effect below.
    LaunchedEffect(Unit) {
        viewState.screenViewed()
    }

    val density = LocalDensity.current
    // The screen size in pixels; it feeds the IntOffset targets directly.
    val configuration = LocalConfiguration.current
    // Converts the dp size to pixels; for example, 800 dp at density 2.625 gives 2100 px.
    val screenHeight = with(density) { configuration.screenHeightDp.dp.roundToPx() }
    val screenWidth = with(density) { configuration.screenWidthDp.dp.roundToPx() }

    // bgVisible turns true on the effect's first run, so the first frame draws at 1.7 and the
    // image shrinks to 1.0 over 3.5 s.
    val bgImageScale by animateFloatAsState(
        targetValue = if (bgVisible) 1f else 1.7f,
        animationSpec = tween(
            durationMillis = 3500, delayMillis = 0,
            easing = CubicBezierEasing(0.26f, 0.0f, 0.2f, 1.0f)
        ), label = "BgImageScaleAnim"
    )
    // Starts one full screen height below its place and reaches 0 after 1.5 s, so the background
    // rises in from under the screen.
    val bgImageSlide by animateIntOffsetAsState(
        targetValue = if (bgVisible) IntOffset(0, 0) else IntOffset(0, screenHeight),
        animationSpec = tween(
            durationMillis = 1500, delayMillis = 0,
            easing = CubicBezierEasing(0.58f, 0.0f, 0.21f, 1.0f)
        ),
        label = "BgImageSlideAnim"
    )
    // bgImageShown flips at 500 ms, so the 30 dp top radius reaches 0 at about 1.5 s, when the
    // slide also ends.
    val bgImageCorners by animateFloatAsState(
        targetValue = if (bgImageShown) 0f else 30f,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
        label = "BgImageCornersAnim"
    )
    // These two pixel distances feed the shape offset targets; 540 dp matches the size given to
    // the first and third shape images.
    val shapeShiftPx = with(density) { 300.dp.toPx() }
    val shapeSizePx = with(density) { 540.dp.toPx() }
    val shape1Rotation by animateFloatAsState(
        targetValue = if (shape1Shown) 140f else 0f,
        animationSpec = tween(
            durationMillis = 2500, delayMillis = 0,
            easing = CubicBezierEasing(0.33f, 0.0f, 0.24f, 1.0f)
        ),
        label = "Shape1RotationAnim"
    )
    // This offset moves the image drawn from shape1. Its end target mixes a raw -400 px on x with
    // a dp-derived y: at density 2, y = -(600 + 1080) = -1680 px. It starts half a screen height
    // down.
    val shape2Offset by animateIntOffsetAsState(
        targetValue = if (shape1Shown) IntOffset(
            -400,
            -(shapeShiftPx + shapeSizePx).roundToInt()
        ) else IntOffset(0, (screenHeight / 2f).roundToInt()),
        animationSpec = tween(
            durationMillis = 2500, delayMillis = 0,
            easing = FastOutSlowInEasing
        ), label = "Shape2OffsetAnim"
    )
    // This rotation turns the shape2 image from -80° back to 0° in step with the offsets.
    val shape2Rotation by animateFloatAsState(
        targetValue = if (shape1Shown) 0f else -80f,
        animationSpec = tween(
            durationMillis = 2500, delayMillis = 0,
            easing = CubicBezierEasing(0.33f, 0.0f, 0.24f, 1.0f)
        ),
        label = "Shape2RotationAnim"
    )
    // Applied to the shape2 image, which is aligned TopEnd. It starts one screen width to the left
    // and half a screen down, then ends one screen width to the right, so it crosses about two
    // widths in 2.5 s.
    val shape1Offset by animateIntOffsetAsState(
        targetValue = if (shape1Shown) IntOffset(screenWidth, 0)
        else IntOffset(-screenWidth, (screenHeight / 2.0).roundToInt()),
        animationSpec = tween(durationMillis = 2500, easing = FastOutSlowInEasing),
        label = "Shape1OffsetAnim"
    )
    // This spec is the same as shape1Rotation, so the shape1 and shape3 images both turn 0° to
    // 140° in lockstep.
    val shape3Rotation by animateFloatAsState(
        targetValue = if (shape1Shown) 140f else 0f,
        animationSpec = tween(
            durationMillis = 2500, delayMillis = 0,
            easing = CubicBezierEasing(0.33f, 0.0f, 0.24f, 1.0f)
        ),
        label = "Shape1RotationAnim"
    )
    // Mirrors shape1Offset. It starts one screen width right and shapeShiftPx below the screen
    // bottom, then ends one screen width left.
    val shape3Offset by animateIntOffsetAsState(
        targetValue = if (shape1Shown) IntOffset(-screenWidth, 0)
        else IntOffset(screenWidth, (screenHeight + shapeShiftPx).roundToInt()),
        animationSpec = tween(durationMillis = 2500, easing = FastOutSlowInEasing),
        label = "Shape1OffsetAnim"
    )
    // The first header line fades in over 1 s starting at 1250 ms.
    val text1Alpha by animateFloatAsState(
        targetValue = if (textShown) 1f else 0f,
        animationSpec = tween(
            durationMillis = 1000,
            easing = CubicBezierEasing(0.15f, 0.0f, 0.1f, 1.0f)
        ), label = "Text1AlphaAnim"
    )
    // The 40 is raw pixels, not dp, so the rise looks shorter on denser screens.
    val text1Offset by animateIntOffsetAsState(
        targetValue = if (textShown) IntOffset(0, 0) else IntOffset(0, 40),
        animationSpec = tween(
            durationMillis = 1000,
            easing = CubicBezierEasing(0.15f, 0.0f, 0.1f, 1.0f)
        ), label = "Text1OffsetAnim"
    )
    // The second line runs the same fade 100 ms after the first, at 1350 ms.
    val text2Alpha by animateFloatAsState(
        targetValue = if (text2Shown) 1f else 0f,
        animationSpec = tween(
            durationMillis = 1000,
            easing = CubicBezierEasing(0.15f, 0.0f, 0.1f, 1.0f)
        ), label = "Text1AlphaAnim"
    )
    val text2Offset by animateIntOffsetAsState(
        targetValue = if (text2Shown) IntOffset(0, 0) else IntOffset(0, 40),
        animationSpec = tween(
            durationMillis = 1000,
            easing = CubicBezierEasing(0.15f, 0.0f, 0.1f, 1.0f)
        ), label = "Text1OffsetAnim"
    )
    // The logo fades in from 1500 ms.
    val lottieAlpha by animateFloatAsState(
        targetValue = if (lottieShown) 1f else 0f,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
        label = "Text1AlphaAnim"
    )

    // The composition loads from the assets folder and stays null until loaded. LottieAnimation
    // draws nothing while it is null.
    val lottieComposition by rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/ai_companion_logo.json")
    )
    // Playback starts only once lottieAlpha leaves 0, about 1.5 s in. Since the alpha never
    // returns to 0, the loop then runs until the screen leaves composition.
    val lottieProgress by animateLottieCompositionAsState(
        composition = lottieComposition, isPlaying = lottieAlpha > 0,
        iterations = LottieConstants.IterateForever
    )

    // The three launched children start together with the parent body, so each delay counts from
    // the same moment. Leaving composition cancels them all, and onFinished is then never called.
    LaunchedEffect(Unit) {
        launch {
            bgVisible = true
            delay(500L)
            bgImageShown = true
        }
        launch {
            delay(500L)
            shape1Shown = true
        }
        launch {
            delay(1250L)
            textShown = true
            delay(100L)
            text2Shown = true
            delay(150L)
            lottieShown = true
        }
        // At 3500 ms the opening animation is reported as played; onFinished follows 3000 ms
        // later, 6500 ms after start.
        delay(3500L)
        viewState.screenOpenAnimationPlayed()
        delay(3000L)
        onFinished()
    }

    // Children draw in order, so the centered text column sits above the background image and
    // shapes.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Unspecified),
        contentAlignment = Alignment.Center
    ) {
        // The offset comes before the clip, so the rounded clip travels with the sliding
        // background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset { bgImageSlide }
                .then(
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        // Used above API level S_V2; only the top corners round, and the radius
                        // follows bgImageCorners each frame.
                        Modifier.clip(
                            RoundedCornerShape(topStart = bgImageCorners.dp, topEnd = bgImageCorners.dp)
                        )
                    } else {
                        // Rounds the top corners by clipping the drawn content
                        Modifier.drawWithContent {
                            // The radius is converted inside the draw scope; 30 dp at density 3
                            // gives 90 px. Only the top corners get it, and the bottom corners
                            // stay square.
                            val radius = CornerRadius(bgImageCorners.dp.toPx())
                            val path = Path().apply {
                                addRoundRect(
                                    RoundRect(
                                        rect = Rect(Offset.Zero, size),
                                        topLeft = radius,
                                        topRight = radius
                                    )
                                )
                            }
                            // Everything the box draws, including the scaled image and shapes, is
                            // cut to this path.
                            clipPath(path) { this@drawWithContent.drawContent() }
                        }
                    }
                )
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // Scale enlarges the drawing about its center without changing layout size, so at 1.7
            // the image shows a zoomed crop that the parent's clip trims.
            Image(
                painterResource(R.drawable.bg_ai_companion_splash),
                null,
                Modifier
                    .fillMaxSize()
                    .align(Alignment.TopCenter)
                    .scale(bgImageScale),
                contentScale = ContentScale.Crop
            )
            // RenderEffect.createBlurEffect exists only from API level S, so below it the shapes
            // layer is not composed at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            // A 480 px blur on both axes with CLAMP edges, applied to the whole
                            // layer, so the three shapes are blurred together as one surface.
                            renderEffect = RenderEffect.createBlurEffect(
                                480f, 480f, Shader.TileMode.CLAMP
                            ).asComposeRenderEffect()
                        }
                ) {
                    // The offset is applied before rotate, so each frame the image turns about its
                    // own center at its shifted position.
                    Image(
                        painterResource(R.drawable.ai_companion_splash_shape1),
                        null,
                        Modifier
                            .size(540.dp)
                            .align(Alignment.TopStart)
                            .offset { shape2Offset }
                            .rotate(shape1Rotation),
                        contentScale = ContentScale.Fit
                    )
                    // Padding after size shrinks the content area to 420 × 220 dp, and
                    // ContentScale.Fit fits the drawable into that area.
                    Image(
                        painterResource(R.drawable.ai_companion_splash_shape2),
                        null,
                        Modifier
                            .size(420.dp)
                            .align(Alignment.TopEnd)
                            .padding(top = 200.dp)
                            .offset { shape1Offset }
                            .rotate(shape2Rotation),
                        contentScale = ContentScale.Fit
                    )
                    // Here the same pattern leaves a 540 × 340 dp content area for the drawable.
                    Image(
                        painterResource(R.drawable.ai_companion_splash_shape3),
                        null,
                        Modifier
                            .size(540.dp)
                            .align(Alignment.TopStart)
                            .padding(top = 200.dp)
                            .offset { shape3Offset }
                            .rotate(shape3Rotation),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
        // The column is centered over the whole screen and sized to its content, with 20 dp side
        // padding.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentSize()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.ai_companion_splash_header_line_1),
                modifier = Modifier
                    .offset { text1Offset }
                    .alpha(text1Alpha),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.headline1
            )
            Text(
                text = stringResource(R.string.ai_companion_splash_header_line_2),
                modifier = Modifier
                    .offset { text2Offset }
                    .alpha(text2Alpha),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.headline1
            )
            // weight(1f, fill = false) caps the logo at the column's leftover height without
            // forcing it to fill that space. Crop trims whatever exceeds the width-filled box.
            LottieAnimation(
                composition = lottieComposition,
                progress = { lottieProgress },
                modifier = Modifier
                    .padding(start = 24.dp, top = 20.dp, end = 24.dp)
                    .weight(1f, fill = false)
                    .fillMaxWidth()
                    .alpha(lottieAlpha),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
