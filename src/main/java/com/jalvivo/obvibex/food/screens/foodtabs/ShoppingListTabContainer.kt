/*
 * Hosts the shopping-list tab: it inflates its layout, shows dishes in a vertical list with a
 * custom divider and attaches an ItemTouchHelper for swipe handling. The done-meals click and item
 * updates from the adapter go to the ShoppingListListener, which must be set before either fires.
 * The reload button runs the block passed to setOnReloadListener.
 */
package com.jalvivo.obvibex.food.screens.foodtabs

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import com.jalvivo.obvibex.food.R
import com.jalvivo.obvibex.food.screens.shopping.list.ShoppingListDishesAdapter
import com.jalvivo.obvibex.food.screens.shopping.list.ShoppingListTouchCallback
import kotlinx.android.synthetic.main.shopping_list_tab_content.view.*
import kotlinx.android.synthetic.main.view_error.view.btnReload

class ShoppingListTabContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * lateinit, and the adapter lambdas dereference it, so a callback before
     * setOnShoppingListListener throws UninitializedPropertyAccessException.
     */
    private lateinit var shoppingListListener: ShoppingListListener

    private val shoppingListAdapter = ShoppingListDishesAdapter(
        doneMealsClickListener = { shoppingListListener.onPurchaseCompletedClicked() },
        updateListener = { itemId -> shoppingListListener.onItemSwiped(itemId) }
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.shopping_list_tab_content, this, true)
        shoppingListDishes.adapter = shoppingListAdapter

        shoppingListDishes.addItemDecoration(
            DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL
            ).apply {
                // A ShapeDrawable with no shape fills its bounds with the paint color, and
                // DividerItemDecoration uses its intrinsic height as the divider thickness in a
                // vertical list.
                ShapeDrawable().apply {
                    this.intrinsicHeight =
                        resources.getDimensionPixelOffset(R.dimen.list_divider_height)
                    paint.color = ContextCompat.getColor(context, R.color.very_light_pink_four)
                    setDrawable(this)
                }
            })

        // The callback is wrapped in an ItemTouchHelper, which is then attached to the dish list.
        ShoppingListTouchCallback(
            context = context,
            shoppingListAdapter = shoppingListAdapter,
            shoppingListDishActionListener = ShoppingListDishActionListener(this)
        ).run { ItemTouchHelper(this) }.attachToRecyclerView(shoppingListDishes)

        btnGoHome.setOnClickListener(GoHomeClickListener(this))
    }

    fun setOnReloadListener(block: () -> Unit) {
        errorView.btnReload.setOnClickListener(ReloadClickListener(block))
    }

    fun setOnShoppingListListener(shoppingListListener: ShoppingListListener) {
        this.shoppingListListener = shoppingListListener
    }

    /**
     * Only invokes the block; it changes nothing on the error view itself.
     */
    class ReloadClickListener(
        private val block: () -> Unit
    ) : OnClickListener {

        override fun onClick(v: View?) {
            block()
        }
    }
}
