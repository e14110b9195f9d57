/*
 * Builds loading placeholder layouts from ShimmerBox blocks. SkeletonSection is the entry point.
 * It stacks an optional header, the details block, two rows of paired cards and a
 * constraint-laid-out bar panel, with 24dp between them. Each block draws a rounded panel in
 * colorsLocal.current.grade0 over the section's grade1 background. No function holds state; only
 * scrollToDetails changes what is shown.
 */
package app.bracelets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.colorsLocal
import ui.shimmer.ShimmerBox

/**
 * The 16dp padding comes before background, so the panel colour is inset from the screen edges.
 */
@Composable
fun SkeletonHeader() {
    Column(
      modifier = Modifier.padding(horizontal = 16.dp)
        .fillMaxWidth()
        .background(color = colorsLocal.current.grade0, shape = RoundedCornerShape(12.dp)),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Spacer(modifier = Modifier.height(20.dp))
      ShimmerBox(modifier = Modifier.size(56.dp))
      Spacer(modifier = Modifier.height(8.dp))
      // The 40dp padding is applied before fillMaxWidth, so the slot is the column width minus
      // 80dp. The trailing 16dp padding then sits inside that slot instead of widening the margin.
      ShimmerBox(modifier = Modifier.padding(horizontal = 40.dp)
        .fillMaxWidth()
        .height(20.dp)
        .padding(horizontal = 16.dp)
      )
      Spacer(modifier = Modifier.height(4.dp))
      ShimmerBox(modifier = Modifier.fillMaxWidth()
        .height(38.dp)
        .padding(horizontal = 16.dp)
      )
      Spacer(modifier = Modifier.height(16.dp))
      // Clip comes before padding, so the shape follows the full slot including the 16dp insets. A
      // 32dp radius is more than half the 58dp height, so the ends come out fully rounded.
      ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(32.dp))
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .height(58.dp)
      )
      Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Declared on RowScope so weight(1f) can split a row. With two cards and a 9dp spacer in a 328dp
 * row, each card gets (328 − 9) / 2 = 159.5dp.
 */
@Composable
fun RowScope.SkeletonCard() {
  Column(
    modifier = Modifier.clip(RoundedCornerShape(12.dp))
      .background(color = colorsLocal.current.grade0)
      .padding(vertical = 12.dp)
      .weight(1f),
  ) {
    Row(
      modifier = Modifier.padding(start = 16.dp, end = 12.dp),
    ) {
      // This is the row's only child, so weight(1f) gives it all the width left after the 16dp and
      // 12dp padding. The bars then take 60% and 50% of that width.
      Column(modifier = Modifier.padding(top = 4.dp).weight(1f)) {
        ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(32.dp)).fillMaxWidth(0.6f).height(20.dp))
        Spacer(modifier =Modifier.height(4.dp))
        ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(32.dp)).fillMaxWidth(0.5f).height(24.dp))
      }
    }
    Spacer(modifier = Modifier.height(16.dp))
    HorizontalDivider(thickness = 1.dp, color = colorsLocal.current.divider)
    Spacer(modifier = Modifier.height(12.dp))
    // Padding is applied before fillMaxWidth(0.3f), so the fraction uses the card width minus
    // 32dp. For a 159.5dp card the bar is 0.3 × 127.5 ≈ 38dp wide.
    ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(32.dp))
      .padding(horizontal = 16.dp)
      .fillMaxWidth(0.3f)
      .height(12.dp)
    )
  }
}

/**
 * Background sits between the outer 16dp padding and the 20/20/24dp inner padding, so the inner
 * padding stays inside the coloured panel.
 */
@Composable
fun SkeletonDetails() {
  Column(
    modifier = Modifier.padding(horizontal = 16.dp)
      .fillMaxWidth()
      .wrapContentHeight()
      .background(color = colorsLocal.current.grade0, shape = RoundedCornerShape(12.dp))
      .padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // The vertical padding turns this 28dp bar into a 60dp band. With the following 16dp spacer,
    // the block row starts 76dp below the panel top.
    ShimmerBox(modifier = Modifier.padding(top = 16.dp,bottom = 16.dp)
      .height(28.dp)
      .fillMaxWidth(0.5f)
    )
    Spacer(modifier = Modifier.height(16.dp))
    Column {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
      ) {
        ShimmerBox(modifier = Modifier.height(40.dp).width(60.dp))
        ShimmerBox(modifier = Modifier.height(40.dp).width(60.dp))
        ShimmerBox(modifier = Modifier.height(40.dp).width(60.dp))
      }
      Spacer(modifier = Modifier.height(17.dp))
      ShimmerBox(modifier = Modifier.height(12.dp).fillMaxWidth())
      Spacer(modifier = Modifier.height(24.dp))
      ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(32.dp))
        .fillMaxWidth()
        .height(58.dp)
      )
    }
  }
}

/**
 * ConstraintLayout has no height modifier, so it wraps its children; the lowest link, the baseline
 * bar plus 16dp, sets the panel height.
 */
@Composable
fun ConstrainedSkeleton() {
  Box(
    modifier = Modifier.fillMaxWidth()
      .padding(horizontal = 20.dp)
  ) {
    ConstraintLayout(
      modifier = Modifier.fillMaxWidth()
        .background(color = colorsLocal.current.grade0, shape = RoundedCornerShape(12.dp))
    ) {
      val (ref_0, ref_1, ref_2, ref_3, ref_4, ref_5, ref_6, ref_7, ref_8, ref_9, ref_10, ref_11,) = createRefs()

      ShimmerBox(
        modifier = Modifier.height(14.dp).width(40.dp).constrainAs(ref_0) {
          top.linkTo(parent.top, margin = 16.dp)
          start.linkTo(
            parent.start,
            margin = 16.dp,
          )
        }
      )

      ShimmerBox(modifier = Modifier.height(14.dp).width(64.dp).constrainAs(ref_1) {
        top.linkTo(ref_0.bottom, margin = 4.dp)
        start.linkTo(ref_0.start)
      })

      ShimmerBox(modifier = Modifier.size(56.dp).clip(CircleShape).constrainAs(ref_2) {
        top.linkTo(parent.top, margin = 16.dp)
        end.linkTo(
          parent.end,
          margin = 16.dp,
        )
      })

      // This 40dp disc in the panel colour is linked on all four sides to the 56dp circle. It is
      // drawn after the circle, so it covers the centre and leaves an 8dp ring.
      Box(
        modifier = Modifier.background(color = colorsLocal.current.grade0, shape = CircleShape)
          .size(40.dp)
          .constrainAs(ref_3) {
            top.linkTo(ref_2.top)
            start.linkTo(ref_2.start)
            end.linkTo(ref_2.end)
            bottom.linkTo(ref_2.bottom)
          }
      )

      // Bars of varying heights, chained between the bottom bar's start and end
      ShimmerBox(
        modifier = Modifier.size(
          16.dp,
          100.dp,
        )
          .constrainAs(ref_4) {
            // Each bar's top margin plus its height is 148dp (48+100, 98+50, 116+32, 84+64), and
            // each bar is also tied to 32dp above ref_11's bottom. ref_11 ends 186dp below ref_1,
            // so ref_4 is centred in a 106dp band and ref_7 in a 38dp band. Both end 151dp below
            // ref_1, giving all the bars a common bottom line.
            top.linkTo(ref_1.bottom, margin = 48.dp)
            start.linkTo(
              ref_11.start,
              margin = 16.dp,
            )
            // The mutual start/end links between neighbours form the chain. The 16dp margins set
            // the minimum gaps, and the default spread style shares out the rest of the width.
            end.linkTo(ref_5.start)
            bottom.linkTo(ref_11.bottom, margin = 32.dp)
          }
      )

      ShimmerBox(
        modifier = Modifier.size(
          16.dp,
          100.dp,
        )
          .constrainAs(ref_5) {
            top.linkTo(ref_1.bottom, margin = 48.dp)
            start.linkTo(
              ref_4.end,
              margin = 16.dp,
            )
            end.linkTo(ref_6.start)
            bottom.linkTo(ref_11.bottom, margin = 32.dp)
          }
      )

      ShimmerBox(
        modifier = Modifier.size(
          16.dp,
          50.dp,
        )
          .constrainAs(ref_6) {
            top.linkTo(ref_1.bottom, margin = 98.dp)
            start.linkTo(
              ref_5.end,
              margin = 16.dp,
            )
            end.linkTo(ref_7.start)
            bottom.linkTo(ref_11.bottom, margin = 32.dp)
          }
      )

      ShimmerBox(
        modifier = Modifier.size(
          16.dp,
          32.dp,
        )
          .constrainAs(ref_7) {
            top.linkTo(ref_1.bottom, margin = 116.dp)
            start.linkTo(
              ref_6.end,
              margin = 16.dp,
            )
            end.linkTo(ref_8.start)
            bottom.linkTo(ref_11.bottom, margin = 32.dp)
          }
      )

      ShimmerBox(
        modifier = Modifier.size(
          16.dp,
          64.dp,
        )
          .constrainAs(ref_8) {
            top.linkTo(ref_1.bottom, margin = 84.dp)
            start.linkTo(
              ref_7.end,
              margin = 16.dp,
            )
            end.linkTo(ref_9.start)
            bottom.linkTo(ref_11.bottom, margin = 32.dp)
          }
      )

      ShimmerBox(
        modifier = Modifier.size(
          16.dp,
          100.dp,
        )
          .constrainAs(ref_9) {
            top.linkTo(ref_1.bottom, margin = 48.dp)
            start.linkTo(
              ref_8.end,
              margin = 16.dp,
            )
            end.linkTo(ref_10.start)
            bottom.linkTo(ref_11.bottom, margin = 32.dp)
          }
      )

      ShimmerBox(
        modifier = Modifier.size(
          16.dp,
          32.dp,
        )
          .constrainAs(ref_10) {
            top.linkTo(ref_1.bottom, margin = 116.dp)
            start.linkTo(
              ref_9.end,
              margin = 16.dp,
            )
            end.linkTo(
              ref_11.end,
              margin = 16.dp,
            )
            bottom.linkTo(ref_11.bottom, margin = 32.dp)
          }
      )

      // fillMaxWidth spans the panel and the 24dp padding sits inside that slot. The chain's start
      // and end anchors are therefore the panel edges, not the padded content.
      ShimmerBox(
        modifier = Modifier.height(16.dp)
          .fillMaxWidth()
          .padding(horizontal = 24.dp)
          .constrainAs(ref_11) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(ref_1.bottom, margin = 170.dp)
            bottom.linkTo(parent.bottom, margin = 16.dp)
          }
      )
    }
  }
}

/**
 * spacedBy inserts gaps only between children that are present, so leaving out the header leaves
 * no empty gap. grade1 is drawn before contentPadding, so it also fills the padded area.
 */
@Composable
fun SkeletonSection(scrollToDetails: Boolean, contentPadding: PaddingValues) {
  Column(
    modifier = Modifier.background(color = colorsLocal.current.grade1).padding(contentPadding).padding(top = 8.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp),
  ) {
    if (scrollToDetails) {
      SkeletonHeader()
    }

    SkeletonDetails()
    Row(modifier =Modifier.padding(horizontal = 16.dp)) {
      SkeletonCard()
      Spacer(modifier =Modifier.width(9.dp))
      SkeletonCard()
    }
    Row(modifier =Modifier.padding(horizontal = 16.dp)) {
      SkeletonCard()
      Spacer(modifier =Modifier.width(9.dp))
      SkeletonCard()
    }
    ConstrainedSkeleton()
  }
}
