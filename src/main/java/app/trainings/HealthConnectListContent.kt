/*
 * Fills a lazy list as the content lambda of a LazyListScope, adding items in a fixed order.
 * Default mode may add a b2b item, then recovery and recommendation sections, each made of a
 * header, its rows and a spacer. After that come a permissions banner when needed, the library
 * header and one row per collection, all built from the same navigator scope and state.
 */
package app.trainings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import kotlinx.coroutines.CoroutineScope
import app.trainings.ScreenState.ContentState

class HealthConnectListContent(
    private val navigator: CoroutineScope,
    private val state: ContentState,
    private val permissionLauncher: androidx.compose.runtime.MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(selector: LazyListScope) {
        // The type check smart-casts state, which gives access to the default-mode fields; other
        // modes skip straight to the banner.
        if (state is ContentState.DefaultMode) {
            if (state.b2bContent != null) {
                selector.item {
                    B2bContentItem(
                        navigator = navigator,
                        state = state,
                    )
                }
            }

            // Recovery section
            val recoveryContent = state.recoveryContent
            // Copying into a local lets the compiler treat it as non-null below; a null value
            // drops the header, the rows and the spacer together.
            if (recoveryContent != null) {
                selector.item {
                    RecoverySectionHeader(
                        navigator = navigator,
                        state = state,
                    )
                }

                // Each row gets the whole list plus its position, found by indexOf, which returns
                // the index of the first equal element.
                selector.items(recoveryContent.collections) { collection ->
                    RecoveryItemsContent(recoveryContent.collections as ArrayList<CollectionItemProps>, navigator, recoveryContent.collections.indexOf(collection))
                }

                selector.item(
                    content = ItemComposables.spacedPlaceholderLambda,
                )
            }

            state.recommendations?.let { recommendations ->
                // Recommendation section
                selector.item {
                    RecommendationsSectionHeader(
                        navigator = navigator,
                        state = state,
                    )
                }

                selector.items(recommendations.workouts) { workout ->
                    RecommendationItemRenderer(recommendations.workouts)(this, recommendations.workouts.indexOf(workout))
                }

                selector.item(
                    content = ItemComposables.spacedPlaceholderLambdaB,
                )
            }
        }


        // Banner section
        if (state.bannerType == HealthConnectBannerType.PARTIAL_PERMISSIONS ||
            state.bannerType == HealthConnectBannerType.NO_PERMISSIONS
        ) {
            // Shown only for partial or missing permissions, and for any content state, not just
            // default mode.
            selector.item {
                HealthConnectBannerItem(
                    navigator = navigator,
                    state = state,
                    permissionLauncher = permissionLauncher,
                )
            }
        }

        // Header section
        selector.item {
            // The header and the collection rows are added in every state; the collection rows use
            // id as their key, and Compose requires those keys to be unique within the list.
            WorkoutLibraryHeaderItem(state = state)
        }

        // Body section
        selector.items(
            state.collections,
            key = { it.id }
        ) { collection ->
            CollectionItemRenderer(state.collections, navigator)(this, state.collections.indexOf(collection))
        }
    }
}
