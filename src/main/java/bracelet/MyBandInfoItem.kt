/*
 * Draws the body of the band page as one lazy-list item from a single BandState. It shows, in
 * order, a summary built by MyBandContent, an optional weekly recap card, a settings menu, a guide
 * card and a help menu. The state flows down into each child. The coroutine scope goes only to the
 * statistics click handler and to PelviVanMenuBlock, which launch work from clicks. The three
 * callbacks are passed straight on to the settings row, the guide card and the support row, so the
 * caller owns navigation. The LazyItemScope argument is not used.
 */
package bracelet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.gardelia.GardeLiaCardState
import app.bracelet.ui.BandState
import app.compose.draw.displayText
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class MyBandInfoItem(
    private val state: BandState,
    private val scope: CoroutineScope,
    private val onSettingsClick: () -> Unit,
    private val onGuideClick: () -> Unit,
    private val onSupportClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier =
                Modifier.background(
                    color = LocaleTheme.colors.backgroundPrimary,
                    shape = RectangleShape,
                ),
        ) {
            // This 12dp gap is the only top spacing; the item itself has no padding.
            Spacer(Modifier.height(12.dp))
            // Every value below is read from this one reference, so the whole item reflects a
            // single BandState.
            val connectionState = state
            // Most fields are read from the base BandState, so they exist for every state.
            // isSynchronized is different: it is reached only after the Connected check, so a
            // Connected state with isSynchronized false gives false, and any other state gives
            // false whatever its data.
            MyBandContent(
                isConnected = connectionState is BandState.Connected,
                batteryLevel = connectionState.batteryLevel,
                bandImageUrl = connectionState.bandImageUrl,
                batteryLevelText = displayText(connectionState.batteryLevel),
                daySteps = connectionState.daySteps,
                stepsGoal = connectionState.stepsGoal,
                stepsProgress = connectionState.stepsProgress,
                sleepSession = connectionState.sleepSession,
                isSynchronized = connectionState is BandState.Connected && connectionState.isSynchronized,
                walkedDistance = connectionState.walkedDistance,
                distanceProgress = connectionState.distanceProgress,
                showInsights = connectionState.showInsights,
                seeAllProgressText =
                    localizedString(
                        if (connectionState.showAllStatistics) {
                            // When showAllStatistics is true the button uses the insights
                            // statistics label. When it is false it uses the generic
                            // see-all-progress label.
                            R.string.bracelets_my_band_your_insights_see_all_statistics_button
                        } else {
                            R.string.bracelets_see_all_progress_button
                        },
                    ),
                onOpenStatistics =
                    remember(scope, connectionState) {
                        // Keyed on scope and state, so the same handler instance is kept across
                        // recompositions until either one changes.
                        InsightStatisticsClickHandler(connectionState, scope)
                    },
            )
            Spacer(Modifier.height(32.dp))
            // The recap card and the 32dp gap after it appear only for the Available case. Any
            // other case adds no space.
            if (connectionState.weeklyRecaps is GardeLiaCardState.Available) {
                GardeLiaCard(connectionState.weeklyRecaps as GardeLiaCardState.Available)
                Spacer(Modifier.height(32.dp))
            }
            // The settings block takes the state and scope for its general-settings row, and
            // onSettingsClick for its notifications row.
            MenuBlock(
                localizedString(R.string.bracelets_my_ft_settings),
                Modifier.padding(horizontal = 20.dp),
                content = PelviVanMenuBlock(connectionState, scope, onSettingsClick),
            )
            Spacer(Modifier.height(40.dp))
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                // Locale.ROOT keeps the upper-casing the same on every device locale, so
                // locale-specific case rules such as Turkish dotted and dotless i do not change
                // the heading.
                Text(
                    text = localizedString(R.string.my_band_useful_articles).uppercase(Locale.ROOT),
                    color = LocaleTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    style = LocaleTheme.typography.overline,
                )
                Spacer(Modifier.height(8.dp))
                // Modifier order matters here. Clipping before background and clickable keeps both
                // the fill and the click ripple inside the 12dp rounded corners. The whole card
                // calls onGuideClick, and the test tag lets UI tests find it.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                color = LocaleTheme.colors.backgroundSecondary,
                                shape = RectangleShape,
                            ).clickable(onClick = onGuideClick)
                            .testTag("ObviBexBandGuideTestTag"),
                ) {
                    // The start padding (8dp) is smaller than the end padding (16dp), so the image
                    // sits close to the left edge while the chevron gets more room on the right.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Decorative image with no content description. It has a fixed size of
                        // 80dp on its own rounded background.
                        Image(
                            painter = painterResource(R.drawable.img_band_guide),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .size(80.dp)
                                    .background(
                                        color = LocaleTheme.colors.backgroundPrimary,
                                        shape = RoundedCornerShape(12.dp),
                                    ),
                        )
                        // weight(1f) gives the text column whatever width is left after the 80dp
                        // image and the chevron. Long titles or descriptions therefore wrap and
                        // end with an ellipsis after two lines, rather than pushing the chevron
                        // out.
                        Column(modifier = Modifier.weight(1f).padding(16.dp)) {
                            Text(
                                text = localizedString(R.string.my_band_guide_title_ft),
                                color = LocaleTheme.colors.textPrimary,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = LocaleTheme.typography.subtitle,
                            )
                            Text(
                                text = localizedString(R.string.my_band_guide_description_ft),
                                modifier = Modifier.padding(top = 4.dp),
                                color = LocaleTheme.colors.textSecondary,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = LocaleTheme.typography.body,
                            )
                        }
                        // The chevron is only a visual hint; clicks are handled by the Box around
                        // it.
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron),
                            contentDescription = null,
                            tint = LocaleTheme.colors.iconPrimary,
                        )
                    }
                }
            }
            Spacer(Modifier.height(40.dp))
            // The help block holds only the support row, which is built by WelbeLioMenuBlock from
            // onSupportClick.
            MenuBlock(
                localizedString(R.string.bracelets_my_band_help_and_feedback),
                Modifier.padding(horizontal = 20.dp),
                content = WelbeLioMenuBlock(onSupportClick),
            )
            // 40dp bottom gap after the last block, added on top of the list's navigation-bar
            // padding.
            Spacer(Modifier.height(40.dp))
        }
    }
}
