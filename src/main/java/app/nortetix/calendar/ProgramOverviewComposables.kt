/*
 * Builds a program overview screen in Compose: a header image with an optional round badge and a
 * blurred progress block, then a title, a collapsible description, an optional settings group and
 * banner, and a reset row. ProgramOverview stacks these pieces top to bottom and passes its inputs
 * down to each. ProgramHeader paints the image from a resource or loads it through Coil, marks it
 * as a haze source, and overlays a bottom column that blurs that source. ProgramDescription keeps
 * its own expand state. One coroutine scope remembered in ProgramOverview is handed to the
 * settings rows.
 */
package app.nortetix.calendar

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.components2.RowGroup
import app.ui.components2.TableRowLabeled
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem
import app.designsystem.placeholder.rememberPlaceholderPainter
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.compose.settings.ProgramProgress
import app.compose.settings.ProgramSettingsViewState
import app.compose.settings.ProgramStagesViewState
import navigation.NorteTixIxvoTroBanner
import app.today.soltebex.ImageSource
import app.ui.progress.LinearProgress
import app.compose.draw.formatNumber
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.jalvivo.workoutme.R
import dev.chrisbanes.haze.HazeProgressive
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Shows the description collapsed to two lines. The toggle row appears only after BulletText's
 * onLaidOut reports a value above 2, the same limit used for maxLines.
 */
@Composable
private fun ProgramDescription(
    modifier: Modifier,
    description: String,
) {
    // Neither flag is keyed on description, so both keep their values when the text changes while
    // this composable stays in composition.
    var isExpanded by remember { mutableStateOf(false) }
    var isExpandable by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // Expanded text gets Int.MAX_VALUE lines. animateContentSize animates the height change
        // between the two states.
        BulletText(
            text = description,
            color = colorsLocal.current.textPrimary,
            maxLines = if (isExpanded) Int.MAX_VALUE else 2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .animateContentSize()
                .testTag("personal_program_overview_description_test_tag"),
            // The expand button is shown only when the collapsed text overflows
            onLaidOut = { result ->
                if (!isExpanded) isExpandable = result > 2
            }
        )

        // The outer padding sits outside the clip and clickable, so it is margin only. The inner
        // padding sits inside them, so it widens the rounded ripple and the tap target around the
        // label and icon.
        if (isExpandable) {
            Row(
                modifier = Modifier
                    .testTag("overview_program_expand_button_test_tag")
                    .padding(10.dp, 2.dp, 0.dp, 0.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        role = Role.Button
                    ) { isExpanded = !isExpanded }
                    .padding(10.dp, 6.dp, 6.dp, 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (isExpanded) stringResource(R.string.about_plan_show_less)
                    else stringResource(R.string.about_plan_show_more),
                    color = colorsLocal.current.textSecondary,
                    style = typographyLocal.current.bodyLargeSemibold,
                )

                // A 180-degree turn points the chevron up while expanded. It has no content
                // description because the Text beside it already names the action.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(if (isExpanded) 180f else 0f),
                    tint = colorsLocal.current.iconSecondary
                )
            }
        }
    }
}

/**
 * Draws the rounded header card in layers inside one Box: the image, then the optional stage badge
 * at the top start, then a 120dp progress column at the bottom. The later layers draw over the
 * earlier ones.
 */
@Composable
fun ProgramHeader(
    imageProps: ImageSource,
    programProgress: ProgramProgress,
    stagesOption: ProgramStagesViewState?,
) {
    // A local source is painted straight from resources. A URL goes through Coil with a crossfade,
    // shows the placeholder painter while loading, and shows the no-connection drawable if the
    // request fails.
    val imagePainter = when (imageProps) {
        is ImageSource.ImageFromLocalSource -> painterResource(id = imageProps.imageResourceId)
        is ImageSource.ImageFromUrl -> rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageProps.imageUrl)
                .crossfade(true)
                .build(),
            placeholder = rememberPlaceholderPainter(),
            error = painterResource(id = R.drawable.image_no_connection)
        )
    }
    // The same state links the image box, registered as the haze source, to the progress column,
    // which applies hazeEffect. That is how the column blurs the pixels of the image behind it.
    val hazeState = rememberHazeState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(12.dp))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .hazeSource(hazeState)
        ) {
            // With aspectRatio 1.115 the height is width divided by 1.115; for a 335dp width that
            // gives about 300dp. The first gradient layer is 120dp tall, the same height as the
            // progress column.
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.115f)
                    .background(colorsLocal.current.backgroundSecondary)
                    .imageGradient(
                        0.0f to colorsLocal.current.backgroundPrimary.copy(alpha = 0.0f),
                        0.4f to colorsLocal.current.backgroundPrimary.copy(alpha = 0.15f),
                        1.0f to colorsLocal.current.backgroundPrimary.copy(alpha = 0.15f),
                        height = 120.dp
                    )
                    .imageGradient(
                        0.0f to colorsLocal.current.backgroundPrimary.copy(alpha = 0.0f),
                        0.4f to colorsLocal.current.backgroundPrimary.copy(alpha = 0.4f),
                        1.0f to colorsLocal.current.backgroundPrimary.copy(alpha = 0.6f),
                        height = 88.dp
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .testTag("personal_program_overview_image_test_tag"),
                contentScale = ContentScale.Crop,
            )
        }
        // The badge is drawn only when stage data exists. The stage number is formatted by
        // formatNumber before it is shown.
        stagesOption?.let {
            RoundStageInfo(
                modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                number = formatNumber(it.currentStage)
            )
        }
        // Progressive blur of the image behind the progress block
        val hazeProgressive = HazeProgressive.verticalGradient(
            startY = 0f,
            endY = with(LocalDensity.current) { 48.dp.toPx() }
        )
        // No tint, a 5dp blur and no noise, so the column shows the image blurred but not
        // recoloured. The progressive gradient makes the blur vary across the first 48dp of the
        // column. Those 48dp are converted to pixels with the current density because startY and
        // endY are pixel values.
        val hazeStyle = HazeStyle(
            tint = null,
            blurRadius = 5.dp,
            noiseFactor = 0f,
            fallbackTint = HazeTint.Unspecified
        )
        // The column is aligned to the bottom of the card and arranges its children at the bottom.
        // The 24dp bottom padding keeps the bar off the card's edge, and the blur covers the whole
        // 120dp area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .align(Alignment.BottomCenter)
                .hazeEffect(hazeState) {
                    progressive = hazeProgressive
                    style = hazeStyle
                }
                .padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Bottom
        ) {

            ProgressBar(
                completedCount = programProgress.completedWorkoutsCount,
                totalCount = programProgress.totalWorkoutsCount,
                isLarge = false,
                completedColor = colorsLocal.current.accentPrimary,
                totalColor = colorsLocal.current.textTertiary,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Progress is completed divided by total as a Float; for 3 of 12 workouts that gives
            // 0.25. Because one operand is a Float, a zero total yields NaN or Infinity instead of
            // throwing.
            LinearProgress(
                progress = programProgress.completedWorkoutsCount.toFloat() / programProgress.totalWorkoutsCount,
                modifier = Modifier.testTag("overview_program_progress_slider_test_tag"),
                height = 12.dp,
                animated = true,
                shape = RoundedCornerShape(33),
                color = colorsLocal.current.accentPrimary,
                trackColor = colorsLocal.current.progressTrack.copy(alpha = 0.15f),
            )
        }
    }
}

/**
 * Assembles the whole overview in one column that wraps its height. Optional sections appear only
 * when their view state is non-null.
 */
@Composable
fun ProgramOverview(
    programTitle: String,
    imageUrl: String,
    description: String,
    programProgress: ProgramProgress,
    optionsSheetOption: ProgramSettingsViewState?,
    stagesOption: ProgramStagesViewState?,
    modifier: Modifier,
    onReset: (() -> Unit)?,
) {
    // The scope is tied to this composable's place in composition and is passed to the settings
    // rows for any work they launch.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The URL is always wrapped as ImageFromUrl here, so this path never takes the
        // local-resource branch of ProgramHeader.
        ProgramHeader(
            imageProps = ImageSource.ImageFromUrl(imageUrl),
            programProgress,
            stagesOption
        )

        // A blank title, including one made only of whitespace, falls back to the string resource.
        // Either way the text is limited to one line.
        Text(
            text = programTitle.ifBlank { stringResource(id = R.string.personal_program_overview) },
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 24.dp, bottom = 8.dp),
            color = colorsLocal.current.textPrimary,
            maxLines = 1,
            style = typographyLocal.current.titleLarge
        )

        ProgramDescription(
            modifier = Modifier.fillMaxWidth(),
            description = description
        )

        // The settings group and the banner both depend on optionsSheetOption. The banner also
        // needs non-null bannerProps.
        optionsSheetOption?.let {
            ShowOptionsSheet(
                title = it.title,
                options = it.options,
                coroutineScope = coroutineScope,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
                    .padding(horizontal = 20.dp)
            )
        }
        optionsSheetOption?.bannerProps?.let {
            NorteTixIxvoTroBanner(
                props = it,
                modifier = Modifier
                    .testTag("workout_preview_promo_banner_test_tag")
                    .padding(top = 16.dp)
                    .padding(horizontal = 20.dp)
            )
        }
        // The reset row is always shown. When onReset is null, null is passed on as onSelected.
        ResetProgressButton(onReset)
        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(24.dp),
        )
    }
}
/**
 * Uppercases the title with Locale.ROOT, so the result does not change with the device language; a
 * Turkish locale, for example, would map "i" to a dotted capital. A null title stays null.
 */
@Composable
fun ShowOptionsSheet(
    title: String?,
    options: List<SettingsItem>,
    coroutineScope: CoroutineScope,
    modifier: Modifier,
) {
    // SettingsRowsContent returns a function that is invoked here with the RowGroup content
    // receiver, so the rows are emitted inside the group's scope.
    RowGroup(
        modifier = modifier,
        title = title?.uppercase(Locale.ROOT),
        content = {
            SettingsRowsContent(
                options,
                coroutineScope
            )(this)
        }
    )
}

/**
 * The reset row reuses TableRowLabeled with a localized title. The click handler is optional and
 * defaults to null.
 */
@Composable
fun ResetProgressButton(onClick: (() -> Unit)? = null) {

    // Padding comes before the clip, so the 12dp rounded corners apply to the row inside the
    // margins rather than to the outer padded area.
    val modifyPadding = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp)
        .padding(horizontal = 20.dp)
        .clip(RoundedCornerShape(12.dp))
    TableRowLabeled(
        title = stringResource(R.string.about_plan_reset_progress),
        modifier = modifyPadding,
        labelBackground = colorsLocal.current.backgroundSecondary,
        onSelected = onClick
    )
}

/**
 * Draws a 56dp square with 8dp rounded corners that holds a localized label above the formatted
 * number. SpaceEvenly spaces the two texts vertically, and each has 5dp of extra padding from its
 * nearer edge.
 */
@Composable
private fun RoundStageInfo(modifier: Modifier, number: String) {
    Column(
        modifier = modifier
            .size(56.dp)
            .background(colorsLocal.current.backgroundTertiary, RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.personal_program_round),
            modifier = Modifier.padding(top = 5.dp),
            color = colorsLocal.current.textSecondary,
            style = typographyLocal.current.overline
        )
        Text(
            text = number,
            modifier = Modifier
                .testTag("overview_program_stage_value_test_tag")
                .padding(bottom = 5.dp),
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.numericalSmall
        )
    }
}
