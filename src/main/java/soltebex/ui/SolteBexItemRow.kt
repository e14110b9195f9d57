/*
 * Lays out one plan card inside the caller's ConstraintLayout. Four refs tie the check mark,
 * image, arrow and text column together, so the column's bounds depend on where the image and
 * arrow are placed. Colors and typography come from the theme's composition locals. The card's
 * props decide which optional pieces appear, and fixed spacers keep them apart.
 */
package soltebex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.today.soltebex.ImageSource
import app.today.soltebex.SolteBexItemProps
import app.today.soltebex.StatsState
import coil.compose.rememberAsyncImagePainter
import com.jalvivo.workoutme.R

/**
 * One plan card's row inside PlanItem's ConstraintLayout, in the function form PlanItem calls: the
 * check mark, the 80dp image with 8dp rounded corners, the arrow when the card has one, and between
 * them the title, the description, the stats and the action text. It is the body of the compiled
 * lambda `SolteBexItemContent` (that class calls Compose internals and stays out), with its
 * constraints (ConstrainStartLambda, ConstrainTopLambda, ConstrainArrowLambda, ConstrainPairLambda).
 */
@Composable
fun ConstraintLayoutScope.SolteBexItemContent(item: SolteBexItemProps) {
    // All four refs are created on every composition, even when the card has no arrow, so the
    // column's constraint can always take arrowRef.
    val (checkRef, imageRef, arrowRef, contentRef) = createRefs()
    val colors = colorsLocal.current
    val typography = typographyLocal.current

    // The button's own click does nothing, and enabled follows item.checked, so an unchecked card
    // shows a disabled button holding the empty circle.
    IconButton(
        onClick = {},
        modifier = Modifier.size(24.dp).testTag("PlanItemCompleteCheck").constrainAs(checkRef, ConstrainStartLambda),
        enabled = item.checked,
    ) {
        // Checked: the filled check mark; otherwise an empty 20dp circle with a 2.5dp border.
        if (item.checked) {
            // The null content description keeps the check mark out of accessibility reading, as
            // every image and icon in this row does.
            Icon(painterResource(R.drawable.ic_checkbox_fill), null, tint = colors.checkedColor)
        } else {
            Box(
                Modifier.size(20.dp).background(colors.uncheckedColor, CircleShape)
                    .border(2.5.dp, colors.trackColor, CircleShape)
            )
        }
    }

    // Because this when is an expression, it must cover every ImageSource case. A URL is loaded
    // asynchronously through Coil's painter, and a local id is painted straight from resources.
    val painter = when (val image = item.imageProps) {
        is ImageSource.ImageFromUrl -> rememberAsyncImagePainter(image.imageUrl)
        is ImageSource.ImageFromLocalSource -> painterResource(image.imageResourceId)
    }
    // One shape serves both the clip and the background, so the fill behind a transparent or
    // loading image has the same rounded corners.
    val imageShape = RoundedCornerShape(8.dp)
    // ContentScale.Crop fills the whole 80dp square, trimming whatever overflows instead of
    // leaving bands.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.testTag("PlanItemImage").size(80.dp).clip(imageShape)
            .background(colors.imageBackground, imageShape)
            .constrainAs(imageRef, ConstrainTopLambda(checkRef)),
        contentScale = ContentScale.Crop,
    )

    // When hasArrow is false, arrowRef is never attached to any composable, yet
    // ConstrainPairLambda still receives it.
    if (item.hasArrow) {
        Icon(
            painterResource(R.drawable.ic_chevron),
            null,
            Modifier.testTag("PlanItemArrow").wrapContentHeight().constrainAs(arrowRef, ConstrainArrowLambda),
            tint = colors.arrowTint,
        )
    }

    // The column is constrained against both the image and arrow refs, which is how the text sits
    // between them.
    Column(Modifier.constrainAs(contentRef, ConstrainPairLambda(imageRef, arrowRef))) {
        Text(
            text = item.title,
            modifier = Modifier.fillMaxWidth().testTag("PlanItemTitle"),
            color = colors.textPrimary,
            maxLines = 2,
            style = typography.titleMedium,
        )
        // A null description removes both the text and its 4dp spacer, so the title has no gap
        // below it.
        item.description?.let { description ->
            Spacer(Modifier.height(4.dp))
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth().testTag("PlanItemDescription"),
                color = colorResource(item.descriptionTextColor),
                maxLines = 2,
                style = typography.subheadlineSmall,
            )
        }
        // Empty stats still draw the icon row. StatsWithProgress adds a 120dp by 4dp bar, whose
        // fill is read from stats.progress through a lambda. Null stats add nothing at all.
        when (val stats = item.statsProps) {
            is StatsState.Empty -> {
                Spacer(Modifier.height(4.dp))
                PlanItemStatsIcon(item.tag, Modifier.fillMaxWidth(), stats)
            }
            is StatsState.StatsWithProgress -> {
                Spacer(Modifier.height(4.dp))
                PlanItemStats(item.tag, Modifier.fillMaxWidth(), stats)
                Spacer(Modifier.height(10.dp))
                // For example, a progress of 0.5f fills 60dp of the 120dp bar.
                LinearProgressIndicator(
                    progress = { stats.progress },
                    modifier = Modifier.width(120.dp).height(4.dp).testTag("PlanItemStatsProgress"),
                    color = colors.progressColor,
                    trackColor = colors.trackColor,
                )
            }
            null -> Unit
        }
        // The action text comes last, 10dp below whatever precedes it, and is drawn only when it
        // is non-null.
        item.actionText?.let { actionText ->
            Spacer(Modifier.height(10.dp))
            PlanItemAction(actionText)
        }
    }
}
