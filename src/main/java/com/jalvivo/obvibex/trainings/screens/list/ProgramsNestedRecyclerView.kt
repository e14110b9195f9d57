/*
 * Adds no behavior of its own to OrientationAwareRecyclerView. @JvmOverloads generates the
 * constructors that XML inflation calls. The categoriesAdapter field is declared but never
 * assigned here.
 */
package com.jalvivo.obvibex.trainings.screens.list

import android.content.Context
import android.util.AttributeSet
import com.jalvivo.obvibex.common.views.OrientationAwareRecyclerView

class ProgramsNestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrientationAwareRecyclerView(context, attrs, defStyleAttr) {
    private lateinit var categoriesAdapter: CategoryListAdapter
}
