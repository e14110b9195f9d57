/*
 * Lays out one onboarding step: a top bar, a scrolling column with a title, an optional
 * description and the caller's content, and a next button overlaid at the bottom. OnboardingScreen
 * hands one ScrollState to both the scrolling column and the top bar's visibility mode, so the bar
 * follows that column's scroll. Back is wired twice, to the bar's back icon and to system back
 * through BackHandler, and isBackEnabled gates both. The next button sits in a separate box
 * stacked over the column, and OnboardingNextButton wraps its click.
 */
package com.jalvivo.obvibex.designsystem.organism

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TopAppBarLayout
import app.ui.buttons.ButtonIcon
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import app.ui.widget.pageProgress
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * Builds the screen. title, nextButtonText, isNextButtonVisible, onBackClick, onNextClick and
 * content have no defaults. The modifier goes on the inner column, not the outer box, so caller
 * sizing applies inside the system bar padding and background. contentSpacing is used only by the
 * loading progress bar.
 */
@Composable
fun OnboardingScreen(
    title: String,
    nextButtonText: String,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = LocalTypography.current.titleLarge,
    titleTextAlign: TextAlign = TextAlign.Center,
    description: String? = null,
    isBackEnabled: Boolean = true,
    isNextButtonVisible: Boolean,
    showSpacer: Boolean = true,
    showTopBar: Boolean = true,
    showCloseButton: Boolean = false,
    closeButtonText: String = "",
    closeIcon: Painter? = null,
    isContentLoading: Boolean = false,
    imePaddingEnabled: Boolean = false,
    contentSpacing: Int = 1,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onCloseClick: () -> Unit = {},
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable () -> Unit,
) {
    // Remembered scope handed to ThrottledLaunch for the system back handler at the end.
    val scope = rememberCoroutineScope()
    // ink0 is also the solid part of the gradient under the next button, so the overlay blends
    // into the screen.
    val background = LocalColors.current.ink0
    // The outer box stacks the column and the bottom button overlay, and systemBarsPadding keeps
    // both clear of the status and navigation bars.
    Box(
        modifier = Modifier
            .background(background)
            .systemBarsPadding(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(modifier),
        ) {
            // With showTopBar false, neither the back icon nor the close action is built, but
            // system back still goes through BackHandler.
            if (showTopBar) {
                // A back icon appears only when back is enabled; null leaves the bar with no
                // navigation action.
                val navigationAction = if (isBackEnabled) {
                    NavAction.IconAction(
                        painterResource(R.drawable.ic_back),
                        stringResource(R.string.a11y_back),
                        ThrottledInvoke(onBackClick, remember { mutableStateOf(null) }),
                        true,
                        null,
                        null,
                        null,
                    )
                } else {
                    null
                }
                // The close action is chosen in this order: an icon action when closeIcon is
                // given, else a text action with closeButtonText; there is none when
                // showCloseButton is false.
                val action: NavAction? = if (showCloseButton) {
                    val closeAction = if (closeIcon == null) {
                        null
                    } else {
                        val contentDescription = stringResource(R.string.a11y_close)
                        NavAction.IconAction(
                            closeIcon,
                            contentDescription,
                            ThrottledCallback(onCloseClick, remember { mutableStateOf(null) }),
                        )
                    }
                    // Reached with a null closeAction only when closeIcon is null, so the close
                    // control becomes text.
                    closeAction ?: NavAction.TextAction(closeButtonText, onClick = onCloseClick)
                } else {
                    null
                }
                // ScrollVisible gets the same scrollState as the column below, so its behaviour
                // follows that column's scroll position.
                TopAppBarLayout(
                    navAction = navigationAction,
                    action = action,
                    backgroundColor = Color.Transparent,
                    visibilityMode = VisibilityMode.ScrollVisible(scrollState),
                ) {
                    // While loading, a step progress bar of five steps stands in the title's place.
                    if (isContentLoading) pageProgress(contentSpacing, 5, Modifier.width(120.dp))
                }
            }
            // imePadding comes before verticalScroll, so when enabled the keyboard shrinks the
            // scroll viewport rather than the scrolled content.
            Column(
                modifier = Modifier
                    .testTag("scrollableOnboardingColumnTestTag")
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .then(if (imePaddingEnabled) Modifier.imePadding() else Modifier)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("OnboardingTitleTestTag"),
                    color = LocalColors.current.textPrimary,
                    textAlign = titleTextAlign,
                    style = titleStyle,
                )
                // A null description skips both the text and its 12dp gap.
                if (description != null) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("OnboardingDescriptionTestTag"),
                        color = LocalColors.current.ink1,
                        textAlign = TextAlign.Center,
                        style = LocalTypography.current.body,
                    )
                }
                // A fixed 28dp gap followed by a weighted spacer, both placed before the caller's
                // content.
                if (showSpacer) {
                    Spacer(modifier = Modifier.height(28.dp))
                    Spacer(modifier = Modifier.weight(1f))
                }
                content()
                // Trailing space lets the end of the content scroll up past the next-button box
                // drawn over the column. It is 12dp smaller when imePaddingEnabled is set.
                Spacer(modifier = Modifier.height(if (imePaddingEnabled) 100.dp else 112.dp))
            }
        }
        // Gradient behind the next button so the scrolled content fades out under it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.3f to LocalColors.current.ink0,
                        1f to LocalColors.current.ink0,
                    )
                )
                .align(Alignment.BottomCenter),
        ) {
            // Fades between the button and nothing over 300ms when isNextButtonVisible changes.
            // With no button the box has no content, so the gradient takes no height.
            Crossfade(
                targetState = isNextButtonVisible,
                animationSpec = tween(300),
                label = "Button",
            ) { isVisible ->
                if (isVisible) {
                    OnboardingNextButton(
                        label = nextButtonText,
                        onClick = onNextClick,
                    )
                }
            }
        }
    }
    // System back follows isBackEnabled like the bar icon. Its callback is built with
    // ThrottledLaunch and the remembered scope rather than with ThrottledInvoke.
    BackHandler(
        enabled = isBackEnabled,
        onBack = ThrottledLaunch(onBackClick, scope, remember { mutableStateOf(null) }),
    )
}

/**
 * The next button at the bottom of an onboarding screen, above the navigation bar. A click within
 * a short time of the last accepted one is dropped.
 */
@Composable
private fun OnboardingNextButton(label: String, onClick: () -> Unit) {
    // Remembered so the value survives recompositions; it starts as null before any click.
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    // The 32dp bottom padding and the navigation bar inset add together below the button.
    ButtonIcon(
        text = label,
        modifier = Modifier
            .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 32.dp)
            .navigationBarsPadding()
            .testTag("OnboardingNextButtonTestTag"),
        onClick = SlowThrottledCallback(onClick, lastClickTime),
    )
}
