/*
 * Computes the band support screen's view state from global app state, or removes a tag from a
 * held tag state, depending on `kind`. In the view state branch, the article list depends on the
 * band type and on whether focus plans are active. The list is sorted by id, and three click
 * handlers are attached, each dispatching one action through the mapper's `actionDispatcher`.
 * SupportStoreFactory builds kind 0 for SupportStore.
 */
package app.composable.controls

import actions.ActionFlow
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletsScreenAction
import app.access.tags.AccessTags
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.bracelets.models.PopularBandArticlesItem
import com.jalvivo.obvibex.bracelets.models.PopularFitnessTrackerArticlesItem
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isActiveMode
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import androidx.compose.runtime.MutableState

// Kind 0 maps the app state to the band support screen state with `mapper` as the view state mapper;
// any other kind removes the given tag from the access tag state held in `mapper`.
class SupportStateFunction(val kind: Int, val mapper: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs `mapper` to be a WelbeLioViewStateMapper and `p1` to be a
                // GlobalState; otherwise the casts throw ClassCastException.
                val viewStateMapper = mapper as WelbeLioViewStateMapper
                val s = p1 as GlobalState
                val hardwareState = s.hardwareState
                val fendaDexState = resolveFendaDexState(s)
                // True only when the focus state has loaded and its mode is an active NorteTix
                // tab; a loading state or any other mode gives false.
                val hasFocusPlans =
                    fendaDexState is FocusLoadState.LoadedFocusState &&
                        (fendaDexState.mode as? FendaDexTabs.NorteTix)?.isActiveMode == true
                // A missing band config is treated as V_101, so the band article set is used.
                val bandType = hardwareState.bandConfig?.bandType ?: BandType.V_101
                // Each branch drops exactly one entry, PROGRESS when focus plans are active and
                // STATISTICS otherwise. For example, a V_101 band with no active focus plan gets
                // every PopularBandArticlesItem except STATISTICS, while any other band type with
                // an active plan gets the fitness tracker entries without PROGRESS.
                val articles =
                    when {
                        bandType == BandType.V_101 && hasFocusPlans ->
                            PopularBandArticlesItem.entries.filterNot { it == PopularBandArticlesItem.PROGRESS }
                        bandType == BandType.V_101 ->
                            PopularBandArticlesItem.entries.filterNot { it == PopularBandArticlesItem.STATISTICS }
                        hasFocusPlans ->
                            PopularFitnessTrackerArticlesItem.entries.filterNot {
                                it == PopularFitnessTrackerArticlesItem.PROGRESS
                            }
                        else ->
                            PopularFitnessTrackerArticlesItem.entries.filterNot {
                                it == PopularFitnessTrackerArticlesItem.STATISTICS
                            }
                    }
                return WelbeLioViewState(
                    articles = articles.sortedWith(ArticleIdComparator()),
                    onArticleClick =
                        ActionFlow<suspend (Int) -> Unit>(null) { articleId ->
                            viewStateMapper.actionDispatcher.dispatch(
                                BraceletsScreenAction.OpenSelectedCynoRixItem(articleId),
                            )
                        },
                    onBackClick =
                        ActionFlow<suspend () -> Unit>(null) {
                            viewStateMapper.actionDispatcher.dispatch(
                                BraceletScreenEvent.BackClicked(null),
                            )
                        },
                    onSupportClick =
                        ActionFlow<suspend () -> Unit>(null) {
                            // Tags the support request with BAND_SUPPORT as the screen it came
                            // from.
                            viewStateMapper.actionDispatcher.dispatch(
                                BraceletScreenEvent.SupportClicked(ScreenNameSource.BAND_SUPPORT),
                            )
                        },
                )
            }
            else -> {
                // Unchecked cast: any other kind needs `mapper` to be a MutableState holding
                // ForMeTags and `p1` to be an AccessMapTag.
                val state = mapper as MutableState<AccessTags.ForMeTags>
                val tag: AccessTags.ForMeTags = state.value
                val mapTag: AccessMapTag = p1 as AccessMapTag
                // Only the list matching the tag's type loses every entry with the same id, and
                // the other list is carried over by copy. If no id matches, an equal copy is still
                // written back.
                state.value =
                    when (mapTag.type) {
                    AccessMapTag.Type.MAIN -> {
                    tag.copy(
                    mainTags =
                    tag.mainTags.filterNot { it.id == mapTag.id }
                    )
                    }
                    AccessMapTag.Type.UPSELL -> {
                    tag.copy(
                    upsellTags =
                    tag.upsellTags.filterNot { it.id == mapTag.id }
                    )
                    }
                    }
                // This branch works only by writing the state, so it returns Unit.
                return Unit
            }
        }
    }
}
