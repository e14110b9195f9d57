/*
 * Builds this screen's dependency component from the app component and uses it to inject the
 * navigator and presenter. It then ties both to the activity lifecycle. onCreate stores the
 * component, inflates the layout, injects, hands the activity to the navigator, attaches the view
 * and then calls onScreenOpened. onDestroy clears the navigator's activity and detaches the view
 * before super.onDestroy runs. Back presses are handed to the presenter, and launch intents come
 * from the nested Companion.
 */
package com.jalvivo.obvibex.presentation.view.brirora;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivo.obvibex.di.components.BriroRaComponent;
import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.view.brirora.navigation.BriroRaNavigator;
import com.jalvivo.workoutme.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the water tracker. It owns the BriroRaComponent and exposes it through
 * getBriroRaComponent.
 */
public final class BriroRaActivity extends BaseActivity {

    /**
     * Single shared instance: newIntent and createIntent both delegate to its createIntent, so
     * both produce the same explicit intent.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * Assigned at the very start of onCreate. Reading it earlier through getBriroRaComponent
     * throws UninitializedPropertyAccessException.
     */
    private BriroRaComponent briroRaComponent;

    /**
     * Assigned by briroRaComponent.inject(this) in onCreate. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    public BriroRaNavigator navigator;

    /**
     * Also filled by inject. It receives this activity through attachView in onCreate and releases
     * it through detachView in onDestroy.
     */
    public BriroRaPresenter presenter;

    public static final Intent newIntent(Context context) {
        return COMPANION.createIntent(context);
    }

    public static Intent createIntent(Context context) {
        return COMPANION.createIntent(context);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when onCreate has not
     * yet stored the component.
     */
    public final BriroRaComponent getBriroRaComponent() {
        BriroRaComponent briroRaComponent = this.briroRaComponent;
        if (briroRaComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("briroRaComponent");
        }
        return briroRaComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is created before super.onCreate, so getBriroRaComponent already
        // works while super.onCreate runs.
        BriroRaComponent component = getAppComponent().briroRaComponent();
        // Throws IllegalStateException if the app component returned null, so the field is never
        // left null after this step.
        Intrinsics.checkExpressionValueIsNotNull(component, "appComponent.briroRaComponent()");
        this.briroRaComponent = component;
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.water_tracker_activity);
        BriroRaComponent briroRaComponent = this.briroRaComponent;
        if (briroRaComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("briroRaComponent");
        }
        // Injection has to come before the navigator and presenter reads below; without it those
        // fields are null and each read throws.
        briroRaComponent.inject(this);
        BriroRaNavigator briroRaNavigator = this.navigator;
        if (briroRaNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        // Paired with setActivity(null) in onDestroy.
        briroRaNavigator.setActivity(this);
        BriroRaPresenter briroRaPresenter = this.presenter;
        if (briroRaPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // The view is attached before onScreenOpened is called on the same presenter, so that
        // callback runs with the view already attached.
        briroRaPresenter.attachView(this);
        briroRaPresenter = this.presenter;
        if (briroRaPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        briroRaPresenter.onScreenOpened();
    }

    @Override
    protected void onDestroy() {
        BriroRaNavigator briroRaNavigator = this.navigator;
        if (briroRaNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        // Teardown runs before super.onDestroy: first the navigator's activity is cleared, then
        // the view is detached.
        briroRaNavigator.setActivity(null);
        BriroRaPresenter briroRaPresenter = this.presenter;
        if (briroRaPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        briroRaPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        BriroRaPresenter briroRaPresenter = this.presenter;
        if (briroRaPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // super.onBackPressed is not called, so pressing back does not finish the activity by
        // itself; only the presenter reacts.
        briroRaPresenter.onBackPressed();
    }

    /**
     * Launch-intent factory. The DefaultConstructorMarker constructor only forwards to the private
     * one, and COMPANION is built through it with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            // A null context fails here with an exception before any intent is created.
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, BriroRaActivity.class);
        }
    }


}
