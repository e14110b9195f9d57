/*
 * Runs the screen shown when a demo workout ends. onCreate binds the layout, injects the
 * presenter, attaches this activity as its view and passes it the workout from the launching
 * intent. The presenter then calls back into setBackground, shareFile and close. The companion
 * builds the launching intent, storing the workout under the same "currentWorkoutVm" key that
 * onCreate reads back.
 */
package com.jalvivo.obvibex.presentation.view.workouts.demo.finish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivo.obvibex.databinding.ActivityFinishDemoWorkoutBinding;
import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm;
import com.jalvivo.obvibex.presentation.view.workouts.active.finish.share.ShareDialog;
import com.jalvivo.workoutme.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DemoFinishActivity extends BaseActivity implements DemoFinishView {

    /**
     * Both static names point to one Companion instance, so callers can use either.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    /**
     * Filled by getComponent().inject(this) in onCreate. Every getter throws an
     * uninitialized-property exception while it is still null.
     */
    public DemoFinishPresenter presenter;
    /**
     * Assigned in onCreate before any presenter setup, so view callbacks made during setup find it
     * bound.
     */
    private ActivityFinishDemoWorkoutBinding binding;

    @Override
    public void shareFile(File file) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        // Wraps the file in a content Uri whose authority comes from the string resource.
        // FileProvider rejects files outside the paths that provider is configured for.
        Uri uriForFile = FileProvider.getUriForFile(this, getString(R.string.file_provider), file);
        Activity appCompatActivity = this;
        Intrinsics.checkExpressionValueIsNotNull(uriForFile, "uriForFile");
        // Reports the chosen share target and launches its intent, if any.
        final class ShareTargetListener extends Lambda implements Function2 {
            ShareTargetListener() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onProviderChosen((Intent) o, (String) o1);
                return Unit.INSTANCE;
            }

            /**
             * The chosen app name reaches the presenter even when no intent comes back; only a
             * non-null intent is launched.
             */
            public final void onProviderChosen(Intent intent, String providerAppName) {
                Intrinsics.checkParameterIsNotNull(providerAppName, "providerAppName");
                getDemoFinishPresenter().onShareAppChosen(providerAppName);
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }
        // The dialog offers the Uri to share targets and reports the choice through the listener
        // with an intent and the app's name.
        new ShareDialog(appCompatActivity,
                new ShareDialog.ShareParams(uriForFile))
                .show(new ShareTargetListener());
    }

    @Override
    public void setBackground(int color) {
        ActivityFinishDemoWorkoutBinding activityFinishDemoWorkoutBinding = this.binding;
        if (activityFinishDemoWorkoutBinding == null) {
            // This call throws, so the background is only set on a bound layout.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // color is a color value, not a color resource id, because setBackgroundColor takes the color
        // itself.
        activityFinishDemoWorkoutBinding.rootLayout.setBackgroundColor(color);
    }

    @Override
    public BasePresenter<?> getPresenter() {
        // Returns the same instance as getDemoFinishPresenter, typed for BaseActivity.
        DemoFinishPresenter demoFinishPresenter = this.presenter;
        if (demoFinishPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("demoFinishPresenter");
        }
        return demoFinishPresenter;
    }

    public final DemoFinishPresenter getDemoFinishPresenter() {
        DemoFinishPresenter demoFinishPresenter = this.presenter;
        if (demoFinishPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("demoFinishPresenter");
        }
        return demoFinishPresenter;
    }

    @Override
    public void close() {
        // Called by the presenter, for example after onCloseClicked, so closing goes through
        // presenter logic rather than straight from the button.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_finish_demo_workout);
        Intrinsics.checkExpressionValueIsNotNull(contentView, "DataBindingUtil.setConte\u2026vity_finish_demo_workout)");
        this.binding = (ActivityFinishDemoWorkoutBinding) contentView;
        getComponent().inject(this);
        DemoFinishPresenter demoFinishPresenter = this.presenter;
        if (demoFinishPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("demoFinishPresenter");
        }
        // The view is attached before any setup call, because setupBackground and setupResults may
        // call back into this activity.
        demoFinishPresenter.attachView(this);
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle args = intent.getExtras();
        // Missing extras or a missing key both give a null workout, which is still passed to
        // setWorkout.
        WorkoutVm workoutVm = args != null ? (WorkoutVm) args.getParcelable("currentWorkoutVm") : null;
        demoFinishPresenter.setWorkout(workoutVm);
        demoFinishPresenter.setupBackground();
        demoFinishPresenter.setupResults();
        // Signalled only after the workout, background and results are set up.
        demoFinishPresenter.onScreenShown();
        ActivityFinishDemoWorkoutBinding activityFinishDemoWorkoutBinding = this.binding;
        if (activityFinishDemoWorkoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Share clicks go to the presenter, which may answer through shareFile.
        activityFinishDemoWorkoutBinding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getDemoFinishPresenter().onShareClicked();
            }
        });
        activityFinishDemoWorkoutBinding = this.binding;
        if (activityFinishDemoWorkoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        activityFinishDemoWorkoutBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getDemoFinishPresenter().onCloseClicked();
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The Parcelable goes under "currentWorkoutVm", the key onCreate reads. Renaming it on one
         * side alone would leave the workout null.
         */
        public final Intent newIntent(Context context, WorkoutVm workoutVm) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(workoutVm, "workoutVm");
            Intent finishDemoIntent = new Intent(context, DemoFinishActivity.class);
            Bundle args = new Bundle();
            args.putParcelable("currentWorkoutVm", workoutVm);
            finishDemoIntent.putExtras(args);
            return finishDemoIntent;
        }

        /**
         * Same result as newIntent; it only delegates.
         */
        public final Intent createIntent(Context context, WorkoutVm workoutVm) {
            return newIntent(context, workoutVm);
        }
    }
}
