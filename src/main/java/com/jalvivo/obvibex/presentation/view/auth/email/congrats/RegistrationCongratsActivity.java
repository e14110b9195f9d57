/*
 * Shows the screen that congratulates the user after registration, then hands control to
 * onboarding in registration mode. In onCreate the app component injects the presenter. The
 * activity then attaches itself as the view and starts the presenter, which can call back
 * openOnboarding. The continue button only forwards its click to the presenter. Other screens get
 * the launch intent from the static createIntent or newIntent, which both delegate to the one
 * Companion built in the static initializer.
 */
package com.jalvivo.obvibex.presentation.view.auth.email.congrats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.obvibex.resources.ViewIds;
import com.jalvivo.obvibex.presentation.App;
import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter;
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingActivity;
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingMode;
import com.jalvivo.workoutme.R;

import java.util.HashMap;

public final class RegistrationCongratsActivity extends com.jalvivo.obvibex.presentation.core.base.BaseActivity implements RegistrationCongratsView {
    /**
     * Created on first use and maps a view id to the view found for it. A missing key and a stored
     * null both read back as null, so an id with no view is searched again on every call.
     */
    private HashMap _$_findViewCache;

    /**
     * Filled by injection in onCreate. Every accessor throws an uninitialized-property exception
     * while it is null, so nothing may read it before the inject call.
     */
    public RegistrationCongratsPresenter presenter;

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public BasePresenter<?> providePresenter() {
        // Returns the same injected instance as getPresenter, with the same null check, so the
        // base activity and the click handler share one presenter.
        RegistrationCongratsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final RegistrationCongratsPresenter getPresenter() {
        RegistrationCongratsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public void openOnboarding() {
        // setFlags replaces, not adds, so any flags that createIntent put on the intent are
        // discarded here.
        Intent intent = OnboardingActivity.Companion.createIntent(this, OnboardingMode.REGISTRATION);
        intent.setFlags(268468224);
        this.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_registration_congrats);
        // Injection has to come first. attachView runs before start so the presenter already has a
        // view to call back when it starts.
        App.getInstance().getAppComponent().inject(this);
        RegistrationCongratsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.attachView(this);
        presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.start();
    }

    @Override
    protected void onStart() {
        // The continue listener is set on every start. setOnClickListener replaces the previous
        // one, so repeated starts do not stack handlers.
        super.onStart();
        ((Button)this._$_findCachedViewById(ViewIds.btnSetParams)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RegistrationCongratsActivity.this.getPresenter().onContinueClicked();
            }
        }));
    }

    static {
        // The single Companion instance behind both static intent factories.
        RegistrationCongratsActivity.Companion instance = new RegistrationCongratsActivity.Companion((DefaultConstructorMarker)null);
        companion = instance;
    }

    public static final RegistrationCongratsActivity.Companion companion;

    /**
     * createIntent and newIntent return the same kind of intent: an explicit one for this activity
     * with no extras.
     */
    public static Intent createIntent(Context context) {
        return companion.createIntent(context);
    }

    public static Intent newIntent(Context context) {
        return companion.createIntent(context);
    }

    public static final class Companion {
        public final Intent createIntent(Context context) {
            // A null context throws here before any intent is built.
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, RegistrationCongratsActivity.class);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
