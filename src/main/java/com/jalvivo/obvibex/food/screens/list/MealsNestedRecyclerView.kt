/*
 * A RecyclerView built on the orientation-aware base that shows categories with their dishes by
 * passing each new list from showList straight to its category adapter.
 */
package com.jalvivo.obvibex.food.screens.list

import android.content.Context
import android.util.AttributeSet
import com.jalvivo.obvibex.common.views.OrientationAwareRecyclerView
import com.jalvivo.obvibex.domainfood.entries.category.CategoryWithDishes

class MealsNestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : OrientationAwareRecyclerView(context, attrs, defStyleAttr) {

    private lateinit var categoriesAdapter: CategoryListAdapter

    fun showList(items: List<CategoryWithDishes>) {
        categoriesAdapter.submitList(items)
    }
}
