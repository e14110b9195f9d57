/*
 * Hosts the food tab: it inflates one layout holding a dish-category list, a horizontal food-plan
 * pager with placeholder lists, a three-action button bar and an error view, and routes clicks to
 * handler objects that each receive this container. Food-plan adapter callbacks go to the
 * FoodPlanListener, so setOnFoodPlanListener must run before the first reset or error click. The
 * scroll listener and snap helper are removed when the view is detached and re-registered when it
 * is attached. getCurrentJourneyDish picks the dish on screen, and updateMultiButtonView reflects
 * its status in the checked button.
 */
package com.jalvivo.obvibex.food.screens.foodtabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvibex.betterdesign.views.multiaction.MultiAction
import com.jalvivo.obvibex.common.views.VerticalOnlyNestedScrollView
import com.jalvivo.obvibex.common.views.list.SmoothScrollLayoutManager
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainjourney.models.journey.mealplan.JourneyDish
import com.jalvivo.obvibex.domainjourney.models.journey.mealplan.JourneyDishStatus
import com.jalvivo.obvibex.food.R
import com.jalvivo.obvibex.food.screens.list.PlaceholderListAdapter
import com.jalvivo.obvibex.foodcommon.ui.adapters.FoodPlanListAdapter
import kotlinx.android.synthetic.main.food_list_tab_content.view.*
import kotlinx.android.synthetic.main.view_error.view.btnReload
import y0.c0.t

class FoodListTabContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : VerticalOnlyNestedScrollView(context, attrs, defStyle) {

    /**
     * lateinit, and the adapter lambdas below dereference it on click, so a click before
     * setOnFoodPlanListener throws UninitializedPropertyAccessException.
     */
    private lateinit var foodPlanListener: FoodPlanListener
    private lateinit var categoriesDishesListener: CategoriesDishesListener

    private val adapter = FoodPlanListAdapter(
        resetClickListener = { item -> foodPlanListener.onResetPlanClicked(item) },
        errorClickListener = { item -> foodPlanListener.onEditErrorClicked(item) }
    )

    private lateinit var snapHelper: PagerSnapHelper

    /**
     * Kept as a single instance so onAttachedToWindow can remove and re-add the exact same object.
     */
    private val foodPlanScrollListener = FoodPlanScrollListener(this)

    init {

        LayoutInflater.from(context).inflate(R.layout.food_list_tab_content, this, true)
        categoriesDishesPlaceholderList.adapter = PlaceholderListAdapter(
            contentHorizontalPadding = t.a(context, R.dimen.full_horizontal_padding_dish)
        )

        // Stops the category list from dispatching nested scrolls to the enclosing vertical scroll
        // view.
        ViewCompat.setNestedScrollingEnabled(categoriesDishesList, false)
        categoriesDishesList.initialize(
            clickHandler = CategoriesDishesClickHandler(this),
            selectedHandler = DishActionHandler(this),
            editHandler = DishSelectionHandler(this),
            contentHorizontalPadding = t.a(context, R.dimen.full_horizontal_padding_dish)
        )

        foodPlanList.setHasFixedSize(true)
        foodPlanPlaceholders.adapter = PlaceholderListAdapter(
            contentHorizontalPadding = t.a(context, R.dimen.full_horizontal_padding_meal_plan)
        )

        foodPlanList.layoutManager =
            SmoothScrollLayoutManager(context, RecyclerView.HORIZONTAL)

        // No item animator, so adapter updates are applied without change animations.
        foodPlanList.itemAnimator = null
        // Snaps the horizontal food-plan list so one page settles in place after each fling.
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(foodPlanList)

        foodPlanList.isNestedScrollingEnabled = false
        foodPlanList.adapter = adapter

        tvShowPlan.setOnClickListener(ShowPlanClickListener(this))
        multiButtonView.setLeftActionClickListener(listener = LeftActionClickHandler(this))
        multiButtonView.setMiddleActionClickListener(listener = MiddleActionClickHandler(this))
        multiButtonView.setRightActionClickListener(listener = RightActionClickHandler(this))

        foodPlanList.addOnScrollListener(foodPlanScrollListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps a repeated attach from registering the listener twice, and
        // re-adding is needed because onDetachedFromWindow clears every scroll listener.
        foodPlanList.removeOnScrollListener(foodPlanScrollListener)
        foodPlanList.addOnScrollListener(foodPlanScrollListener)
        // SnapHelper ignores a second attach to the same RecyclerView, so detaching with null
        // first forces its fling and scroll listeners, cleared on detach, to be registered again.
        snapHelper.attachToRecyclerView(null)
        snapHelper.attachToRecyclerView(foodPlanList)
    }

    override fun onDetachedFromWindow() {
        // Clears all scroll listeners, including the snap helper's internal one.
        foodPlanList.clearOnScrollListeners()
        super.onDetachedFromWindow()
    }

    //region Public methods
    fun setOnCategoriesDishesListener(categoriesDishesListener: CategoriesDishesListener) {
        this.categoriesDishesListener = categoriesDishesListener
    }

    fun setOnFoodPlanListener(foodPlanListener: FoodPlanListener) {
        this.foodPlanListener = foodPlanListener
    }

    /**
     * crossinline is required because block is called from inside the click lambda rather than
     * directly in this function.
     */
    inline fun setOnReloadListener(crossinline block: () -> Unit) {
        errorView.btnReload.setOnClickListener {
            t.b(errorView)
            block()
        }
    }

    fun renderError(errorType: ErrorType) {
        t.b(foodLayout)
        t.h(errorView)
        errorView.setErrorType(errorType)
    }
    //endregion

    // When no item is fully visible, falls back to the single partially visible one.
    private fun getCurrentJourneyDish(): JourneyDish? {
        val manager = foodPlanList.layoutManager as LinearLayoutManager
        val firstVisiblePosition = manager.findFirstVisibleItemPosition()
        val lastVisiblePosition = manager.findLastVisibleItemPosition()
        val completelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()

        // Example: first 2, last 3, fully visible 3 gives item 3; first 2, last 2, none fully
        // visible gives item 2; first 2, last 3, none fully visible gives null. The cast throws if
        // the payload is not a JourneyDish.
        return when {
            firstVisiblePosition == lastVisiblePosition && firstVisiblePosition >= 0 && completelyVisibleItemPosition == RecyclerView.NO_POSITION -> {
                adapter.getPayload(position = firstVisiblePosition) as JourneyDish
            }
            completelyVisibleItemPosition != RecyclerView.NO_POSITION -> {
                adapter.getPayload(completelyVisibleItemPosition) as JourneyDish
            }
            else -> null
        }
    }

    private fun updateMultiButtonView() {
        multiButtonView.setCheckedButton(
            when (getCurrentJourneyDish()?.status) {
                JourneyDishStatus.NONE -> MultiAction.MIDDLE
                JourneyDishStatus.MY_HOME -> MultiAction.RIGHT
                else -> MultiAction.NONE
            }
        )
    }
}
