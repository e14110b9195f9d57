/*
 * Builds the grocery list's lazy-column content: a top spacer, then, for each grocery, a card
 * followed by a thin divider. GroceryListTabContent creates and remembers this object as the
 * LazyColumn content. A card click runs the grocery's own action on the supplied coroutine scope
 * and opens a system share chooser for the grocery text. The chooser reports the picked target
 * through a broadcast to ShareChosenReceiver that carries a one-based week number.
 */
package mealplan.grocerylist

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.mealplan2.GroceryListProps
import app.theme.LocaleTheme
import com.jalvivo.obvibex.mealplan.receivers.ShareChosenReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// START LAMBDA FACTORY CLASS
internal class GroceryListLazyContent(
    val groceries: List<GroceryListProps>,
    val scope: CoroutineScope,
    val context: Context,
    val shareTitle: String
) : (LazyListScope) -> Unit {
    /**
     * LazyColumn calls this with its scope. The leading spacer item keeps 16 dp above the first
     * card.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item(content = GroceryListSingletons.SpacerItemContent)

        val list = groceries.toList()
        listScope.items(list) { grocery ->
            val titleColor =
                if (grocery.isPast) LocaleTheme.colorsLocal.current.pastTitle else LocaleTheme.colorsLocal.current.activeTitle
            // Like the title color, the date color switches on isPast between the theme's past and
            // active values.
            val dateColor =
                if (grocery.isPast) LocaleTheme.colorsLocal.current.pastDate else LocaleTheme.colorsLocal.current.activeDate
            ShoppingListCard(
                title = grocery.title,
                date = grocery.date,
                titleColor = titleColor,
                dateColor = dateColor,
                onClick = {
                    scope.launch {
                        // The action is launched, not awaited, so the chooser below opens without
                        // waiting for it to finish.
                        grocery.onClick.action(grocery.positionIndex)
                    }
                    val sendIntent = Intent().apply {
                        // This is a plain-text send of the grocery text, and the chooser lets the
                        // user pick the target app.
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, grocery.textToCopy())
                        type = "text/plain"
                    }

                    val chosenShareReceiverIntent =
                        Intent(context, ShareChosenReceiver::class.java).apply {
                            // The position is zero-based, so the receiver gets a one-based number:
                            // index 0 sends 1. With the fixed request code and
                            // FLAG_UPDATE_CURRENT, each click overwrites this extra in the one
                            // shared PendingIntent.
                            putExtra("WEEK_NUMBER", grocery.positionIndex + 1)
                        }

                    // Mutable so the chooser can add the chosen component to the broadcast
                    val chosenShareReceiver = PendingIntent.getBroadcast(
                        context,
                        123,
                        chosenShareReceiverIntent,
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    context.startActivity(
                        Intent.createChooser(
                            sendIntent,
                            shareTitle,
                            chosenShareReceiver.intentSender
                        )
                    )
                },
                isPast = grocery.isPast
            )
            // A divider is drawn under every card, including the last. It is 1 dp tall and full
            // width, inset 20 dp on each side because padding comes before background.
            Spacer(
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(
                        LocaleTheme.colorsLocal.current.divider,
                        RectangleShape
                    )
            )
        }
    }
} // END LAMBDA FACTORY CLASS
