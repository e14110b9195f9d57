/*
 * Renders the activities section of a challenge preview as a title followed by one rounded card
 * per ActivityProps. ActivitiesSection walks the list, gets each card's subtitle from a remembered
 * derived state keyed on the list and index, and passes it to ActivityItem. ActivityItem lays out
 * a header row with the type's icon and localized label, a divider, then a row with the remote
 * image, the name and the subtitle, with test tags on each part. Background is the placeholder
 * fill that ActivitiesPreviewSlots shows while that image loads or after it fails.
 */
package app.challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.tortatia.details.ActivityProps
import app.theme.colorsLocal
import app.theme.typographyLocal
import coil.compose.SubcomposeAsyncImage
import com.jalvivo.workoutme.R

/**
 * The caller's modifier sizes and places the whole column; each card gets a 12dp bottom gap, so
 * the last card also leaves 12dp below it.
 */
@Composable
fun ActivitiesSection(activities: List<ActivityProps>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.activities_section_title),
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.titleMedium
        )
        Spacer(Modifier.height(12.dp))
        // The context is read here because the calculation block of remember is not composable and
        // cannot read a CompositionLocal itself; it is captured into the state object.
        val context = LocalContext.current
        activities.forEachIndexed { index, activity ->
            // The subtitle is recomputed only when the list or the position changes
            val state = remember(activities, index) {
                // derivedStateOf takes the constructed object as its calculation, so that object
                // must be callable with no arguments and yield the subtitle String.
                derivedStateOf(
                    TrainingsRepositoryImpl(
                        context = context,
                        index = index,
                        activities = activities
                    )
                )
            }
            // Reading value during composition subscribes this item to any snapshot state the
            // derivation reads, so only affected items recompose.
            val value = state.value
            ActivityItem(
                activityProps = activity,
                subtitle = value,
                modifier = Modifier.padding(bottom = 12.dp)
            )
        }
    }
}

@Composable
fun ActivityItem(activityProps: ActivityProps, subtitle: String, modifier: Modifier = Modifier) {
    // The caller's padding comes before the clip, so the bottom gap stays outside the rounded
    // shape and is not painted.
    val clipModifiers = modifier.clip(RoundedCornerShape(16.dp))
    // The background is clipped by the earlier 16dp rounded clip, which is why a plain
    // RectangleShape is enough here.
    Column(
        modifier = clipModifiers
            .background(
                color = colorsLocal.current.backgroundSecondary,
                shape = RectangleShape
            )
            .testTag("groupChallengePreviewActivitiesItem")
    ) {
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(activityProps.type.iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colorsLocal.current.iconPrimary
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = stringResource(activityProps.type.localizedString),
                modifier = Modifier.testTag("groupChallengePreviewActivitiesType"),
                color = colorsLocal.current.textPrimary,
                style = typographyLocal.current.bodyMedium
            )
        }
        Spacer(Modifier.height(10.dp))
        // The divider sits outside both padded rows, so it spans the card's full width.
        HorizontalDivider(
            thickness = 1.dp,
            color = colorsLocal.current.divider
        )
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.padding(start = 12.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip comes before the 80dp size on the same chain, so the loading, error and
            // loaded image are all drawn inside the same rounded 80dp box.
            SubcomposeAsyncImage(
                model = activityProps.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .testTag("groupChallengePreviewActivitiesImage")
                    .size(80.dp),
                loading = ActivitiesPreviewSlots.fallbackSlot,
                error = ActivitiesPreviewSlots.emptySlot
            )
            Spacer(Modifier.width(12.dp))
            // The name and subtitle stack to the right of the image, vertically centred against it
            // by the row's alignment.
            Column(modifier = Modifier) {
                Text(
                    text = activityProps.name,
                    modifier = Modifier.testTag("groupChallengePreviewActivitiesTitle"),
                    color = colorsLocal.current.textPrimary,
                    style = typographyLocal.current.titleMedium
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    modifier = Modifier.testTag("groupChallengePreviewActivitiesDescription"),
                    color = colorsLocal.current.textSecondary,
                    style = typographyLocal.current.bodySmall
                )
            }
        }
        Spacer(Modifier.height(12.dp))
    }
}

@Composable
fun Background(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorsLocal.current.placeholder,
                shape = RectangleShape
            )
    )
}
