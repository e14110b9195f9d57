package com.jalvivo.obvibex.storiescore.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TopAppBarLayout
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R

/*
 * The stories contents call [StoriesPage] in the argument forms of their versions: each form below
 * names its page, background, scroll state, top bar, buttons and page content as its callers do,
 * and draws them with the one StoriesPage (top bar, buttons bar, page content under their insets).
 */

/** The calisthenics female form: the page content is the compiled-form page body. */
@Composable
@JvmName("StoriesPageWithPageBody")
fun <T : Comparable<T>> StoriesPage(
    page: T,
    gradientColor: Color,
    scrollState: ScrollState,
    topBarContent: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
    content: (T, PaddingValues, Composer, Int) -> Unit,
) {
    StoriesPage(
        page = page,
        backgroundColor = gradientColor,
        scrollState = scrollState,
        topAppBar = topBarContent,
        buttonsBar = buttons,
        pageContent = { shown, innerPadding -> content(shown, innerPadding, currentComposer, 0) },
    )
}

/**
 * The calisthenics male (equipment) form: the toolbar and the buttons bar are compiled-form
 * bodies, and the stories content gives the page body.
 */
@Composable
@JvmName("StoriesPageWithToolbar")
fun <T : Comparable<T>> StoriesPage(
    item: T,
    background: Color,
    scrollState: ScrollState,
    sharableToolbarContent: () -> Function2<Composer, Int, *>,
    calorieContent: () -> Function2<Composer, Int, *>,
    storiesContent: () -> @Composable (T, PaddingValues) -> Unit,
) {
    StoriesPage(
        page = item,
        backgroundColor = background,
        scrollState = scrollState,
        topAppBar = { sharableToolbarContent().invoke(currentComposer, 0) },
        buttonsBar = { calorieContent().invoke(currentComposer, 0) },
        pageContent = storiesContent(),
    )
}

/** The chair workouts form: the top app bar is a compiled-form body. */
@Composable
@JvmName("StoriesPageWithPager")
fun <T : Comparable<T>> StoriesPage(
    currentPage: T,
    backgroundColor: Color,
    state: ScrollState,
    topAppBarContent: () -> Function2<Composer, Int, *>,
    bottomBarContent: @Composable () -> Unit,
    pagerContent: @Composable (T, PaddingValues) -> Unit,
) {
    StoriesPage(
        page = currentPage,
        backgroundColor = backgroundColor,
        scrollState = state,
        topAppBar = { topAppBarContent().invoke(currentComposer, 0) },
        buttonsBar = bottomBarContent,
        pageContent = pagerContent,
    )
}

/** The military female form. */
@Composable
@JvmName("StoriesPageWithTopBar")
fun <T : Comparable<T>> StoriesPage(
    page: T,
    backgroundColor: Color,
    scrollState: ScrollState,
    topBar: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
    pageContent: @Composable (T, PaddingValues) -> Unit,
) {
    StoriesPage(
        page = page,
        backgroundColor = backgroundColor,
        scrollState = scrollState,
        topAppBar = topBar,
        buttonsBar = buttons,
        pageContent = pageContent,
    )
}

/** The tai chi form: the buttons bar is the story player's controls. */
@Composable
@JvmName("StoriesPageWithPlayer")
fun <T : Comparable<T>> StoriesPage(
    scrollState: ScrollState,
    currentPage: T,
    accentColor: Color,
    topBarContent: @Composable () -> Unit,
    storyPlayerContent: @Composable () -> Unit,
    pageContent: @Composable (T, PaddingValues) -> Unit,
) {
    StoriesPage(
        page = currentPage,
        backgroundColor = accentColor,
        scrollState = scrollState,
        topAppBar = topBarContent,
        buttonsBar = storyPlayerContent,
        pageContent = pageContent,
    )
}

/** The triple workout form: the page on the theme's background. */
@Composable
@JvmName("StoriesPageWithButtons")
fun <T : Comparable<T>> StoriesPage(
    pagerState: T,
    scrollState: ScrollState,
    topBarContent: @Composable () -> Unit,
    buttonsContent: @Composable () -> Unit,
    pageContent: @Composable (T, PaddingValues) -> Unit,
) {
    StoriesPage(
        page = pagerState,
        scrollState = scrollState,
        topAppBar = topBarContent,
        buttonsBar = buttonsContent,
        pageContent = pageContent,
    )
}

/**
 * The gym female form: the page content and the bottom bar are compiled-form bodies (the content
 * draws the page shown: it is given no page).
 */
@Composable
@JvmName("StoriesPageWithBars")
fun <T : Comparable<T>> StoriesPage(
    currentTargetPage: T,
    scrollState: ScrollState,
    topBar: @Composable () -> Unit,
    content: Function2<Composer, Int, *>,
    bottomBar: Function2<Composer, Int, *>,
) {
    StoriesPage(
        page = currentTargetPage,
        scrollState = scrollState,
        topAppBar = topBar,
        buttonsBar = { bottomBar.invoke(currentComposer, 0) },
        pageContent = { _, _ -> content.invoke(currentComposer, 0) },
    )
}

/**
 * The stories' top bar: the optional (back) button when [onOptionalActionClick] is given, the
 * close button, and [content] (the page progress) between them.
 */
@Composable
fun StoriesTopBar(
    onOptionalActionClick: (() -> Unit)?,
    onCloseClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    TopAppBarLayout(
        navAction = onOptionalActionClick?.let { onClick ->
            NavAction.IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = onClick,
                tint = LocaleTheme.colorsLocal.current.backButtonColor,
            )
        },
        action = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.a11y_close),
            onClick = onCloseClick,
            tint = LocaleTheme.colorsLocal.current.closeButtonColor,
        ),
        backgroundColor = Color.Transparent,
        content = content,
    )
}

/** The stories' buttons bar with its buttons. */
@Composable
fun ButtonsColumn(content: @Composable ColumnScope.() -> Unit) {
    ButtonsBar(buttons = content)
}

/** The stories' buttons bar in [colors] (its background), with the primary button. */
@Composable
fun ButtonsColumn(
    primaryButton: @Composable ColumnScope.() -> Unit,
    colors: Color,
) {
    ButtonsBar(backgroundColor = colors, buttons = primaryButton)
}
