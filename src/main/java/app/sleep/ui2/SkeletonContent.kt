/*
 * Serves two roles selected by kind. Kind 0 is a composable body that draws a loading skeleton of
 * stacked placeholder bars, a centered row of four rounded pills and a final block, and returns
 * Unit. Any other kind takes an Int and a CollectionItemProps and returns that item's id.
 */
package app.sleep.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trainings.CollectionItemProps
import app.galnedex.LoadingIndicator
import app.theme.LocaleTheme

internal class SkeletonContent(
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The column is padded 20 dp horizontally and 32 dp vertically. Most bars center
                // themselves with align, and their fractional widths are measured against the
                // padded width.
                Column(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 32.dp)
                ) {
                    // The first bar takes 80% of the width and is 36 dp tall, tinted with the
                    // theme's valueLowerR0. Bars that pass no color leave the tint to
                    // LoadingIndicator.
                    LoadingIndicator(
                        modifier = Modifier.Companion
                            .align(Alignment.Companion.CenterHorizontally)
                            .fillMaxWidth(0.8f)
                            .height(36.dp),
                        color = LocaleTheme.colorsLocal.current.valueLowerR0
                    )
                    Spacer(modifier = Modifier.Companion.height(16.dp))
                    LoadingIndicator(
                        modifier = Modifier.Companion
                            .align(Alignment.Companion.CenterHorizontally)
                            .fillMaxWidth(0.3f)
                            .height(30.dp)
                    )
                    Spacer(modifier = Modifier.Companion.height(30.dp))
                    Row(
                        modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally)
                    ) {
                        // The four pills are each 56 by 88 dp with 10 dp padding on both sides, so
                        // the row is 4 × (56 + 20) = 304 dp wide before centering.
                        repeat(4) {
                            LoadingIndicator(
                                modifier = Modifier.Companion
                                    .padding(horizontal = 10.dp)
                                    .width(56.dp)
                                    .height(88.dp),
                                shape = RoundedCornerShape(42.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.Companion.height(22.dp))
                    LoadingIndicator(
                        modifier = Modifier.Companion
                            .align(Alignment.Companion.CenterHorizontally)
                            .fillMaxWidth(0.4f)
                            .height(14.dp)
                    )
                    Spacer(modifier = Modifier.Companion.height(12.dp))
                    LoadingIndicator(
                        modifier = Modifier.Companion
                            .align(Alignment.Companion.CenterHorizontally)
                            .fillMaxWidth(0.5f)
                            .height(14.dp)
                    )
                    Spacer(modifier = Modifier.Companion.height(56.dp))
                    // This bar has no align modifier, so it sits at the column's start edge rather
                    // than in the center, and it takes 35% of the width.
                    LoadingIndicator(
                        modifier = Modifier.Companion
                            .fillMaxWidth(0.35f)
                            .height(18.dp),
                        color = LocaleTheme.colorsLocal.current.valueLowerR0
                    )
                    Spacer(modifier = Modifier.Companion.height(20.dp))
                    // fillMaxHeight(1.0f) lets this block take all the remaining height, so its
                    // size depends on the height constraints the column receives.
                    LoadingIndicator(
                        modifier = Modifier.Companion
                            .align(Alignment.Companion.CenterHorizontally)
                            .fillMaxWidth()
                            .fillMaxHeight(1.0f),
                        shape = RoundedCornerShape(8.dp)
                    )
                }
                return Unit
            }

            else -> {
                // The first argument is only checked to be an Int and is otherwise unused. A wrong
                // type in either argument throws ClassCastException.
                first as Int
                val collection = second as CollectionItemProps
                // This kind returns the collection's id, while kind 0 returns Unit.
                return collection.id
            }
        }
    }
}
