package app.trainings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope

/*
 * The loaded list's rows in the form its content (HealthConnectListContent) and CollectionScreen call them, drawn by the
 * package's row pieces.
 */

/** The B2B block: its header and card (collectionItemContent). */
@Composable
internal fun LazyItemScope.B2bContentItem(navigator: CoroutineScope, state: ScreenState.ContentState) =
    collectionItemContent(navigator, state)(this)

/** The recovery block's header with its info button (collectionItemButton). */
@Composable
internal fun LazyItemScope.RecoverySectionHeader(navigator: CoroutineScope, state: ScreenState.ContentState) =
    collectionItemButton(navigator, state)(this)

/** The recommendations block's header (TrainingRecommendationItem). */
@Composable
internal fun LazyItemScope.RecommendationsSectionHeader(navigator: CoroutineScope, state: ScreenState.ContentState) =
    with(TrainingRecommendationItem(navigator, state)) { Content() }

/** The workout library's header above the collections (WorkoutLibraryHeaderItem). */
@Composable
internal fun LazyItemScope.WorkoutLibraryHeaderItem(state: ScreenState.ContentState) =
    with(LibraryHeader(state)) { Content() }

private typealias LibraryHeader = WorkoutLibraryHeaderItem

/** A collection card inside CollectionContent's constraint layout (CollectionCardContent). */
@Composable
internal fun ConstraintLayoutScope.CollectionLayout(collection: CollectionItemProps) =
    CollectionCardContent(collection, Modifier)

/** The Health Connect banner row (HealthConnectBannerItem); its close opens the hide-banner sheet. */
@Composable
internal fun LazyItemScope.HealthConnectBannerItem(
    navigator: CoroutineScope,
    state: ScreenState.ContentState,
    permissionLauncher: androidx.compose.runtime.MutableState<Boolean>,
) = with(BannerRow(navigator, state, permissionLauncher)) { Content() }

private typealias BannerRow = HealthConnectBannerItem
