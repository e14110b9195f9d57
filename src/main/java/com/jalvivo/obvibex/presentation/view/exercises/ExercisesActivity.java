/*
 * Lists the exercises of one workout and leads on to the workout countdown, either directly or
 * through an interstitial ad or the subscription screen. onCreate binds the layout, postpones the
 * enter transition, injects the dependencies and attaches the view. It then gives the presenter
 * the WorkoutVm from the launch intent. Exercises load only when the shared-element enter
 * transition ends or is cancelled, or when a retry button is pressed. The presenter answers
 * through the view methods, which switch among three states: the list with its start button, a
 * no-connection panel and an unknown-error panel.
 */
package com.jalvivo.obvibex.presentation.view.exercises;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.obvibex.databinding.ExercisesBinding;
import com.jalvivo.obvibex.di.module.ExercisesModule;
import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter;
import com.jalvivo.obvibex.presentation.listener.ItemClickListener;
import com.jalvivo.obvibex.presentation.listener.TransitionListenerAdapter;
import com.jalvivo.obvibex.presentation.utils.ViewUtils;
import com.jalvivo.obvibex.presentation.view.ads.AdPlacement;
import com.jalvivo.obvibex.presentation.view.ads.interstitial.InterstitialAdListener;
import com.jalvivo.obvibex.presentation.view.ads.interstitial.InterstitialAdWrapper;
import com.jalvivo.obvibex.presentation.view.exercises.adapter.ExercisesAdapter;
import com.jalvivo.obvibex.presentation.view.exercises.dialog.ExerciseDialogs;
import com.jalvivo.obvibex.presentation.view.exercises.mapper.ExerciseVM;
import com.jalvivo.obvibex.presentation.view.exercises.mapper.ExercisesContainer;
import com.jalvivo.obvibex.presentation.view.subscription.forsale.SubscriptionActivity;
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm;
import com.jalvivo.obvibex.presentation.view.workouts.active.countdown.CountdownActivity;
import com.jalvivo.workoutme.R;

public final class ExercisesActivity extends com.jalvivo.obvibex.presentation.core.base.BaseActivity implements ExercisesView {
    /**
     * Set once in onCreate from DataBindingUtil. Every reader null-checks it and throws if it is
     * used before then.
     */
    private ExercisesBinding binding;
    /**
     * Filled, together with the presenter and the ad wrapper, by the activity subcomponent built
     * with ExercisesModule in onCreate. setupViews reads it, so injection must come first.
     */
    public ExercisesAdapter exercisesAdapter;
    public ExercisesPresenter presenter;
    /**
     * Loaded in onCreate for the training placement, shown from showInterstitialAd and destroyed
     * in onDestroy.
     */
    public InterstitialAdWrapper interstitialAdWrapper;

    /**
     * Static shortcut to the Companion. The WorkoutVm travels as a Parcelable extra that onCreate
     * reads back under the same key.
     */
    public static final Intent createIntent(Context context, WorkoutVm vm) {
        return companion.createIntent(context, vm);
    }

    /**
     * Wires the start button, the toolbar navigation, the list adapter and item clicks, and adds a
     * one-shot fade-in for the first laid-out items. It runs after injection and before the
     * presenter is attached.
     */
    private final void setupViews() {
        ExercisesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The start button does not open the countdown itself. It only asks the presenter to exit,
        // and the presenter picks the next step through the view callbacks.
        binding.btnStartWorkout.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExercisesActivity.this.dispatchPresenterExit();
            }
        }));
        binding.toolbar.setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExercisesActivity.this.onBackPressed();
            }
        }));
        RecyclerView recycler = binding.recycler;
        Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");
        // The layout manager is set before the adapter so the list can lay out its items as soon
        // as it has data.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView adapterRecycler = binding.recycler;
        Intrinsics.checkExpressionValueIsNotNull(adapterRecycler, "recycler");
        ExercisesAdapter adapter = this.exercisesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercisesAdapter");
        }

        adapterRecycler.setAdapter(adapter);
        adapter = this.exercisesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercisesAdapter");
        }

        // A tap opens the description dialog under the tag DialogExerciseDescriptionTag and
        // reports only the exercise title to the presenter.
        adapter.setItemClickListener((ItemClickListener)(new ItemClickListener<ExerciseVM>() {
            @Override
            public final void onItemClick(ExerciseVM exerciseVM) {
                Intrinsics.checkExpressionValueIsNotNull(exerciseVM, "exerciseVM");
                ExerciseDialogs.factory.create(exerciseVM).show(ExercisesActivity.this.getSupportFragmentManager(), "DialogExerciseDescriptionTag");
                ExercisesActivity.this.getPresenter().onExerciseSelected(exerciseVM.getTitle());
            }
        }));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        recycler = binding.recycler;
        Intrinsics.checkExpressionValueIsNotNull(recycler, "binding.recycler");
        // The listener removes itself on the first pass that has items, so the fade runs once, on
        // that pass. Only children laid out at that moment fade in; items bound later appear
        // without it.
        recycler.getViewTreeObserver().addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                RecyclerView animatedRecycler = ExercisesActivity.this.getBinding().recycler;
                Intrinsics.checkExpressionValueIsNotNull(animatedRecycler, "binding.recycler");
                int childCount = animatedRecycler.getChildCount();
                // With no children yet, returning true keeps the listener registered and lets the
                // frame draw. The fade therefore waits for the first frame after showExercises has
                // filled the adapter.
                if (childCount == 0) {
                    return true;
                }
                RecyclerView observedRecycler = ExercisesActivity.this.getBinding().recycler;
                Intrinsics.checkExpressionValueIsNotNull(observedRecycler, "binding.recycler");
                // The listener removes itself before animating, so later layout passes never reset
                // item alpha.
                observedRecycler.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);

                // Fade the list items in one after another.
                for(int i = 0; i < childCount; ++i) {
                    final View v = ExercisesActivity.this.getBinding().recycler.getChildAt(i);
                    Intrinsics.checkExpressionValueIsNotNull(v, "v");
                    v.setAlpha(0.0F);
                    // Each child goes from alpha 0 to 1 over 300 ms, delayed by 50 ms per
                    // position. With 5 visible children, the last one starts at 200 ms and is
                    // fully shown at 500 ms.
                    v.animate().alpha(1.0F).setDuration(300L).setStartDelay(i * 50L).start();
                }

                return true;
            }
        }));
    }

    /**
     * Ties the first exercise load to the shared-element enter transition. Ending and cancelling
     * both trigger it, and onTransitionStart does nothing.
     */
    private final void setupTransitionListener() {
        Window window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.getSharedElementEnterTransition().addListener((Transition.TransitionListener)(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                Intrinsics.checkParameterIsNotNull(transition, "transition");
                // End and cancel make the same two calls in the same order, so the presenter hears
                // that the transition finished before the load begins.
                ExercisesActivity.this.getPresenter().onTransitionFinished();
                ExercisesActivity.this.getPresenter().loadExercises();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                Intrinsics.checkParameterIsNotNull(transition, "transition");
                ExercisesActivity.this.getPresenter().onTransitionFinished();
                ExercisesActivity.this.getPresenter().loadExercises();
            }

            @Override
            public void onTransitionStart(Transition transition) {
                Intrinsics.checkParameterIsNotNull(transition, "transition");
            }
        }));
    }

    /**
     * Called by the start button and routed to the presenter's exit request.
     */
    private final void dispatchPresenterExit() {
        ExercisesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.onExitRequested();
    }

    /**
     * Opens the countdown with the WorkoutVm held by the presenter and then finishes this
     * activity, so the list is not left behind the countdown. The two flags are added on top of
     * those set by createIntent.
     */
    private final void openCountdown() {
        Context context = this;
        ExercisesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        Intent intent = CountdownActivity.createIntent(context, presenter.getWorkoutVm());
        intent.addFlags(1073741824);
        intent.addFlags(33554432);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Null-checked accessor used by the pre-draw listener, which runs only after onCreate has set
     * the binding.
     */
    private ExercisesBinding getBinding() {
        ExercisesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    @Override
    public void showExercises(ExercisesContainer exercisesContainer) {
        Intrinsics.checkParameterIsNotNull(exercisesContainer, "exercisesContainer");
        ExercisesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView recycler = binding.recycler;
        Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");
        ViewUtils.show(recycler);
        TextView startButton = binding.btnStartWorkout;
        Intrinsics.checkExpressionValueIsNotNull(startButton, "btnStartWorkout");
        ViewUtils.show(startButton);
        LinearLayout unknownErrorView = binding.unknownError.unknownError;
        Intrinsics.checkExpressionValueIsNotNull(unknownErrorView, "unknownError.unknownError");
        ViewUtils.hide(unknownErrorView);
        LinearLayout noConnectionView = binding.noConnection.noConnection;
        Intrinsics.checkExpressionValueIsNotNull(noConnectionView, "noConnection.noConnection");
        ViewUtils.hide(noConnectionView);
        ExercisesAdapter adapter = this.exercisesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercisesAdapter");
        }

        adapter.setMetaInfo(exercisesContainer.getMetaInfo());
        adapter = this.exercisesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercisesAdapter");
        }

        // Passing the exercises last means the adapter already holds the meta info when it
        // receives the items.
        adapter.setExercises(exercisesContainer.getExercises());
    }

    @Override
    public void showWorkoutTitle(String workoutTitle) {
        Intrinsics.checkParameterIsNotNull(workoutTitle, "workoutTitle");
        ExercisesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView title = binding.tvTitle;
        Intrinsics.checkExpressionValueIsNotNull(title, "binding.tvTitle");
        title.setText(workoutTitle);
    }

    @Override
    public void showNoConnection() {
        ExercisesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView recycler = binding.recycler;
        Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");
        ViewUtils.hide(recycler);
        TextView startButton = binding.btnStartWorkout;
        Intrinsics.checkExpressionValueIsNotNull(startButton, "btnStartWorkout");
        ViewUtils.hide(startButton);
        LinearLayout unknownErrorView = binding.unknownError.unknownError;
        Intrinsics.checkExpressionValueIsNotNull(unknownErrorView, "unknownError.unknownError");
        ViewUtils.hide(unknownErrorView);
        LinearLayout noConnectionView = binding.noConnection.noConnection;
        Intrinsics.checkExpressionValueIsNotNull(noConnectionView, "noConnection.noConnection");
        ViewUtils.show(noConnectionView);
    }

    @Override
    public void showUnknownError() {
        ExercisesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView recycler = binding.recycler;
        Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");
        ViewUtils.hide(recycler);
        TextView startButton = binding.btnStartWorkout;
        Intrinsics.checkExpressionValueIsNotNull(startButton, "btnStartWorkout");
        ViewUtils.hide(startButton);
        LinearLayout noConnectionView = binding.noConnection.noConnection;
        Intrinsics.checkExpressionValueIsNotNull(noConnectionView, "noConnection.noConnection");
        ViewUtils.hide(noConnectionView);
        LinearLayout unknownErrorView = binding.unknownError.unknownError;
        Intrinsics.checkExpressionValueIsNotNull(unknownErrorView, "unknownError.unknownError");
        ViewUtils.show(unknownErrorView);
    }

    @Override
    public BasePresenter<?> providePresenter() {
        ExercisesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final ExercisesPresenter getPresenter() {
        ExercisesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public void showInterstitialAd() {
        InterstitialAdWrapper adWrapper = this.interstitialAdWrapper;
        if (adWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAdWrapper");
        }

        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onAdDismissed() {
                ExercisesActivity.this.getPresenter().onInterstitialDismissed();
                ExercisesActivity.this.openCountdown();
            }
        };
        adWrapper.setAdListener(adListener);
        adWrapper = this.interstitialAdWrapper;
        if (adWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAdWrapper");
        }

        // The ad was requested in onCreate, so this show relies on that load having been made
        // earlier in the same activity.
        adWrapper.showAd(true);
    }

    @Override
    public void openSubscription() {
        // Uses request code 201 and the "workout" argument. onActivityResult accepts 201 or 202 to
        // continue to the countdown.
        this.startActivityForResult(SubscriptionActivity.Companion.createIntent((Context)this, "workout"), 201);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The countdown opens only for request 201 or 202 with result code -1. Any other code,
        // including the one a back press out of the subscription screen returns, leaves the list
        // open.
        if ((requestCode == 201 || requestCode == 202) && resultCode == -1) {
            this.openCountdown();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = this;
        // The layout is set through data binding, and the returned binding becomes the single
        // source for every view reference in this class.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(activity, R.layout.activity_exercises);
        Intrinsics.checkExpressionValueIsNotNull(dataBinding, "DataBindingUtil.setConte\u2026ayout.activity_exercises)");
        this.binding = (ExercisesBinding)dataBinding;
        // The enter transition stays on hold through injection, view setup, attachment and the
        // WorkoutVm hand-off, and resumes at startPostponedEnterTransition below.
        androidx.core.app.ActivityCompat.postponeEnterTransition(activity);
        // Builds a subcomponent with ExercisesModule for this activity. It must run before
        // setupViews and before any presenter call, or the null checks throw.
        getActivityComponent().plus(new ExercisesModule(activity)).inject(this);
        this.setupViews();
        ExercisesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.attachView(this);
        presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        // The key must match the one Companion.createIntent writes. A missing extra fails the null
        // check here, before setWorkoutVm runs.
        Parcelable workoutExtra = this.getIntent().getParcelableExtra("currentWorkoutVm");
        Intrinsics.checkExpressionValueIsNotNull(workoutExtra, "intent.getParcelableExtr\u2026RRENT_WORKOUT_VIEW_MODEL)");
        presenter.setWorkoutVm((WorkoutVm)workoutExtra);
        // The transition listener is added before the transition resumes on the next line, so the
        // end or cancel callback that starts the first load is in place first.
        this.setupTransitionListener();
        androidx.core.app.ActivityCompat.startPostponedEnterTransition(activity);
        ExercisesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The back button, like the toolbar navigation, goes through onBackPressed.
        binding.btnBack.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExercisesActivity.this.onBackPressed();
            }
        }));
        // Both retry buttons call loadExercises directly, without the transition-finished step
        // that comes before the first load.
        binding.noConnection.btnRetry.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExercisesActivity.this.getPresenter().loadExercises();
            }
        }));
        binding.unknownError.btnRetry.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExercisesActivity.this.getPresenter().loadExercises();
            }
        }));
        InterstitialAdWrapper adWrapper = this.interstitialAdWrapper;
        if (adWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAdWrapper");
        }

        // The interstitial for the training placement is requested at creation, before any
        // showInterstitialAd call can happen.
        adWrapper.loadAd(AdPlacement.INTERSTITIAL_TRAINING);
    }

    @Override
    protected void onDestroy() {
        InterstitialAdWrapper adWrapper = this.interstitialAdWrapper;
        if (adWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAdWrapper");
        }

        // The ad wrapper is released before super.onDestroy.
        adWrapper.destroy();
        super.onDestroy();
    }

    static {
        ExercisesActivity.Companion instance = new ExercisesActivity.Companion((DefaultConstructorMarker)null);
        companion = instance;
    }

    public static final ExercisesActivity.Companion companion;

    public static final class Companion {
        /**
         * Checks both arguments for null and puts the WorkoutVm into a Bundle under
         * currentWorkoutVm, the key onCreate reads.
         */
        public final Intent createIntent(Context context, WorkoutVm workoutVm) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(workoutVm, "workoutVm");
            Intent it = new Intent(context, ExercisesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("currentWorkoutVm", (Parcelable)workoutVm);
            it.putExtras(bundle);
            return it;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
