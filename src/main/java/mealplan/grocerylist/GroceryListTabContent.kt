/*
 * Shows the grocery list tab as a full-size LazyColumn, using a card composable for each row. The
 * column's content object is remembered from the groceries, the coroutine scope, the context and
 * the localized share title. Each card carries a test tag and custom semantics through the two
 * property keys declared here: a week number parsed from the title and a past flag. UI tests can
 * use these to find cards and read those values.
 */
package mealplan.grocerylist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.mealplan2.GroceryListProps
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * These keys are for test-facing semantics, and their string names only label the properties.
 */
private val weekNumberKey = SemanticsPropertyKey<Int>("weekNumberValueKey")
private val groceryListIsPastKey = SemanticsPropertyKey<Boolean>("groceryListIsPastKey")

/**
 * Delegating to the keys lets ShoppingListSemantics set these values as plain assignments inside a
 * semantics block.
 */
internal var SemanticsPropertyReceiver.weekNumberValue: Int by weekNumberKey
internal var SemanticsPropertyReceiver.groceryListIsPast: Boolean by groceryListIsPastKey

@Composable
fun GroceryListTabContent(groceries: List<GroceryListProps>) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val shareTitle = stringResource(R.string.meal_plan_groceries_share_title)
    // Remembering on all four inputs rebuilds the content object only when one of them changes,
    // for example a new groceries list, or a locale change that alters shareTitle.
    LazyColumn(
        Modifier.fillMaxSize(),
        content = remember(groceries, scope, context, shareTitle) {
            GroceryListLazyContent(groceries, scope, context, shareTitle)
        }
    )
}

@Composable
fun ShoppingListCard(
    title: String,
    date: String,
    titleColor: Color,
    dateColor: Color,
    onClick: () -> Unit,
    isPast: Boolean,
) {
    // The whole row is clickable, and because padding comes after clickable, the touch area covers
    // the padding too. Semantics are remembered per title and past flag, and mergeDescendants
    // false keeps the texts as separate nodes.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 16.dp).testTag("shoppingListCardTestTag")
            .semantics(
                mergeDescendants = false,
                properties = remember(title, isPast) { ShoppingListSemantics(title, isPast) }
            ),

        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier) {
            Text(
                text = title,
                color = titleColor,
                style = LocaleTheme.typographyLocal.current.bodyMedium

            )
            Spacer(Modifier.height(1.dp))
            Text(
                text = date,
                color = dateColor,
                style = LocaleTheme.typographyLocal.current.headlineMedium
            )
        }
        // This weighted spacer takes the remaining width, which pushes the share icon to the end
        // of the row.
        Spacer(Modifier.weight(1f))
        // Clipping before the background makes the rectangular fill render as a 48 dp circle. The
        // inner 12 dp padding leaves 24 dp for the icon.
        Image(
            painterResource(R.drawable.ic_share_2), "Share",
            Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(
                    LocaleTheme.colorsLocal.current.shareIconBackground,
                    RectangleShape
                )
                .padding(12.dp)
        )
    }
}
