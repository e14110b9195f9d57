/*
 * Builds the Compose pieces of a band screen: a recap-card section, a connection, battery and sync
 * status block, a status card that can offer a firmware update, a list of metric insights, and
 * small layout helpers plus a top bar. bandStatusCard places connectionStatusRow next to the band
 * image, and titledSection wraps its content in paddedContainer. Every function draws only from
 * its parameters and AppTheme colours and fonts, so nothing is shared between calls. User taps
 * leave only through the passed callbacks or dispatcher; nothing here changes state itself.
 */
package bracelet

import accessibility.accessibilityString
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.gardelia.GardeLiaCard
import app.gardelia.GardeLiaCardState
import band.settings.SectionHeader
import app.bracelet.ui.BandState
import app.bracelet.ui.SleepInfo2
import app.ui.components.BatteryIcon
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import dividers.AppDivider
import bracelet.metrics.BraceletMetric
import insights.InsightItem
import insights.InsightType
import links.TextLink
import band.settings.localizedNumber
import androidx.compose.ui.res.stringResource as localizedString
import app.bracelets.mapping.StepsDistance
import app.theme.ThemeAccessors as AppTheme
import toolbar.ToolbarItem as ToolbarAction
import topbar.TopBarElevation
import topbar.AppTopBar

/**
 * The parameter type accepts only GardeLiaCardState.Available, so callers must decide what to show
 * for any other card state before calling. The header is localized, then uppercased with
 * Locale.current so case mapping follows the device language. The test tag lets UI tests find the
 * whole section.
 */
@Composable
fun recentProgressSection(state: GardeLiaCardState.Available, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .testTag("myBandRecentProgressSection")
            .padding(horizontal = 20.dp),
    ) {
        Text(
            text = localizedString(R.string.band_recap_card_widget_title).toUpperCase(Locale.current),
            modifier = Modifier.padding(bottom = 8.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.fonts.textLabel,
        )
        GardeLiaCard(state = state)
    }
}

/**
 * Draws two rows inside one Column that receives the caller's modifier. The first row shows a
 * status dot, a status label, a thin separator and the battery level. The second row shows a sync
 * icon, a fixed label and the last sync time. Everything shown is derived from the single
 * BandState value.
 */
@Composable
fun connectionStatusRow(
    modifier: Modifier = Modifier,
    state: BandState,
) {
    // The transition runs whatever the state is; the connecting dot and the syncing icon read it.
    // Alpha swings between 1 and 0.1 every 360 ms and reverses each time.
    val pulsatingTransition = rememberInfiniteTransition(label = "pulsating")
    val pulsatingAlpha by pulsatingTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(360, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "pulsating",
    )
    // Spins the sync icon while syncing, even when the screen first appears mid-sync.
    val spinAngle by pulsatingTransition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "spinning",
    )

    // Only a Connected state can be syncing; the `is` check smart-casts state so isSyncing can be
    // read, and every other state yields false.
    val isSyncing = state is BandState.Connected && state.isSyncing

    // While syncing the angle loops endlessly; otherwise it settles at 360 degrees.
    val rotationAngle by animateFloatAsState(
        targetValue = if (isSyncing) 0f else 360f,
        animationSpec = if (isSyncing) {
            // The infinite spec is picked at the same moment as the 0f target, so each cycle runs
            // from 360 down to 0 over one second.
            infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            )
        } else {
            // When syncing stops, the target switches to 360 and this one-second tween eases the
            // angle back, so the icon's rotation of 360 minus this value settles at 0.
            tween(1000)
        },
    )

    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.width(2.dp))
            // Each connection state picks its own dot; only the Connecting dot uses
            // pulsatingAlpha, so the pulse is visible only in that state.
            when (state) {
                is BandState.Connected -> {
                    Icon(
                        painter = painterResource(R.drawable.ic_dot_green),
                        contentDescription = "Green dot",
                        modifier = Modifier.size(8.dp),
                        tint = AppTheme.colors.iconSuccess,
                    )
                }

                is BandState.Connecting -> {
                    Image(
                        painter = painterResource(R.drawable.ic_dot_conecting),
                        contentDescription = "Connecting dot",
                        modifier = Modifier.size(8.dp).alpha(pulsatingAlpha),
                    )
                }

                is BandState.Disconnected -> {
                    Image(
                        painter = painterResource(R.drawable.ic_dot_grey),
                        contentDescription = "Grey dot",
                        modifier = Modifier.size(8.dp),
                    )
                }
            }
            Spacer(Modifier.width(6.dp))
            // This when is an expression with no else, so it compiles only while these three
            // branches cover every BandState; a new state needs a branch here and in the dot
            // selection above.
            Text(
                text = when (state) {
                    is BandState.Connected -> localizedString(R.string.bracelets_today_connected)
                    is BandState.Connecting -> localizedString(R.string.bracelets_today_connecting)
                    is BandState.Disconnected -> localizedString(R.string.bracelets_today_disconnected)
                },
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.fonts.textCaption,
            )
            Spacer(Modifier.width(10.dp))
            Box(
                Modifier
                    .width(1.dp)
                    .height(14.dp)
                    .background(AppTheme.colors.separator),
            )
            Spacer(Modifier.width(16.dp))
            // The battery reading appears only for a Connected band reporting a level above zero;
            // a level of 0 falls through to the dashed placeholder. Any charge status other than
            // NOT_CHARGING is passed as true to BatteryIcon.
            if (state is BandState.Connected && state.batteryLevel > 0) {
                Row {
                    BatteryIcon(
                        state.batteryLevel,
                        state.chargeStatus != ChargeStatus.NOT_CHARGING,
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = localizedString(R.string.percent_format, localizedNumber(state.batteryLevel)),
                        color = if (state.batteryLevel <= 10) {
                            AppTheme.colors.textError
                        } else {
                            AppTheme.colors.textSecondary
                        },
                        textAlign = TextAlign.Center,
                        style = AppTheme.fonts.textCaption,
                    )
                }
            } else {
                // Placeholder for Connecting, Disconnected, or Connected with a zero level.
                // Color.Unspecified leaves the drawable's own colours untinted.
                Icon(
                    painter = painterResource(R.drawable.ic_battery_connecting),
                    contentDescription = "Battery connecting icon",
                    tint = Color.Unspecified,
                )

                Spacer(Modifier.width(4.dp))

                Text(
                    text = localizedString(R.string.percent_format, "--"),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.fonts.textCaption,
                )
            }
        }
        Spacer(Modifier.height(14.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_update),
                contentDescription = "Last sync icon",
                modifier = Modifier
                    .size(16.dp)
                    .rotate(if (isSyncing) spinAngle else 360f - rotationAngle),
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = localizedString(R.string.bracelets_today_last_sync),
                modifier = Modifier.widthIn(max = 200.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.fonts.textCaption,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = state.lastSyncTime,
                modifier = Modifier.testTag("myBandLastSyncTimeTestTag"),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.fonts.textCaption,
            )
        }
    }
}

/**
 * Renders a card with bottom-rounded corners holding the band image and connectionStatusRow. An
 * update row is added below only for a connected band with an update available. A null dispatcher
 * still shows the row, but tapping it does nothing.
 */
@Composable
fun bandStatusCard(
    currentState: BandState,
    dispatcher: ActionDispatcher?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                AppTheme.colors.backgroundSecondaryBackgroundContainer,
                RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
            )
            .padding(top = 16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.width(20.dp))
            Image(
                painter = painterResource(R.drawable.ic_band_with_pivot_small_ivory),
                contentDescription = "Band image",
                modifier = Modifier
                    .size(80.dp)
                    .background(AppTheme.colors.backgroundTertiary, RoundedCornerShape(12.dp)),
            )
            Spacer(Modifier.width(22.dp))
            connectionStatusRow(state = currentState)
        }
        Spacer(Modifier.height(24.dp))
        // isUpdateAvailable is read on the base type. The Connected check that follows smart-casts
        // currentState, which isPartialUpdate and firmwareVersion below rely on.
        if (currentState.isUpdateAvailable && currentState is BandState.Connected) {
            AppDivider(
                color = AppTheme.colors.divider,
                padding = PaddingValues(horizontal = 20.dp),
            )
            // Modifier order matters here. clip comes before clickable so the touch ripple follows
            // the card's rounded bottom corners. padding comes after clickable so the padded
            // margin is part of the tap area.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
                    .clickable { dispatcher?.dispatch(currentState) }
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the text column take all the width left over after the two fixed
                // icons, pushing the icons to the trailing edge.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = localizedString(R.string.my_band_update_available_title),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.fonts.textHeader05,
                    )
                    Text(
                        text = if (currentState.isPartialUpdate) {
                            localizedString(R.string.firmware_update_partial_update_title)
                        } else {
                            localizedString(R.string.my_band_update_available_version, currentState.firmwareVersion)
                        },
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppTheme.colors.textTertiary,
                        style = AppTheme.fonts.textBody,
                    )
                }
                // Both icons pass a null contentDescription, so accessibility services skip them
                // and the title and subtitle text carry the meaning.
                Icon(
                    painter = painterResource(R.drawable.ic_warning_fill),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                    tint = AppTheme.colors.iconWarning,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_chevron),
                    contentDescription = null,
                    tint = AppTheme.colors.iconSecondary,
                )
            }
        }
    }
}

/**
 * Shows an uppercase title, then the steps, stress (optional), heart rate and sleep items in a
 * fixed order, followed by a link. Each tap forwards its InsightType to onItemClick. If
 * onItemClick is null, taps are ignored. isBandConnected goes to every item unchanged.
 */
@Composable
fun insightsSection(
    isBandConnected: Boolean,
    recentSteps: Int,
    stepsScreenTitle: String,
    stepsValue: String,
    recentHeartRate: Int,
    hrRange: Pair<Int, Int>?,
    recentStressLevel: Int,
    recentStressRange: Pair<Int, Int>?,
    lastNightSleep: SleepInfo2?,
    todayStepsDistance: StepsDistance,
    showWarning: Boolean,
    isStressTrackingAvailable: Boolean,
    onItemClick: ((InsightType) -> Unit)?,
    stressLearnMoreLink: String,
) {
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
    ) {
        val insightTitle = localizedString(R.string.bracelets_my_band_your_insights_title)
        Text(
            text = insightTitle.toUpperCase(Locale.current),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.fonts.textHeader02,
        )

        Spacer(Modifier.height(8.dp))

        InsightItem(
            modifier = Modifier.testTag("InsightStepsItemTestTag"),
            metric = BraceletMetric.Steps(
                recentSteps,
                stepsScreenTitle,
                stepsValue,
                todayStepsDistance.stepsDistance,
                todayStepsDistance.distanceUnit,
            ),
            isBandConnected = isBandConnected,
            onClick = { onItemClick?.invoke(InsightType.STEPS) },
        )
        Spacer(Modifier.height(8.dp))
        // The stress item and its trailing spacer are skipped together, so the gap between the
        // remaining items stays at 8 dp.
        if (isStressTrackingAvailable) {
            InsightItem(
                modifier = Modifier.testTag("InsightStressLevelItemTestTag"),
                metric = BraceletMetric.StressLevel(recentStressLevel, recentStressRange ?: Pair(0, 0)),
                isBandConnected = isBandConnected,
                onClick = { onItemClick?.invoke(InsightType.STRESS) },
            )
            Spacer(Modifier.height(8.dp))
        }
        InsightItem(
            modifier = Modifier.testTag("InsightHeartRateItemTestTag"),
            metric = BraceletMetric.HeartRate(recentHeartRate, hrRange ?: Pair(0, 0)),
            isBandConnected = isBandConnected,
            showWarning = showWarning,
            onClick = { onItemClick?.invoke(InsightType.HEART_RATE) },
        )

        Spacer(Modifier.height(8.dp))

        InsightItem(
            modifier = Modifier.testTag("InsightSleepItemTestTag"),
            metric = BraceletMetric.Sleep(
                lastNightSleep?.duration,
                lastNightSleep?.score ?: 0,
                lastNightSleep?.scoreType ?: SleepScoreType.NO_SLEEP,
            ),
            isBandConnected = isBandConnected,
            showWarning = showWarning,
            onClick = { onItemClick?.invoke(InsightType.SLEEP) },
        )

        Spacer(Modifier.height(12.dp))
        // The link is drawn whether or not stress tracking is available, and its tap dispatches
        // LEARN_MORE.
        TextLink(
            text = stressLearnMoreLink,
            onClick = { onItemClick?.invoke(InsightType.LEARN_MORE) },
        )
    }
}

/**
 * Stacks a SectionHeader, a gap of the given spacing (8 dp by default), and the content inside
 * paddedContainer. The caller's modifier applies to the outer column, not to the container.
 */
@Composable
fun titledSection(
    title: String,
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    containerContent: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        SectionHeader(title = title)
        Spacer(Modifier.height(spacing))
        paddedContainer(content = containerContent)
    }
}

/**
 * Draws a themed full-width divider and takes no progress value. Padding is applied before
 * fillMaxWidth, so the line is 32 dp shorter than its parent.
 */
@Composable
fun progressBar(modifier: Modifier = Modifier) {
    AppDivider(
        color = AppTheme.colors.divider,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    )
}

/**
 * Renders a rounded tappable row with a title, an optional subtitle and a chevron. The 56 dp
 * minimum height keeps a usable touch target even for short text.
 */
@Composable
fun clickableRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The background takes its own shape, and clip is placed before clickable so the ripple is cut
    // to the same 12 dp corners. The inner 16 dp padding sits inside the tappable area.
    Row(
        modifier = modifier
            .heightIn(min = 56.dp)
            .wrapContentHeight()
            .background(AppTheme.colors.backgroundSecondaryBackgroundContainer, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted title shrinks and ellipsizes to make room for the unweighted subtitle, so a
        // long subtitle squeezes the title. An empty subtitle still leaves the 4 dp spacer in
        // place.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textDisabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.fonts.textHeader04,
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = subtitle,
            color = if (enabled) AppTheme.colors.textSecondary else AppTheme.colors.textDisabled,
            style = AppTheme.fonts.textHeader04,
        )
        Spacer(Modifier.width(8.dp))
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = "Chevron icon",
            modifier = Modifier.wrapContentSize(),
            tint = AppTheme.colors.iconSecondary,
        )
    }
}

/**
 * Applies only a rounded 16 dp themed background and no inset of its own, so the content lambda
 * must supply any padding. Content runs in ColumnScope, so it can use column modifiers such as
 * weight.
 */
@Composable
fun paddedContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.background(
            AppTheme.colors.backgroundSecondaryBackgroundContainer,
            RoundedCornerShape(16.dp),
        ),
    ) {
        content()
    }
}

/**
 * The back action is always enabled, while the settings action follows settingsEnabled. Elevation
 * is tied to listState through TopBarElevation.OnScroll, so it changes as the list scrolls. The
 * back button's description comes from accessibilityString, while the settings button's comes from
 * localizedString.
 */
@Composable
fun settingsTopBar(
    listState: LazyListState,
    onBack: () -> Unit,
    onSettings: () -> Unit,
    settingsEnabled: Boolean,
) {
    AppTopBar(
        modifier = Modifier.clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)),
        title = localizedString(R.string.profile_obvibex_ft),
        navigationAction = ToolbarAction.Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = accessibilityString(R.string.a11y_back),
            onClick = onBack,
            enabled = true,
        ),
        action = ToolbarAction.Icon(
            painter = painterResource(R.drawable.ic_band_settings),
            contentDescription = localizedString(R.string.bracelets_my_band_band_settings),
            onClick = onSettings,
            enabled = settingsEnabled,
        ),
        elevation = TopBarElevation.OnScroll(listState),
    )
}
