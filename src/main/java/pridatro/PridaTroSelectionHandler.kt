/*
 * Applies a tag picked in the selection sheet to the overridden for-me or profile state, then
 * hides the sheet. A main tag replaces the chosen group's main list with just itself and empties
 * the other group's main list. After any main pick, therefore, at most one group holds a main tag.
 * An upsell tag is appended to the chosen group's upsell list and the other group is left alone.
 * Every change assigns a new copy to the MutableState, which is what lets Compose see it and
 * recompose.
 */
package pridatro

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagGroupType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.access.tags.AccessTags.ForMeTags
import app.access.tags.AccessTags.ProfileTags

class PridaTroSelectionHandler(
    private val coroutineScope: CoroutineScope,
    private val profileState: MutableState<ProfileTags>,
    private val forMeState: MutableState<ForMeTags>,
    private val scaffoldState: ModalBottomSheetState
) : (AccessMapTag, WebTagGroupType) -> Unit {

    override fun invoke(tag: AccessMapTag, type: WebTagGroupType) {
        when (type) {
            WebTagGroupType.FOR_ME -> {
                when (tag.type) {
                    AccessMapTag.Type.MAIN -> {
                        // The other group's main list is cleared before this one is set. For
                        // example, if profile main holds [P] and the user picks F for for-me, the
                        // result is profile [] and for-me [F].
                        profileState.value = profileState.value.copy(mainTags = listOf())
                        forMeState.value = forMeState.value.copy(mainTags = listOf(tag))
                    }

                    AccessMapTag.Type.UPSELL -> {
                        // The current list is copied into a mutable list so the stored list is
                        // never modified in place. Nothing filters duplicates: with [A, B] already
                        // present, picking A again gives [A, B, A].
                        val upsellTagsCurrent = forMeState.value
                            .upsellTags
                            .toMutableList()

                        upsellTagsCurrent.add(tag)

                        forMeState.value = forMeState.value.copy(upsellTags = upsellTagsCurrent)
                    }
                }
            }

            WebTagGroupType.PROFILE -> {
                when (tag.type) {
                    AccessMapTag.Type.MAIN -> {
                        // This mirrors the FOR_ME branch: the for-me main list is cleared first,
                        // then the profile main list becomes just this tag.
                        forMeState.value = forMeState.value.copy(mainTags = listOf())
                        profileState.value = profileState.value.copy(mainTags = listOf(tag))
                    }

                    AccessMapTag.Type.UPSELL -> {
                        val upsellTagsCurrent = profileState.value
                            .upsellTags
                            .toMutableList()

                        upsellTagsCurrent.add(tag)

                        profileState.value = profileState.value.copy(upsellTags = upsellTagsCurrent)
                    }
                }
            }
        }

        // Hiding is launched only after both states are updated, on every path. launch returns at
        // once, so invoke does not wait for the sheet animation to finish.
        coroutineScope.launch(block = HideSheetSuspend(scaffoldState))
    }
}
