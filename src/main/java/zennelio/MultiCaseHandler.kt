/*
 * Runs one of three one-argument actions chosen by kind, with payload holding that action's data.
 * Kind 0 calls onClick on a callback that may be null. Kind 1 fills a lazy list from a list of
 * days, adding a title item and then one item per dish for each day, and a single spacer item at
 * the end. Any other kind treats payload as a MessageListView and shows or hides its B view
 * according to the chat state's visible flag.
 */
package zennelio

import android.view.View
import chat.ChatController
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import keyboard.ClickCallback
import lambdas.RestartableLambda
import lazylist.ListScope
import app.mealplan2.DayProps
import app.mealplan2.DayTitleItem
import app.mealplan2.DaysIndexLookup
import app.mealplan2.MealPlanDayContent
import app.mealplan2.SpacerItemHolder
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException

class MultiCaseHandler(@JvmField val kind: Int, @JvmField val payload: Any?) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val it = p1
        when (this.kind) {

            0 -> {
                val callback = this.payload as ClickCallback?
                callback?.onClick()
                return Unit
            }

            1 -> {
                val dishesMealPlan = this.payload as ArrayList<DayProps>
                val lazyList = it as ListScope
                for (day in dishesMealPlan) {

                    val daysCount: Float
                    // Past days get 0.7f and all other days get 1.0f; the same value goes to that
                    // day's title item and to its dish items.
                    if (day.isPast) {
                        daysCount = 0.7f
                    } else {
                        daysCount = 1.0f
                    }

                    val daysTitle =
                        DayTitleItem(day, daysCount)
                    ListScope.item(
                        lazyList, null, null,
                        RestartableLambda(900920671, true, daysTitle), 3
                    )


                    val dayDishes = day.dishes
                    val dishesCount = dayDishes.size


                    // DaysIndexLookup and MealPlanDayContent are both built from the same dishes
                    // list, whose size sets the item count. An empty list adds no dish items, but
                    // the day's title is still added.
                    val indexLookup =
                        DaysIndexLookup(dayDishes)

                    val itemLazyListLambda =
                        MealPlanDayContent(dayDishes, daysCount, day)

                    lazyList.items(
                        dishesCount, null, indexLookup,
                        RestartableLambda(802480018, true, itemLazyListLambda)
                    )
                }
                // This item is added once, after the loop, so the spacer is always the last item,
                // even when the day list is empty.
                ListScope.item(
                    lazyList,
                    null,
                    null,
                    SpacerItemHolder.spacerItem,
                    3
                )
                return Unit
            }

        }
        // Reached for every kind other than 0 and 1; payload and the argument must be a
        // MessageListView and a ChatController.State, or the casts throw.
        val view = this.payload as MessageListView
        val visible = (it as ChatController.State).visible
        // setVisibility runs only when B is not null. GONE also removes the view from layout, so
        // it takes up no space.
        if (visible) {
            view.B?.setVisibility(View.VISIBLE)
        } else {
            if (visible) {
                throw NoWhenBranchMatchedException()
            }
            view.B?.setVisibility(View.GONE)
        }
        return Unit
    }
}
