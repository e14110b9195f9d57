/*
 * Draws a picture of a notification card inside a rounded, theme-coloured square container. The
 * picture is built inside a ConstraintLayout. A frame image fills the lower part of the container,
 * and a card column is laid over it. The card's vertical constraints use the frame's top edge, so
 * the two references are linked and must come from the same scope. All colours and text styles are
 * read from composition locals, so the drawing follows the current app theme.
 */
package app.ui.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import annotations.ComponentMarker
import com.jalvivo.workoutme.R
import permissions.PermissionImage
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@ComponentMarker
class ImageComposable: ImageContent {

    @Composable
    override fun render(imageProps: PermissionImage.PermissionImageProps) {
        // aspectRatio derives the height from the width left after padding. For example, a
        // 360dp-wide slot minus 56dp of padding gives a width of 304dp and a height of about
        // 267dp.
        val containerModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 28.dp)
            .aspectRatio(1.14f)
            .background(LocalAppColors.current.containerBackground, RoundedCornerShape(32.dp))

        ConstraintLayout(modifier = containerModifier) {
            // Both references come from one createRefs call, so frame and card can constrain
            // against each other.
            val (frame, card) = createRefs()

            Image(
                painter = painterResource(R.drawable.im_permission_notification_frame_ivory),
                contentDescription = null,
                modifier = Modifier.constrainAs(frame) {
                    // The frame is linked to all four parent edges with a 44dp top margin, so it
                    // covers the container below that gap.
                    linkTo(
                        parent.start,
                        parent.top,
                        parent.end,
                        parent.bottom,
                        topMargin = 44.dp,
                        verticalBias = 1f
                    )
                    // fillToConstraints stretches the image to its linked edges instead of its
                    // intrinsic drawable size.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )

            // A bias of 0.43 puts 43% of the free vertical space between the frame top and the
            // container bottom above the card, and the rest below it.
            Column(
                modifier = Modifier
                    .constrainAs(card) {
                        // The card overlaps the frame, placed between its top and the parent's bottom
                        linkTo(top = frame.top, bottom = parent.bottom, bias = 0.43f)
                        // With 15dp margins on each side and a constrained width, the card ends up
                        // 30dp narrower than the container.
                        linkTo(start = parent.start, end = parent.end, startMargin = 15.dp, endMargin = 15.dp)
                        width = Dimension.fillToConstraints
                    }
                    .background(LocalAppColors.current.cardBackground, RoundedCornerShape(16.dp))
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 12.dp)
            ) {
                // Icon, title, a flexible gap and the time form the card's header line.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Image(
                        painter = painterResource(R.drawable.ic_permission_notification_ivory),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(R.string.better_me),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 7.dp),
                        color = LocalAppColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.caption.copy(fontSize = 10.sp, lineHeight = 12.sp)
                    )
                    // A weight of 1 takes all the leftover row width, which pushes the time text
                    // to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // Kotlin's lowercase() uses the invariant locale, so the result does not
                    // depend on the device language.
                    Text(
                        text = stringResource(R.string.permissions_notification_time).lowercase(),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = LocalAppColors.current.textAccent,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.caption.copy(fontSize = 10.sp, lineHeight = 12.sp)
                    )
                }
                // A fixed 11dp gap separates the header row from the two message lines below it.
                Spacer(modifier = Modifier.height(11.dp))
                Text(
                    text = stringResource(R.string.permissions_notification_are_on),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.captionEmphasized.copy(fontSize = 11.sp, lineHeight = 13.sp)
                )
                Text(
                    text = stringResource(R.string.permissions_notification_get_reminders),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.caption.copy(fontSize = 11.sp, lineHeight = 13.sp)
                )
            }
        }
    }

}
