/*
 * Draws a fixed 128dp full-width placeholder row: a pale unchecked icon, an 80dp rounded shimmer
 * square and two shimmer bars standing in for a title and a description. All pieces are positioned
 * through ConstraintLayout references, so each bar's horizontal extent depends on the square's end
 * and the parent's end rather than on its own width modifier.
 */
package soltebex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalvivo.workoutme.R
import ui.shimmer.ShimmerBox
import app.theme.colorsLocal as LocalAppColors

@Composable
fun SolteBexStubItem() {
    ConstraintLayout(
        modifier = Modifier
            .testTag("SolteBexStubItemTestTag")
            .fillMaxWidth(fraction = 1f)
            .height(128.dp)
            .background(color = LocalAppColors.current.itemBackground, shape = RectangleShape)
    ) {
        // The ref named checkbox is bound to the 80dp shimmer square, and image to the unchecked
        // icon; the later links depend on this binding.
        val (image, checkbox, titleStub, descriptionStub) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.ic_unchecked_pale_grey),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .constrainAs(image) {
                    // Linking both top and bottom to the parent centres the 24dp icon vertically
                    // in the 128dp row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, margin = 20.dp)
                }
        )
        ShimmerBox(
            modifier = Modifier
                .size(width = 80.dp, height = 80.dp)
                .fillMaxHeight(fraction = 1f)
                .constrainAs(checkbox) {
                    top.linkTo(parent.top)
                    // Horizontally the square starts at 20 + 24 + 16 = 60dp and ends at 140dp, so
                    // the bars below start at 152dp.
                    start.linkTo(image.end, margin = 16.dp)
                    bottom.linkTo(parent.bottom)
                },
            shape = RoundedCornerShape(8.dp)
        )
        // The chain spreads the two bars between the title's top anchor and the description's
        // bottom anchor, both taken from the square, so they sit inside its 80dp height.
        createVerticalChain(titleStub, descriptionStub)
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .height(20.dp)
                .constrainAs(titleStub) {
                    start.linkTo(checkbox.end, margin = 12.dp)
                    top.linkTo(checkbox.top)
                    end.linkTo(parent.end, margin = 100.dp)
                    // fillToConstraints makes the width span the anchors, so on a 360dp-wide row
                    // the title is 360 - 100 - 152 = 108dp wide.
                    width = Dimension.fillToConstraints
                },
            shape = RoundedCornerShape(8.dp)
        )
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .height(20.dp)
                .padding(top = 10.dp)
                .constrainAs(descriptionStub) {
                    top.linkTo(titleStub.bottom, margin = 20.dp)
                    start.linkTo(checkbox.end, margin = 12.dp)
                    bottom.linkTo(checkbox.bottom)
                    // Ending 50dp before the title's end makes this bar 50dp shorter, 58dp in the
                    // 360dp example.
                    end.linkTo(titleStub.end, margin = 50.dp)
                    width = Dimension.fillToConstraints
                },
            shape = RoundedCornerShape(8.dp)
        )
    }
}
