/*
 * Draws a fixed skeleton of the profile screen: a two-column header split by a vertical divider,
 * then a horizontal divider, a stack of full-width and fixed-width LoadingIndicator bars, another
 * divider and two closing bars. Every size is a constant, so the layout never depends on data, and
 * only the divider color is read from LocaleTheme during composition. The outer padding comes from
 * the caller, and each row below it adds its own 20dp side insets.
 */
package nortetix.screens.plan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import divider.Divider
import divider.PaddedDivider

// Placeholder layout of the profile sections, built from loading indicators and dividers
@Composable
internal fun ProfileSectionsContent(contentPadding: PaddingValues) {
    // Caller padding is applied first, so fillMaxSize fills only the area left inside that
    // padding.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize(1f),
    ) {
        // The 20dp side padding comes first, and the two weighted columns then split whatever
        // width the divider leaves equally.
        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 20.dp),
        ) {
            // Top 18dp plus bars of 16, 8 and 16 give 58dp, which is less than the divider's 84dp,
            // so the divider sets the row height.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 18.dp),
            ) {
                LoadingIndicator(
                    modifier = Modifier
                        .width(100.dp)
                        .height(16.dp),
                )
                // Padding precedes width and height, so the 8dp gap sits outside the 16dp bar
                // instead of shrinking it.
                LoadingIndicator(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(100.dp)
                        .height(16.dp),
                )
            }
            // Because padding comes before height, the divider is 16 + 52 + 16 = 84dp tall, and
            // only the inner 52dp is sized for the line.
            Divider(
                color = LocaleTheme.colorsLocal.current.dividerColor,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .height(52.dp),
                orientation = DividerOrientation.Vertical,
            )
            // Unlike the left column, this one starts 20dp in, which keeps its bars away from the
            // divider.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp, top = 18.dp),
            ) {
                LoadingIndicator(
                    modifier = Modifier
                        .width(100.dp)
                        .height(16.dp),
                )
                LoadingIndicator(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(100.dp)
                        .height(16.dp),
                )
            }
        }
        PaddedDivider(
            color = LocaleTheme.colorsLocal.current.dividerColor,
            padding = 20.dp,
            orientation = DividerOrientation.Horizontal,
        )
        // Padding comes before fillMaxWidth, so each full-width bar spans the column width minus
        // 40dp, for example 280dp in a 320dp column.
        LoadingIndicator(
            modifier = Modifier
                .padding(
                    top = 20.dp,
                    start = 20.dp,
                    end = 20.dp,
                )
                .height(20.dp)
                .fillMaxWidth(fraction = 1f),
        )
        // This is the tallest block and the only one given an explicit RoundedCornerShape of 16dp;
        // the other indicators pass no shape.
        LoadingIndicator(
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    start = 20.dp,
                    end = 20.dp,
                )
                .height(200.dp)
                .fillMaxWidth(fraction = 1f),
            shape = RoundedCornerShape(16.dp),
        )
        LoadingIndicator(
            modifier = Modifier
                .padding(
                    top = 20.dp,
                    start = 20.dp,
                    end = 20.dp,
                )
                .height(16.dp)
                .fillMaxWidth(fraction = 1f),
        )
        // The fixed 188dp width is applied inside the side padding, so the bar stays 188dp wide
        // unless incoming constraints are narrower.
        LoadingIndicator(
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    start = 20.dp,
                    end = 20.dp,
                )
                .height(12.dp)
                .width(188.dp),
        )
        LoadingIndicator(
            modifier = Modifier
                .padding(
                    top = 20.dp,
                    start = 20.dp,
                    end = 20.dp,
                )
                .height(48.dp)
                .fillMaxWidth(fraction = 1f),
        )
        // Only padding is passed here, so the line's thickness and length are left to Divider
        // itself.
        Divider(
            color = LocaleTheme.colorsLocal.current.dividerColor,
            modifier = Modifier.padding(
                top = 26.dp,
                start = 20.dp,
                end = 20.dp,
            ),
            orientation = DividerOrientation.Horizontal,
        )
        LoadingIndicator(
            modifier = Modifier
                .padding(
                    top = 22.dp,
                    start = 20.dp,
                    end = 20.dp,
                )
                .height(16.dp)
                .width(100.dp),
        )
        LoadingIndicator(
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    start = 20.dp,
                    end = 20.dp,
                )
                .height(30.dp)
                .width(200.dp),
        )
    }
}
