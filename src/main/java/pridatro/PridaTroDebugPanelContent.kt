/*
 * Builds the debug panel's list as two items: a read-only summary of the backend's for-me and
 * profile tag groups taken from the view state, and an editable section of overridden groups
 * backed by the mutable states passed in. Every add button is wired to a remembered launcher
 * object that receives the coroutine scope, a localized sheet title, the view state, the sheet
 * state and two of the mutable states. The profile groups are drawn inside a tinted, rounded box
 * with a note saying they are not used. The class implements LazyListScope.() -> Unit, so an
 * instance can be handed straight to a lazy list as its content.
 */
package pridatro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.SedentaryReminderUpdateCallback
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource as localizedString
import app.composable.controls.SupportStateFunction
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import webtagmodels.PridaTro.ForMeTags
import webtagmodels.PridaTro.ProfileTags

class PridaTroDebugPanelContent(
    private val scaffoldState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val state: PridaTroViewState,
    private val forMeState: MutableState<ForMeTags>,
    private val upsellState: MutableState<ProfileTags>,
    private val profileState: MutableState<ProfileTags>
) : LazyListScope.() -> Unit {

    /**
     * Adds exactly two items to the list, so the backend summary and the override editor each
     * scroll as one block rather than as separate rows.
     */
    override fun invoke(listScope: LazyListScope) {
        // backend info
        listScope.item {
            Text(
                text = localizedString(R.string.mocked_web_tags_screen_current_web_tags),
                style = LocalAppTypography.current.titleSmall
            )
            Spacer(Modifier.height(12.dp))
            // Backend groups come straight from the view state and are only displayed here;
            // editing the overrides below leaves them as they are.
            TagGroupsSummary(localizedString(R.string.mocked_web_tags_screen_for_me_web_tags), state.backendForMePridaTro)
            Spacer(Modifier.height(12.dp))
            TagGroupsSummary(localizedString(R.string.mocked_web_tags_screen_profile_web_tags), state.backendProfilePridaTro)
        }

        // overridden info
        listScope.item {
            // The sheet titles are resolved first because stringResource needs composable context,
            // while the remember blocks below do not have it. They also serve as remember keys, so
            // a locale change produces new titles and therefore new launchers.
            val selectForMeMainBottomSheetTitle = localizedString(R.string.mocked_web_tags_screen_select_for_me_main_tags)
            val selectForMeUpsellBottomSheetTitle = localizedString(R.string.mocked_web_tags_screen_select_for_me_upsell_tags)
            val selectProfileMainBottomSheetTitle = localizedString(R.string.mocked_web_tags_screen_select_profile_main_tags)
            val selectProfileUpsellBottomSheetTitle = localizedString(R.string.mocked_web_tags_screen_select_profile_upsell_tags)

            Spacer(Modifier.height(16.dp))
            Text(
                text = localizedString(R.string.mocked_web_tags_screen_mocked_web_tags),
                style = LocalAppTypography.current.titleSmall
            )
            Spacer(Modifier.height(12.dp))

            TagGroupsContent(
                groupsTitle = localizedString(R.string.mocked_web_tags_screen_for_me_web_tags),
                overriddenTags = forMeState.value,
                onAddMain = remember(coroutineScope, selectForMeMainBottomSheetTitle, state, scaffoldState) {
                    PridaTroSelectForMeSectionLaunchFirst(
                        coroutineScope,
                        selectForMeMainBottomSheetTitle,
                        state,
                        scaffoldState,
                        forMeState,
                        upsellState
                    )
                },
                onAddUpsell = remember(coroutineScope, selectForMeUpsellBottomSheetTitle, state, scaffoldState) {
                    PridaTroSelectForMeSectionLaunchSecond(
                        coroutineScope,
                        selectForMeUpsellBottomSheetTitle,
                        state,
                        scaffoldState,
                        forMeState,
                        upsellState
                    )
                },
                onCompose = remember { SupportStateFunction(1, forMeState) }
            )

            Spacer(Modifier.height(12.dp))

            // profile tags, shown inside a box marked as not used
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = LocalAppColors.current.valueLowerD2,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(12.dp)
            ) {
                // Color.Unspecified leaves the text colour to the theme, while the box behind it
                // carries the tint that sets this section apart.
                Text(
                    text = localizedString(R.string.mocked_web_tags_screen_these_tags_are_not_used),
                    color = Color.Unspecified,
                    style = LocalAppTypography.current.bodySmall
                )

                Spacer(Modifier.height(8.dp))

                TagGroupsContent(
                    groupsTitle = localizedString(R.string.mocked_web_tags_screen_profile_web_tags),
                    overriddenTags = profileState.value,
                    onAddMain = remember(coroutineScope, selectProfileMainBottomSheetTitle, state, scaffoldState) {
                        // This launcher receives profileState and upsellState, so profile main
                        // selections write to the profile override rather than to the for-me one.
                        PridaTroSelectProfileSectionLaunchThird(
                            coroutineScope,
                            selectProfileMainBottomSheetTitle,
                            state,
                            scaffoldState,
                            profileState,
                            upsellState
                        )
                    },
                    onAddUpsell = remember(coroutineScope, selectProfileUpsellBottomSheetTitle, state, scaffoldState) {
                        PridaTroSelectProfileSectionLaunchFourth(
                            coroutineScope,
                            selectProfileUpsellBottomSheetTitle,
                            state,
                            scaffoldState,
                            forMeState,
                            upsellState
                        )
                    },
                    onCompose = remember { SedentaryReminderUpdateCallback(1, profileState) }
                )
            }
        }
    }
}
