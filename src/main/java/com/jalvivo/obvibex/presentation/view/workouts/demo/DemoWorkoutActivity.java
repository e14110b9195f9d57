/*
 * Walks the user through a workout's exercises one at a time, each shown as a fragment, with a
 * step progress bar and a next or finish button. onCreate injects the presenter and attaches this
 * view with the workout read from the intent. It then wires the toolbar, next button, retry text
 * and banner ad before starting the presenter and loading exercises. The presenter drives the
 * screen through the view callbacks: loading, content or error states, per-exercise fragments,
 * progress and button styling, and finally the finish screen. Back presses go to the presenter
 * rather than straight to the system.
 */
package com.jalvivo.obvibex.presentation.view.workouts.demo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvivo.obvibex.ResourceIds.ViewIds;
import com.jalvivo.obvibex.domain.objects.training.Exercise;
import com.jalvivo.obvibex.presentation.core.base.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.custom.StepsProgressView;
import com.jalvivo.obvibex.presentation.utils.DimensionUtils;
import com.jalvivo.obvibex.presentation.utils.ViewUtils;
import com.jalvivo.obvibex.presentation.view.ads.AdPlacement;
import com.jalvivo.obvibex.presentation.view.ads.banner.BannerAdContainerView;
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm;
import com.jalvivo.obvibex.presentation.view.workouts.demo.exercise.ExerciseFragmentFactory;
import com.jalvivo.obvibex.presentation.view.workouts.demo.finish.DemoFinishActivity;
import com.jalvivo.workoutme.R;

import java.util.HashMap;

import javax.inject.Inject;

public final class DemoWorkoutActivity extends BaseActivity
        implements SubscriptionView {

    /**
     * Lazily created map from view id to looked-up view, used by findCachedView to avoid repeated
     * findViewById calls.
     */
    private HashMap _$_findViewCache;
    /**
     * Holds the static intent factory; its private constructor makes this field the only instance.
     */
    public static final DemoWorkoutActivity.Companion Companion = new DemoWorkoutActivity.Companion();
    @Inject
    public SubscriptionPresenter presenter;

    public static final Intent createIntent(Context context, WorkoutVm workoutVm) {
        return Companion.createIntent(context, workoutVm);
    }

    /**
     * Each exercise fragment replaces the previous one and is added to the back stack, so popping
     * the stack brings back the prior exercise. The second pair of animations runs on that pop.
     */
    private final void showFragment(Fragment fragment, boolean withAnimation) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (withAnimation) {
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);
        }

        transaction
                .replace(R.id.exerciseContainer, fragment)
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * The listeners only forward clicks to the presenter. The presenter is started and asked for
     * exercises here, after onCreate has attached the view and set the layout, so its first
     * callbacks find the views in place.
     */
    private final void setupListeners() {
        ((Toolbar) this.findCachedView(ViewIds.toolbar))
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        DemoWorkoutActivity.this.requirePresenter().onNavigationClicked();
                    }
                });
        ((RelativeLayout) this
                .findCachedView(ViewIds.btnNextContainer))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        DemoWorkoutActivity.this.requirePresenter().onNextClicked();
                    }
                });
        ((TextView) this.findCachedView(ViewIds.tvTryAgainUnknownError))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        DemoWorkoutActivity.this.requirePresenter().loadExercises();
                    }
                });
        ((BannerAdContainerView) this
                .findCachedView(ViewIds.adContainerView))
                .loadAd(AdPlacement.DEMO_WORKOUT);
        presenter.start();
        presenter.loadExercises();
    }

    /**
     * Each of the three state methods sets the same four views; the error state shows only the
     * error container.
     */
    private final void showErrorState() {
        View errorContainer = this.findCachedView(ViewIds.errorContainer);
        ViewUtils.show(errorContainer);
        RelativeLayout btnNextContainer = (RelativeLayout) this.findCachedView(ViewIds.btnNextContainer);
        ViewUtils.hide(btnNextContainer);
        FrameLayout exerciseContainer = (FrameLayout) this.findCachedView(ViewIds.exerciseContainer);
        ViewUtils.hide(exerciseContainer);
        View layoutLoading = this.findCachedView(ViewIds.layoutLoading);
        ViewUtils.hide(layoutLoading);
    }

    /**
     * Steps are shown one-based, so position 0 of 5 displays as step 1 of 5. The back call goes to
     * the superclass directly, bypassing this class's onBackPressed, which would otherwise hand
     * the press back to the presenter.
     */
    @Override
    public void updateProgress(int currentPosition, int totalCount) {
        ((StepsProgressView) this
                .findCachedView(ViewIds.progressExercises))
                .setSteps(currentPosition + 1, totalCount);
        // Pops the current exercise fragment from the back stack
        super.onBackPressed();
    }

    /**
     * colorRes tints the arrow icon and the border drawable and is also the text color.
     * isLastButtonType switches the label from next to finish.
     */
    @Override
    public void updateNextButton(int colorRes, boolean isLastButtonType) {
        ((TextView) this
                .findCachedView(ViewIds.tv))
                .setCompoundDrawablesWithIntrinsicBounds((Drawable) null,
                        (Drawable) null, DimensionUtils.getTintedDrawable(this,
                                R.drawable.ic_next, colorRes), (Drawable) null);
        ((TextView) this.findCachedView(ViewIds.tv)).setTextColor(colorRes);
        ((TextView) this
                .findCachedView(ViewIds.tv))
                .setText(isLastButtonType ? R.string.finish
                        : R.string.next);
        // Tinting the border with the same color keeps the button outline, icon and text matching.
        Drawable background = DimensionUtils
                .getTintedDrawable(this, R.drawable.round_border_black, colorRes);
        RelativeLayout btnNextContainer = (RelativeLayout) this.findCachedView(ViewIds.btnNextContainer);
        btnNextContainer.setBackground(background);
    }

    @Override
    public void showExercise(Exercise currentExercise, int position,
            int totalCount, boolean isEnhanceAnimation) {
        ((StepsProgressView) this
                .findCachedView(ViewIds.progressExercises))
                .setSteps(position + 1, totalCount);
        // The factory chooses the fragment for this exercise, and isEnhanceAnimation decides
        // whether the slide animations play when it is shown.
        Fragment fragment = (Fragment) ExerciseFragmentFactory.factory
                .create(currentExercise);
        this.showFragment(fragment, isEnhanceAnimation);
    }

    @Override
    public void showFinish(WorkoutVm workoutVm) {
        // Slides the finish screen in from the right and closes this one, so back from the finish
        // screen does not return to the exercises.
        Intent intent = DemoFinishActivity.Companion.createIntent(this, workoutVm);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.enter_from_right,
                R.anim.exit_to_left);
        this.finish();
    }

    @Override
    public void showWorkoutTitle(String workoutTitle, int workoutTitleTextColorRes) {
        // The progress bar uses a fixed neutral color for its default steps and the workout's
        // title color for activated ones.
        TextView tvWorkoutTitle = (TextView) this.findCachedView(ViewIds.tvWorkoutTitle);
        tvWorkoutTitle.setText(workoutTitle);
        ((StepsProgressView) this
                .findCachedView(ViewIds.progressExercises))
                .setDefaultColor(ContextCompat
                        .getColor(this, R.color.colorCeramicMetal));
        ((StepsProgressView) this.findCachedView(ViewIds.progressExercises))
                .setActivatedColor(workoutTitleTextColorRes);
    }

    /**
     * showError and showUnknownError both end in the same error state.
     */
    @Override
    public void showUnknownError() {
        this.showErrorState();
    }

    /**
     * Looks each view up once and keeps it in the map. A missing id stores null, which reads back
     * as null, so such ids are looked up again on every call.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void showError() {
        this.showErrorState();
    }

    @Override
    public BasePresenter<?> getPresenter() {
        return (BasePresenter<?>) presenter;
    }

    /**
     * Used by the anonymous click listeners to reach the injected presenter.
     */
    public final SubscriptionPresenter requirePresenter() {
        return presenter;
    }

    /**
     * Only the loading layout is visible while exercises load.
     */
    @Override
    public void showLoading() {
        View errorContainer = this.findCachedView(ViewIds.errorContainer);
        ViewUtils.hide(errorContainer);
        RelativeLayout btnNextContainer = (RelativeLayout) this.findCachedView(ViewIds.btnNextContainer);
        ViewUtils.hide(btnNextContainer);
        FrameLayout exerciseContainer = (FrameLayout) this.findCachedView(ViewIds.exerciseContainer);
        ViewUtils.hide(exerciseContainer);
        View layoutLoading = this.findCachedView(ViewIds.layoutLoading);
        ViewUtils.show(layoutLoading);
    }

    /**
     * Shows the next button and the exercise fragment, and hides the error and loading views.
     */
    @Override
    public void showContent() {
        View errorContainer = this.findCachedView(ViewIds.errorContainer);
        ViewUtils.hide(errorContainer);
        RelativeLayout btnNextContainer = (RelativeLayout) this.findCachedView(ViewIds.btnNextContainer);
        ViewUtils.show(btnNextContainer);
        FrameLayout exerciseContainer = (FrameLayout) this.findCachedView(ViewIds.exerciseContainer);
        ViewUtils.show(exerciseContainer);
        View layoutLoading = this.findCachedView(ViewIds.layoutLoading);
        ViewUtils.hide(layoutLoading);
    }

    /**
     * The presenter decides what back does. This class pops exercise fragments only in
     * updateProgress and finishes only in onClose and showFinish.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_demo_workout);
        this.getAppComponent().inject(this);
        // Read with the same key that Companion.createIntent writes; the presenter receives the
        // workout together with the view.
        Parcelable workoutVm = this.getIntent()
                .getParcelableExtra("currentWorkoutVm");
        presenter.attachView(this, (WorkoutVm) workoutVm);
        this.setupListeners();
    }

    @Override
    public void onResultOk() {
        // Marks a successful result for the starting activity. The screen still has to be finished
        // separately, through onClose or showFinish.
        this.setResult(RESULT_OK);
    }

    @Override
    public void onClose() {
        this.finish();
    }

    public static final class Companion {

        /**
         * Stores the workout as a Parcelable extra under "currentWorkoutVm", the key onCreate
         * reads back.
         */
        public final Intent createIntent(Context context, WorkoutVm workoutVm) {
            Intent intent = new Intent(context,
                    DemoWorkoutActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("currentWorkoutVm",
                    (Parcelable) workoutVm);
            intent.putExtras(bundle);
            return intent;
        }

        private Companion() {
        }
    }
}
