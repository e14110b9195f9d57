/*
 * Renders the loaded workout preview screen: a scrolling list with a workout image, title and
 * stats, and a start area, under a collapsing toolbar and over a start button that a scroll-driven
 * container reveals. ScreenContent owns the single LazyListState and passes it to the toolbar, the
 * image and the sticky button, so all three react to the same scroll position. Each user action is
 * forwarded by launching the matching suspend action from view-state props in a composition-bound
 * coroutine scope, and no block changes the view state itself. The screen-sharing dialog flag is
 * the only local UI state, held in ScreenContent.
 */
package app.caltatix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.IconActionButton
import buttons.PrimaryButton
import click.rememberSingleClick
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.obvibex.designsystem.organism.ScreenScaffold
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutPlaceToggle
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource
import com.jalvivo.workoutme.R
import common.glow
import androidx.compose.ui.res.stringResource as localizedString
import dividers.AppDivider
import images.rememberNetworkImagePainter
import kotlinx.coroutines.launch
import navigation.CaltaTixActions
import placeholder.rememberImagePlaceholder
import app.screensharing.ScreenSharingControlProps
import screensharing.ScreenSharingDialog
import scroll.CollapsingToolbar
import scroll.ScrollRevealedContainer
import ui.segmented.SegmentedControl
import sharing.ScreenSharingAvailability
import sharingstatus.ScreenSharingStatus
import app.preview.start.StartButtonState
import switches.ToggleSwitch
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import toolbar.AppToolbar
import toolbar.ToolbarAction

/**
 * Shows nothing unless the start button state is Available. The BoxScope receiver is needed for
 * align(Alignment.BottomCenter), which pins the button to the bottom of the Box in ScreenContent.
 * ScrollRevealedContainer decides from listState when the button appears, using the negative
 * offset computed below.
 */
@Composable
fun BoxScope.StickyStartButton(
    state: StartButtonState,
    listState: LazyListState,
    modifier: Modifier,
) {
    if (state is StartButtonState.Available) {
        val scope = rememberCoroutineScope()
        val spacing = 16.dp
        val density = LocalDensity.current
        val statusBarTop = WindowInsets.statusBars.getTop(density)
        // Shifted up by the spacing and the status bar height
        val offset = -(with(density) { spacing.roundToPx() } + statusBarTop)
        ScrollRevealedContainer(
            listState,
            {
                PrimaryButton(
                    text = state.buttonText,
                    onClick = rememberSingleClick {
                        // The click is reported with WorkoutStartSource.TopButton, the same source
                        // WorkoutStartBlock uses for its inline button.
                        scope.launch { state.clicked.action(WorkoutStartSource.TopButton) }
                    },
                )
            },
            offset,
            modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = spacing),
        )
    }
}

/**
 * Draws the square workout image at the top of the list and, when starting is allowed, makes the
 * image itself a start control reported as WorkoutStartSource.Image. scrollOffset is a lambda so
 * the scroll value is read only inside the graphics layer block.
 */
@Composable
fun ImageBlock(
    imageUrl: String,
    state: StartButtonState,
    scrollOffset: () -> Int,
) {
    val scope = rememberCoroutineScope()
    val painter = rememberNetworkImagePainter(
        imageUrl,
        rememberImagePlaceholder(),
        painterResource(R.drawable.image_no_connection),
    )
    // aspectRatio(1f) with fillMaxWidth makes the image as tall as it is wide, and
    // ContentScale.Crop fills that square without distortion. translationY pushes the drawing down
    // by the scroll offset while the item moves up by the same amount; with 120 px scrolled it is
    // drawn 120 px lower, and clipToBounds cuts what falls outside the item. Reading the offset
    // inside graphicsLayer updates only the layer, not the composition. The cast in onClick holds
    // because clickable is enabled only for Available, and onClickLabel reuses the button text for
    // accessibility.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(1f)
            .fillMaxWidth()
            .clipToBounds()
            .graphicsLayer { translationY = scrollOffset().toFloat() }
            .clickable(
                enabled = state is StartButtonState.Available,
                onClickLabel = (state as? StartButtonState.Available)?.buttonText,
                role = Role.Image,
                onClick = {
                    scope.launch {
                        (state as StartButtonState.Available).clicked.action(WorkoutStartSource.Image)
                    }
                },
            )
            .testTag("workout_preview_image_test_tag"),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Lets the user choose between outdoor and treadmill. The selected index is the ordinal of
 * props.value, and a tapped index is turned back into a WorkoutPlaceToggle by position, for
 * example index 1 becomes values()[1]. The two labels must therefore stay in the same order and
 * number as the enum constants.
 */
@Composable
fun PlaceToggleBlock(
    props: WorkoutPlaceProps,
) {
    val scope = rememberCoroutineScope()
    val items = listOf(
        localizedString(R.string.workout_preview_toggle_outdoor),
        localizedString(R.string.workout_preview_toggle_treadmill),
    )

    SegmentedControl(
        items = items,
        selectedIndex = props.value.ordinal,
        onItemSelect = { index ->
            val toggle = WorkoutPlaceToggle.values()[index]
            scope.launch { props.onSelect.action(toggle) }
        },
        modifier = Modifier
            .padding(start = 20.dp, top = 16.dp, end = 20.dp)
            .testTag("workout_preview_toggle_place_test_tag"),
        fill = true,
    )
}

/**
 * One labeled switch row at least 48 dp tall. Only the start gets padding; the 88 by 48 dp switch
 * sits at the end.
 */
@Composable
fun PreferenceRow(
    text: String,
    checked: Boolean,
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(start = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all width left after the 8 dp spacer and the switch, so a
        // long label wraps to at most two lines and is then cut with an ellipsis instead of
        // pushing the switch off the row.
        Text(
            text = text,
            modifier = Modifier
                .wrapContentWidth()
                .weight(1f)
                .padding(vertical = 8.dp),
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.width(8.dp))
        ToggleSwitch(
            checked = checked,
            modifier = Modifier.size(88.dp, 48.dp),
            onCheckedChange = onCheckedChange,
        )
    }
}

/**
 * Builds the screen's top bar: two toolbar variants sharing the back handler and the optional
 * screen-sharing icon, switched between by CollapsingToolbar from the list scroll state. The first
 * variant has no title, the second shows the workout title.
 */
@Composable
fun ScreenShareBlock(
    title: String,
    actions: CaltaTixActions,
    props: ScreenSharingControlProps?,
    listState: LazyListState,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // With null props there is no action and listOfNotNull leaves the toolbar action list empty,
    // so the icon and its click handler exist only when sharing props are present.
    val screenSharingAction = if (props == null) {
        null
    } else {
        val icon = painterResource(props.iconRes)
        val onClick = rememberSingleClick { scope.launch { props.clicked.action() } }
        ToolbarAction.Icon(
            icon,
            "Screen sharing",
            onClick,
            tint = LocalAppColors.current.backgroundPrimary,
        )
    }
    val density = LocalDensity.current
    // Worked case for the offset below: at density 3, 64 dp is 192 px; with a 72 px status bar the
    // offset is -(192 + 72) = -264 px.
    val statusBarTop = WindowInsets.statusBars.getTop(density)
    // Shifted up by the toolbar height and the status bar height
    val offset = -(with(density) { 64.dp.roundToPx() } + statusBarTop)
    // Both lambdas build their AppToolbar from the same screenSharingAction instance, so tapping
    // the icon in either variant runs the same click handler.
    CollapsingToolbar(
        listState,
        {
            AppToolbar(
                onBackClick = { scope.launch { actions.backClicked.action() } },
                actionItems = listOfNotNull(screenSharingAction),
            )
        },
        {
            AppToolbar(
                title = title,
                onBackClick = { scope.launch { actions.backClicked.action() } },
                actionItems = listOfNotNull(screenSharingAction),
            )
        },
        1,
        offset,
        modifier,
    )
}

/**
 * Shows the title centered, then calories and duration on one line split by a short vertical
 * divider, on an opaque background in the screen color.
 */
@Composable
fun StatsBlock(
    title: String,
    calories: String,
    duration: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .glow(LocalAppColors.current.backgroundPrimary, 24.dp)
            .background(LocalAppColors.current.backgroundPrimary, RectangleShape)
            .padding(horizontal = 20.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("workout_preview_title_test_tag"),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )

        Spacer(Modifier.height(12.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each half takes weight(1f), the calories half aligned to its end and the duration
            // half to its start, so the divider stays at the horizontal center whatever the text
            // lengths; for example "350 kcal" and "45 min" both sit right against the divider.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.img_fire_emoji),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = calories,
                    modifier = Modifier.testTag("workout_preview_calories_test_tag"),
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.caption,
                )
            }
            AppDivider(
                LocalAppColors.current.strokePrimary,
                Modifier.height(16.dp),
                16.dp,
                thickness = 1.5.dp,
                orientation = DividerOrientation.Vertical,
            )
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.img_stopwatch_emoji),
                    contentDescription = null,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = duration,
                    modifier = Modifier.testTag("workout_preview_duration_test_tag"),
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.caption,
                )
            }
        }
    }
}

/**
 * Two preference rows, warm-up and cool-down. Each switch is given the flag from props on every
 * composition, and a toggle only launches the matching changed action with the new value, leaving
 * the flag to be updated by whoever supplies props.
 */
@Composable
fun PreferencesBlock(
    props: WorkoutPreferences,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier,
    ) {
        PreferenceRow(
            text = localizedString(R.string.workout_start_with_warm_up),
            checked = props.warmUpEnabled,
            modifier = Modifier.testTag("workout_preview_preferences_warm_up_test_tag"),
            onCheckedChange = { checked -> scope.launch { props.warmUpChanged.action(checked) } },
        )

        PreferenceRow(
            text = localizedString(R.string.workout_end_with_cool_down),
            checked = props.coolDownEnabled,
            modifier = Modifier.testTag("workout_preview_preferences_cool_down_test_tag"),
            onCheckedChange = { checked -> scope.launch { props.coolDownChanged.action(checked) } },
        )
    }
}

/**
 * Assembles the loaded screen and reports screenShown when it enters composition; keyed on Unit,
 * that effect does not run again on recomposition, only if the screen leaves and re-enters
 * composition. sharingAvailability must be non-null here, since the !! below throws
 * NullPointerException otherwise.
 */
@Composable
fun ScreenContent(
    viewState: CaltaTixViewState.Loaded,
    sharingAvailability: ScreenSharingAvailability?,
) {
    LaunchedEffect(Unit) {
        viewState.screenShown.action()
    }
    val listState = rememberLazyListState()
    ScreenScaffold(
        Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundPrimary, RectangleShape),
        {
            ScreenShareBlock(
                title = viewState.title,
                actions = viewState.actions,
                props = viewState.screenSharingProps,
                listState = listState,
            )
        },
    ) {
        Box {
            // The image is item 0, so while the list rests near the top,
            // listState.firstVisibleItemScrollOffset is the image's own scroll offset. After it
            // scrolls away the value refers to a later item, but the image is then out of view.
            LazyColumn(state = listState) {
                item {
                    ImageBlock(viewState.imageUrl, viewState.startButtonState) {
                        listState.firstVisibleItemScrollOffset
                    }
                }
                item { StatsBlock(viewState.title, viewState.calories, viewState.duration) }
                item { WorkoutStartBlock(viewState.startButtonState, viewState.soundSettingsProps) }
            }
            // Declared after the LazyColumn so the Box draws it on top of the list.
            StickyStartButton(viewState.startButtonState, listState, Modifier)
        }
    }
    // Set once by the effect below when sharing becomes Available and cleared when the dialog is
    // dismissed. Because that effect is keyed on Unit, a dismissed dialog stays closed until the
    // status leaves Available and returns, which removes and relaunches the effect.
    var showScreenSharing by remember { mutableStateOf(false) }
    if (sharingAvailability!!.status is ScreenSharingStatus.Available) {
        LaunchedEffect(Unit) {
            showScreenSharing = true
        }
    }
    // The dialog also needs sharing props; if the flag is set while props are null nothing is
    // shown, and the flag stays true so the dialog appears once props arrive.
    if (showScreenSharing) {
        if (viewState.screenSharingProps != null) {
            ScreenSharingDialog(viewState.screenSharingProps) {
                showScreenSharing = false
            }
        }
    }
}

/**
 * Inline start area at the bottom of the list: a start button, optionally preceded by a sound
 * settings button, or a locked message in place of both.
 */
@Composable
fun WorkoutStartBlock(
    state: StartButtonState,
    props: SoundSettingsProps?,
) {
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 32.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        when (state) {
            is StartButtonState.Available -> {
                // The scope is remembered inside the Available branch, so when the state turns
                // Locked it leaves composition and its coroutines, including unfinished click
                // actions, are cancelled.
                val scope = rememberCoroutineScope()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The sound settings button is shown only when sound props exist; otherwise
                    // the row holds only the start button.
                    if (props != null) {
                        IconActionButton(
                            modifier = Modifier.testTag("workout_preview_sound_settings_test_tag"),
                            icon = painterResource(R.drawable.ic_music_fill),
                            contentDescription = localizedString(R.string.workout_sound_settings_countent_description),
                            onClick = rememberSingleClick {
                                scope.launch { props.settingsClicked.action() }
                            },
                        )
                    }
                    PrimaryButton(
                        text = state.buttonText,
                        modifier = Modifier.testTag("workout_preview_button_start_test_tag"),
                        onClick = rememberSingleClick {
                            scope.launch { state.clicked.action(WorkoutStartSource.TopButton) }
                        },
                    )
                }
            }
            is StartButtonState.Locked -> {
                // In the Locked state nothing here is clickable; the message is shown on a rounded
                // secondary background.
                Text(
                    text = state.message,
                    modifier = Modifier
                        .background(LocalAppColors.current.backgroundSecondary, RoundedCornerShape(12.dp))
                        .padding(16.dp)
                        .testTag("workout_preview_complete_previous_test_tag"),
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.caption,
                )
            }
        }
    }
}
