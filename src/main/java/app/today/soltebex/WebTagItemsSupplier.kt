/*
 * Turns the tags of a loaded access map into Today web tag cards. It returns an empty list unless
 * pridaTroState is Resolved.Loaded and the user properties are Loaded. Tags are deduplicated by
 * name, sorted with AccessMapTagComparator, and each tag's position in that sorted list becomes
 * its index. readWebTagContent then drops grouped tags, so the surviving cards can carry gaps in
 * their indices. A click calls tagClicked with the tag, its index and its finished flag.
 */
package app.today.soltebex

import actions.ActionFlow as ClickAction
import app.today.soltebex.TodayItemState.ContentItemState
import app.accessmap.TagComparator as AccessMapTagComparator
import app.fasting.mapper.containsTab
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusTarget
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import profilesync.LoadState
import profilesync.UserState

internal class WebTagItemsSupplier(
    private val factory: SolteBexItems,
    private val pridaTroState: PridaTroState,
    private val fendaDexState: FocusLoadState,
    private val userState: UserState,
) : () -> List<ContentItemState> {

    override fun invoke(): List<ContentItemState> = with(factory.webTagItemsFactory) {
        if (pridaTroState is PridaTroState.Resolved.Loaded &&
            userState.userPropertiesState is LoadState.Loaded
        ) {
            // The with block brings accessMap and history of the loaded state into scope.
            with(pridaTroState as PridaTroState.Resolved.Loaded) {
                // distinctBy keeps the first tag for each name. isFinishedToday is true only when
                // the tag's history entry has a lastAccessDate equal to today's date from
                // webTagProgressResolver's time provider. A missing entry or date gives false.
                accessMap.tags.distinctBy { it.name }.sortedWith(AccessMapTagComparator())
                    .mapIndexedNotNull { position, tag ->
                        readWebTagContent(
                            userState = userState,
                            tag = tag,
                            index = position,
                            name = tag.name,
                            isFinishedToday = history[tag.id]?.lastAccessDate
                                ?.isEqual(webTagProgressResolver.timeProvider.getLocalDate())
                                ?: false
                        )
                    }
            }
        } else {
            emptyList()
        }
    }

    /**
     * Returns null for grouped tag names. The wall pilates tag is hidden only when focus is
     * Loaded, the mode has the WALL_PILATES tab and the features include DalnoLorFocus.
     */
    private fun SolteBexWebTagItemsFactory.readWebTagContent(
        userState: UserState,
        tag: AccessMapTag,
        index: Int,
        name: String?,
        isFinishedToday: Boolean,
    ) = if (WebTagGroup.TelneTo.mainTagNames.contains(name) ||
        WebTagGroup.TelneTo.upsellTagNames.contains(name) ||
        WebTagGroup.DalnoLor.mainTagNames.contains(name) ||
        WebTagGroup.DalnoLor.upsellTagNames.contains(name) ||
        WebTagGroup.NutritionCourse.mainTagNames.contains(name) ||
        WebTagGroup.HighValueWomanCourse.mainTagNames.contains(name) ||
        WebTagGroup.ChildhoodTraumaCourse.mainTagNames.contains(name) ||
        WebTagGroup.SolmeLinCourse.mainTagNames.contains(name) ||
        WebTagGroup.HealingPlanCourse.mainTagNames.contains(name) ||
        WebTagGroup.Recovery.mainTagNames.contains(name) ||
        (fendaDexState as? FocusLoadState.LoadedFocusState)
            ?.let { focusState ->
                WebTagGroup.WallPilatesYoungFemale.mainTagNames.contains(name) &&
                        focusState.mode.containsTab(BottomTabItem.WALL_PILATES) &&
                        focusState.mode.resolveFeatures()
                            .contains(FocusTarget.DalnoLorFocus)
            } == true
    ) {
        // Returning null removes this tag from the list built by mapIndexedNotNull.
        null
    } else {
        // The item key is the indexed form of this key, for example getIndexed(2) for the third
        // sorted tag. The canonical name uses the unindexed value.
        val solteBexWebTagKey = solteBexItemCanonicalNameProvider.forWebTag(name = name)
        ContentItemState.WebTagContent(
            content = SolteBexItemProps(
                key = solteBexWebTagKey.getIndexed(index = index),
                title = tag.title,
                isFinished = isFinishedToday,
                subtitle = tag.subtitle ?: localizationProvider.getString(R.string.today_start_now),
                image = UrlImageSource(
                    url = tag.imageUrl.orEmpty(),
                    placeholder = when ((userState.userPropertiesState as LoadState.Loaded).user.gender) {
                        // The cast holds because invoke only reaches here after checking that the
                        // user properties are Loaded. MALE gets the male placeholder, while FEMALE
                        // and NON_BINARY share the female one.
                        Gender.MALE -> R.drawable.ic_web_tag_male
                        Gender.FEMALE, Gender.NON_BINARY -> R.drawable.ic_web_tag_female
                    }
                ),
                action = ClickAction(null) {
                    tagClicked(tag = tag, index = index, isFinished = isFinishedToday)
                }
            ),
            canonicalName = solteBexWebTagKey.value
        )
    }
}
