package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.color.AppColors

/*
 * The stories pages' names for built things (one thing under two names): the theme's colours as the
 * get-started page reads them (colorAccent, colorSurface...), and the numbered row in the form the place page calls it.
 */

internal val AppColors.colorAccent: Color get() = accent
internal val AppColors.colorTextPrimary: Color get() = textPrimary
internal val AppColors.colorOnSurface: Color get() = onSurface
internal val AppColors.colorSurface: Color get() = surface
internal val AppColors.colorPrimary: Color get() = primary
internal val AppColors.colorBackground: Color get() = background
internal val AppColors.colorGreen: Color get() = green
internal val AppColors.colorContent: Color get() = content

/** A numbered row of the place page: [showNumberedItem] with its number and text (a null modifier is none). */
@Composable
internal fun showNumberedItem(modifier: Modifier?, number: String, text: String) =
    showNumberedItem(modifier ?: Modifier, numberText = number, itemText = text)

/** A welcome item's icon under the name the welcome page reads it by. */
internal val app.stories.state.WelcomePageInfoItem.iconRes: Int get() = icon

/**
 * The done page's auto-sized title in the form it calls it: the built AutoSizeStringText with the text's [color] in
 * its style, shrinking down to [baseFontSize].
 */
@Composable
internal fun AutoSizeStringText(
    modifier: Modifier,
    text: String,
    style: androidx.compose.ui.text.TextStyle,
    color: Color,
    textAlign: androidx.compose.ui.text.style.TextAlign,
    baseFontSize: androidx.compose.ui.unit.TextUnit,
    maxLines: Int,
) = app.autosize.AutoSizeStringText(
    text = text,
    modifier = modifier,
    style = style.copy(color = color),
    minimumFontSize = baseFontSize,
    textAlign = textAlign,
    maxLines = maxLines,
)
internal val AppColors.colorSurfaceVariant: Color get() = surfaceVariant

/** A numbered row of the pilates place page: [showNumberedItem] with its number ([iteration]) and text. */
@Composable
internal fun StoriesNumberedItem(iteration: String, text: String) = showNumberedItem(numberText = iteration, itemText = text)

/**
 * The welcome page in the form the pilates stories call it: [headerTitle] over the page, [title] under it (the
 * stories' welcome title by default), the [pageItems] card and the [image], placed by [contentScale].
 */
@Composable
internal fun StoriesWelcomeContent(
    headerTitle: String,
    pageItems: List<app.stories.state.WelcomePageInfoItem>,
    modifier: Modifier,
    title: String? = androidx.compose.ui.res.stringResource(com.jalvivo.workoutme.R.string.preparation_stories_welcome_title),
    @androidx.annotation.DrawableRes image: Int,
    contentScale: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomCenter,
) = StoriesWelcomePage(
    title = headerTitle,
    infoItems = pageItems,
    modifier = modifier,
    subtitle = title,
    illustration = image,
    imageAlignment = contentScale,
)

/**
 * The equipment page in the form the pilates stories call it: its [headerRes] over the title, the description and
 * the image with [containDescription] over it; [allowVerticalScroll] lets a page taller than the screen scroll.
 */
@Composable
internal fun PrepareEquipmentContent(
    modifier: Modifier,
    @androidx.annotation.StringRes headerRes: Int?,
    @androidx.annotation.StringRes descriptionRes: Int,
    @androidx.annotation.DrawableRes imageRes: Int,
    containDescription: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit,
    allowVerticalScroll: Boolean,
) = PrepareEquipmentContent(
    modifier = if (allowVerticalScroll) {
        modifier.verticalScroll(androidx.compose.foundation.rememberScrollState())
    } else {
        modifier
    },
    subtitleRes = headerRes,
    descriptionRes = descriptionRes,
    imageRes = imageRes,
    imageOverlayContent = containDescription,
)

/** A vertical gradient behind the content, from the top, over the given colour [stops] (the home screen mock's top fade). */
internal fun Modifier.topGradient(vararg stops: Pair<Float, Color>): Modifier =
    background(androidx.compose.ui.graphics.Brush.verticalGradient(*stops))

/**
 * The home screen mock's header card content (written from its caller, HeaderBar, which the stories' warm-up page fills
 * with the workouts tab's icon and title): the icon, then the text.
 */
@Composable
internal fun DescriptorFactory(@androidx.annotation.StringRes textRes: Int, @androidx.annotation.DrawableRes iconRes: Int) {
    androidx.compose.foundation.layout.Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material.Icon(
            painter = androidx.compose.ui.res.painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )
        androidx.compose.foundation.layout.Spacer(Modifier.size(6.dp))
        androidx.compose.material.Text(
            text = androidx.compose.ui.res.stringResource(textRes),
            style = app.theme.typographyLocal.current.bodySmallSemibold,
            color = app.theme.colorsLocal.current.textPrimary,
        )
    }
}

/**
 * The welcome page in the form the period tracker stories call it: [title] over the [items] card, the [heroIconRes]
 * illustration, [verticalContentArrangement] dp above the items, and [actionContent] (when given) under the page.
 */
@Composable
internal fun StoriesWelcomeContent(
    modifier: Modifier,
    title: String,
    items: List<app.stories.state.WelcomePageInfoItem>,
    actionContent: (@Composable () -> Unit)?,
    @androidx.annotation.DrawableRes heroIconRes: Int,
    verticalContentArrangement: Int,
) {
    androidx.compose.foundation.layout.Column(modifier) {
        StoriesWelcomePage(
            title = title,
            infoItems = items,
            modifier = Modifier,
            subtitle = null,
            illustration = heroIconRes,
            itemsTopPadding = verticalContentArrangement.dp,
        )
        actionContent?.invoke()
    }
}
