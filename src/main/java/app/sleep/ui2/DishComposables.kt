/*
 * Builds the dish details screen: a Scaffold whose body holds a LazyColumn of dish rows, with a
 * header drawn over it that shows a cropped photo, a back button and a favorite toggle. A
 * full-screen loader appears while a meal is being logged. DishDetailsContent owns the list scroll
 * state, and DishHeader reads it so the dish-name title fades in once the first list item has
 * scrolled away. Callbacks are routed this way: onClick goes to the back button, onClose to the
 * favorite toggle, onSourcesClick to the log-meal button and onLike into the list rows.
 */
package app.sleep.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.buttons.ButtonIcon
import coil.compose.rememberAsyncImagePainter
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import mealplan.dish.DishAccessState
import mealplan.dish.DishDetailsProps
import com.jalvivo.obvibex.mealplan.screens.dish.DishLoggingMode
import app.loader.FullscreenLoader
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors

/**
 * Floating action button for logging; the negative y offset lifts it 12dp above its Scaffold slot,
 * and navigationBarsPadding keeps it clear of the system navigation bar.
 */
@Composable
private fun LogMealButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    ButtonIcon(
        text = text,
        modifier = Modifier
            .offset(y = (-12).dp)
            .padding(horizontal = 20.dp)
            .navigationBarsPadding()
            .testTag("buttonLogMealTestTag"),
        onClick = onClick,
        enabled = enabled,
    )
}

@Composable
internal fun DishDetailsContent(
    dishDetails: DishDetailsProps,
    mode: DishAccessState,
    onClick: (() -> Unit)?,
    onClose: (() -> Unit)?,
    onSourcesClick: (() -> Unit)?,
    onLike: (() -> Unit)?,
) {
    val scrollState = rememberLazyListState()
    // This scope is bound to the composition, so coroutines launched from the log button are
    // cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()

    PopupHost(hostState = popupHostState)

    Scaffold(
        floatingActionButton = {
            if (mode is DishAccessState.DishFromCurrentMealPlan) {
                // Only dishes from the current meal plan get this button, and it stays visible but
                // disabled once the meal's loggingMode is ALREADY_LOGGED.
                LogMealButton(
                    text = stringResource(R.string.mp_logging_log_meal),
                    enabled = mode.loggingMode != DishLoggingMode.ALREADY_LOGGED,
                    onClick = { scope.launch { onSourcesClick?.invoke() } },
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // DishListContent supplies the rows; when the dish is already logged it adds a leading
            // item, which moves the name row to index 1.
            LazyColumn(state = scrollState) {
                DishListContent(
                    mode = mode,
                    dishDetails = dishDetails,
                    onClick = onLike,
                )
            }
            // DishHeader emits two sibling Boxes with no wrapper, so both are placed at the top of
            // this Box and drawn after the list. The title is visible only when
            // firstVisibleItemIndex is above 0: with index 0 still partly on screen it stays
            // hidden, and with index 1 at the top it shows.
            DishHeader(
                dishDetails = dishDetails,
                alpha = 1f,
                visible = scrollState.firstVisibleItemIndex > 0,
                modifier = Modifier,
                onBack = { onClick?.invoke() },
                onFavorite = { onClose?.invoke() },
            )
        }
    }

    // Driven only by dishDetails.isLoggingInProgress, so it shows and hides as new props recompose
    // this content.
    FullscreenLoader(
        visible = dishDetails.isLoggingInProgress
    )
}

/**
 * Loads the photo asynchronously from imageUrl through Coil, fills and crops it to the parent, and
 * applies the given alpha.
 */
@Composable
private fun DishImage(imageUrl: String, alpha: Float) {
    Image(
        painter = rememberAsyncImagePainter(model = imageUrl),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .zIndex(0f)
            .testTag("imageDishTestTag"),
        alpha = alpha,
        contentScale = ContentScale.Crop
    )
}

@Composable
internal fun DishHeader(
    dishDetails: DishDetailsProps,
    alpha: Float,
    visible: Boolean,
    modifier: Modifier,
    onBack: () -> Unit,
    onFavorite: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(375.dp)
            .background(LocalColors.current.backgroundPrimary),
    ) {
        // A null imageUrl is passed on as an empty string because DishImage takes a non-null
        // String.
        DishImage(dishDetails.imageUrl ?: "", alpha)
    }
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .padding(bottom = 28.dp),
    ) {
        // Icon shadows grow with the alpha value
        val iconElevation = ((alpha - 1) * 4).dp
        // The elevation above is (alpha - 1) * 4; with the 1f alpha that DishDetailsContent passes
        // it comes to 0.dp, so neither button casts a shadow.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .padding(start = 12.dp)
                .shadow(iconElevation, CircleShape)
                .background(LocalColors.current.backgroundPrimary, CircleShape)
                .size(44.dp)
                .align(Alignment.CenterStart)
                .testTag("iconBackTestTag")
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null
            )
        }
        // The title fades in and out whenever visible flips, which follows the caller's scroll
        // position.
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            Text(text = dishDetails.dishName)
        }
        // The checked state comes only from dishDetails.isFavorite, so the heart changes only when
        // new props arrive; the toggle calls onFavorite and ignores the new checked value.
        IconToggleButton(
            checked = dishDetails.isFavorite,
            onCheckedChange = { onFavorite() },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 12.dp)
                .shadow(iconElevation, CircleShape)
                .background(LocalColors.current.backgroundPrimary, CircleShape)
                .size(44.dp)
                .testTag("iconFavoriteTestTag"),
            enabled = true,
        ) {
            Icon(
                imageVector = if (dishDetails.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                contentDescription = null
            )
        }
    }
}
