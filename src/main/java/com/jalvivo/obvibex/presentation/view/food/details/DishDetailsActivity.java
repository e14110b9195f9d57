/*
 * Shows one dish that arrives as an intent extra. onCreate inflates the layout, runs injection,
 * reads the DishVM stored under "dish_details" and calls setUpViews, which fills the ingredient
 * and recipe lists, the title, the collapsing toolbar and the photo. Every view lookup goes
 * through findCachedView, which keeps a map from id to view for the activity. onCreate also wires
 * the back button and loads two banner ads, and onDestroy reports the closed dish to
 * foodAnalytics. Companion.createIntent builds the matching intent, so the extra key must stay the
 * same in both places.
 */
package com.jalvivo.obvibex.presentation.view.food.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.jalvivo.obvibex.resources.ViewIds;
import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.image.ImageLoader;
import com.jalvivo.obvibex.presentation.image.ImageRequestBuilder;
import com.jalvivo.obvibex.presentation.view.ads.AdPlacement;
import com.jalvivo.obvibex.presentation.view.ads.banner.BannerAdContainerView;
import com.jalvivo.obvibex.presentation.view.food.FoodAnalytics;
import com.jalvivo.obvibex.presentation.view.food.models.DishVM;
import com.jalvivo.obvibex.presentation.view.food.models.IngredientVM;
import com.jalvivo.obvibex.presentation.view.food.models.RecipeVM;
import com.jalvivo.workoutme.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.HashMap;
import java.util.List;

public final class DishDetailsActivity extends BaseActivity {
    /**
     * Map from view id to View, created on first use by findCachedView.
     */
    private HashMap viewCache;
    private DishVM dish;
    /**
     * onDestroy throws an uninitialized-property error if this is still null.
     */
    public FoodAnalytics foodAnalytics;
    public static final DishDetailsActivity.Companion companion = new DishDetailsActivity.Companion((DefaultConstructorMarker)null);

    /**
     * Must run after setContentView and after dish is assigned, since it looks up views from the
     * layout and reads the dish. Every read of dish repeats the null check, and the error it
     * throws names "menuVm".
     */
    private final void setUpViews() {
        DishVM dish = this.dish;
        if(dish == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuVm");
        }

        List<IngredientVM> ingredients = dish.getIngredients();
        com.jalvivo.obvibex.presentation.view.food.details.IngredientsAdapter ingredientsAdapter = new com.jalvivo.obvibex.presentation.view.food.details.IngredientsAdapter(ingredients);
        DishVM menuVm = this.dish;
        if(menuVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuVm");
        }

        List<RecipeVM> recipe = menuVm.getRecipe();
        com.jalvivo.obvibex.presentation.view.food.details.RecipeStepsAdapter recipeStepsAdapter = new com.jalvivo.obvibex.presentation.view.food.details.RecipeStepsAdapter(recipe);
        // Later lookups of the same id, such as the second fetch of each list below, are answered
        // from the view cache.
        RecyclerView ingredientsList = (RecyclerView)this.findCachedView(ViewIds.ingredientsList);
        Intrinsics.checkExpressionValueIsNotNull(ingredientsList, "ingredientsList");
        Context context = this;
        // Both lists get a LinearLayoutManager that uses this activity as context, which lays the
        // rows out vertically by default.
        ingredientsList.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(context)));
        RecyclerView recipeSteps = (RecyclerView)this.findCachedView(ViewIds.recipeSteps);
        Intrinsics.checkExpressionValueIsNotNull(recipeSteps, "recipeSteps");
        recipeSteps.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(context)));
        ingredientsList = (RecyclerView)this.findCachedView(ViewIds.ingredientsList);
        Intrinsics.checkExpressionValueIsNotNull(ingredientsList, "ingredientsList");
        ingredientsList.setAdapter(ingredientsAdapter);
        recipeSteps = (RecyclerView)this.findCachedView(ViewIds.recipeSteps);
        Intrinsics.checkExpressionValueIsNotNull(recipeSteps, "recipeSteps");
        recipeSteps.setAdapter(recipeStepsAdapter);
        TextView dishTitleTv = (TextView)this.findCachedView(ViewIds.dishTitleTv);
        Intrinsics.checkExpressionValueIsNotNull(dishTitleTv, "dishTitleTv");
        menuVm = this.dish;
        if(menuVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuVm");
        }

        dishTitleTv.setText(menuVm.getName());
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)this.findCachedView(ViewIds.collapsingToolbar);
        Intrinsics.checkExpressionValueIsNotNull(collapsingToolbar, "collapsingToolbar");
        menuVm = this.dish;
        if(menuVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuVm");
        }

        collapsingToolbar.setTitle(menuVm.getName());
        ImageRequestBuilder imageRequest = ImageLoader.with((androidx.fragment.app.FragmentActivity)this);
        menuVm = this.dish;
        if(menuVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuVm");
        }

        // The disk cache stores only the decoded resource. Both listener methods return false, so
        // Glide still does its usual failure and success handling; on failure the listener also
        // asks the photo view to lay itself out again.
        imageRequest.load(menuVm.getPhotoUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).listener((RequestListener)(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ImageView photo = (ImageView)DishDetailsActivity.this.findCachedView(ViewIds.dishPhoto);
                if(photo != null) {
                    photo.requestLayout();
                }

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                Intrinsics.checkParameterIsNotNull(drawable, "drawable");
                Intrinsics.checkParameterIsNotNull(o, "o");
                Intrinsics.checkParameterIsNotNull(target, "target");
                Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
                return false;
            }
        })).placeholder(R.drawable.ic_food_loading).into((ImageView)this.findCachedView(ViewIds.dishPhoto));
        ((CollapsingToolbarLayout)this.findCachedView(ViewIds.collapsingToolbar)).setExpandedTitleColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorTransparent));
        // Nested scrolling is switched off on both lists, so neither takes part in nested
        // scrolling with a scrolling parent.
        RecyclerView ingredientsListNested = (RecyclerView)this.findCachedView(ViewIds.ingredientsList);
        Intrinsics.checkExpressionValueIsNotNull(ingredientsListNested, "ingredientsList");
        ingredientsListNested.setNestedScrollingEnabled(false);
        RecyclerView recipeStepsNested = (RecyclerView)this.findCachedView(ViewIds.recipeSteps);
        Intrinsics.checkExpressionValueIsNotNull(recipeStepsNested, "recipeSteps");
        recipeStepsNested.setNestedScrollingEnabled(false);
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(Integer.valueOf(id));
        View view = cached;
        // findViewById can return null and the null is stored, but a cached null looks like a
        // miss, so that id is looked up again on the next call.
        if(cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public BasePresenter<?> createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_dish_details);
        this.getComponent().inject(this);
        // The key must match the one in Companion.createIntent. The null check throws if the extra
        // is missing, and the cast throws if the extra is not a DishVM.
        Parcelable dishExtra = this.getIntent().getParcelableExtra("dish_details");
        Intrinsics.checkExpressionValueIsNotNull(dishExtra, "intent.getParcelableExtra(Extra.DISH_DETAILS)");
        this.dish = (DishVM)dishExtra;
        this.setUpViews();
        ((ImageView)this.findCachedView(ViewIds.backButtonIv)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DishDetailsActivity.this.onBackPressed();
            }
        }));
        ((BannerAdContainerView)this.findCachedView(ViewIds.adContainerView)).loadAd(AdPlacement.DISH_DETAILS);
        ((BannerAdContainerView)this.findCachedView(ViewIds.adContainerViewSecond)).loadAd(AdPlacement.DISH_DETAILS);
    }

    @Override
    protected void onDestroy() {
        // Reports the dish's meal time and name before super.onDestroy. It throws if injection
        // never set foodAnalytics or if dish was never assigned.
        FoodAnalytics analytics = this.foodAnalytics;
        if(analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodAnalytics");
        }

        DishVM dish = this.dish;
        if(dish == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuVm");
        }

        String mealTime = dish.getMealTime();
        DishVM menuVm = this.dish;
        if(menuVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuVm");
        }

        analytics.trackDishScreenClosed(mealTime, menuVm.getName());
        super.onDestroy();
    }

    public static final class Companion {

        /**
         * Takes an unused marker, passed as null by the static field, and delegates to the private
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit intent for DishDetailsActivity with the dish in a Bundle under
         * "dish_details". onCreate reads it back with getParcelableExtra, so the DishVM must be
         * Parcelable.
         */
        public final Intent createIntent(Context context, DishVM menuVm) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(menuVm, "menuVm");
            Intent intent = new Intent(context, DishDetailsActivity.class);
            intent.putExtras(androidx.core.os.BundleKt.bundleOf(TuplesKt.to("dish_details", menuVm)));
            return intent;
        }

        private Companion() {
        }
    }
}
