/*
 * Builds a full-screen debug panel: a top app bar with a back icon and an optional caller action,
 * a small randomly picked glyph that drifts in the bar's bottom-right corner, and a lazy list
 * filled by the caller's content lambda. viewState supplies the title, an actions hook that runs
 * once on entry, and an effects hook. Both the back icon and the system back press launch that
 * effects hook on one remembered coroutine scope. The bar and the list share one LazyListState, so
 * the bar can react to the list's scrolling.
 */
package app.ui.compose4

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import app.appbar.TitledTopAppBar
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.union
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import debugpanel.render.DebugPanelViewState
import kotlin.random.Random
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.imePadding

@Composable
fun DebugPanelTemplate(
    modifier: Modifier = Modifier,
    viewState: DebugPanelViewState,
    navAction: NavAction? = null,
    content: LazyListScope.() -> Unit,
) {
    // Keyed on Unit, so this runs once when the panel enters composition. It does not run again on
    // recomposition, even if a different viewState is passed.
    LaunchedEffect(Unit) {
        viewState.actions.action()
    }
    // The scope is tied to this composable, so coroutines launched from the back icon or back
    // press are cancelled when the panel leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocaleTheme.colorsLocal.current.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = viewState.title
        // The same state goes to the app bar's ScrollVisible mode and to the LazyColumn, which
        // lets the bar follow the list's scroll position.
        val scrimScrollState = rememberLazyListState()
        // The raised zIndex makes the bar and the indicator draw above the list wherever they
        // overlap it.
        Box(
            modifier = Modifier.zIndex(10f),
            contentAlignment = Alignment.TopStart
        ) {
            // Remembered per coroutineScope and viewState, so the click lambda keeps the same
            // identity across recompositions until one of them changes.
            val onBackClick: () -> Unit = remember(coroutineScope, viewState) {
                { coroutineScope.launch(block = OnBackClickCoroutine(viewState)) }
            }
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = onBackClick,
                    true,
                    null,
                    null,
                    null,
                ),
                action = navAction,
                title = title,
                visibilityMode = VisibilityMode.ScrollVisible(scrimScrollState)
            )
            LoadingIndicator()
        }
        // imePadding keeps items above the on-screen keyboard.
        LazyColumn(
            modifier = Modifier.fillMaxSize().imePadding(),
            state = scrimScrollState,
            contentPadding = WindowInsets.navigationBars
                .union(WindowInsets(left = 20.dp, top = 24.dp, right = 20.dp, bottom = 32.dp)).asPaddingValues(),
            content = content,
        )
    }
    // System back uses OnSecondaryActionCoroutine, while the top bar's icon uses
    // OnBackClickCoroutine.
    BackHandler(
        onBack = remember(coroutineScope, viewState) { { coroutineScope.launch(block = OnSecondaryActionCoroutine(viewState)) } },
    )
}

/**
 * Declared on BoxScope so it can align itself to the bottom-right corner of the Box that holds the
 * app bar.
 */
@Composable
fun BoxScope.LoadingIndicator() {
    val transition = rememberInfiniteTransition()
    // Random start delay for the keyframes
    val startOffset = remember { Random.nextInt(3000, 10000) }
    // startOffset is a value from 3000 to 9999 ms, and it is remembered, so the delay stays fixed
    // for this composition.
    val keyframesBlock = remember { InsectKeyframesBlock(startOffset) }
    val animatedValue = transition.animateFloat(
        initialValue = 0f,
        targetValue = 30f,
        animationSpec = infiniteRepeatable(keyframes(keyframesBlock), RepeatMode.Restart),
    )
    // Picks one of 18 entries, once per composition. The first five are listed three times each,
    // so each of them has a 3/18 chance, and each of the last three has a 1/18 chance.
    val insect = remember {
        listOf(
            "\ud83d\udc1b", "\ud83d\udc1c", "\ud83d\udc1d", "\ud83e\udd9f", "\ud83e\udd97",
            "\ud83d\udc1b", "\ud83d\udc1c", "\ud83d\udc1d", "\ud83e\udd9f", "\ud83e\udd97",
            "\ud83d\udc1b", "\ud83d\udc1c", "\ud83d\udc1d", "\ud83e\udd9f", "\ud83e\udd97",
            "\ud83e\udd96", "\ud83e\udd86", "\ud83e\udd94",
        ).random(Random)
    }
    // With animated value v, the x offset is (30 − v) dp: 30dp at v=0 and −10dp at v=40. The
    // rotation is v mod 3 degrees, so v=40 gives 1°.
    Text(
        text = insect,
        modifier = Modifier.zIndex(100f).align(Alignment.BottomEnd)
            .rotate(animatedValue.value.mod(3f))
            .offset(x = (30 - animatedValue.value).dp),
        fontSize = 16.sp,
    )
}
