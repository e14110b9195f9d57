/*
 * Splash screen that hands startup decisions to an injected SplashPresenter and carries them out
 * as navigation or dialogs. onCreate injects the presenter, attaches this view, initializes it and
 * asks it to check app state. The navigation methods start one target activity and then finish
 * this one. The security dialog passes the typed password to presenter.validatePassword, and
 * cancelling it closes the activity. presenter is set only by injection, and every read of it
 * throws if it is still null.
 */
package com.jalvivo.obvibex.presentation.view.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.obvibex.views.ViewIds;
import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.view.main.MainActivity;
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingActivity;
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingMode;
import com.jalvivo.obvibex.presentation.view.shared.AuthScreenView;
import com.jalvivo.obvibex.presentation.view.shared.InfoDialogFragment;
import com.jalvivo.obvibex.presentation.view.shared.UnknownErrorDialog;
import com.jalvivo.obvibex.presentation.view.update.policy.AcceptPolicyActivity;
import com.jalvivo.workoutme.R;

public final class SplashActivity extends BaseActivity implements AuthScreenView, SplashNavigator {
    /**
     * Holds the most recently added info or error dialog; each show call replaces the reference.
     */
    private androidx.fragment.app.DialogFragment dialogFragment;
    /**
     * Security dialog kept so dismissSecurityDialog can close it; null until showSecurityDialog
     * runs.
     */
    private androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Filled by getComponent().inject(this) in onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    public SplashPresenter presenter;

    @Override
    public void showOnboarding(boolean isRegistered) {
        // The registered flag only chooses which onboarding start mode the intent carries.
        if (isRegistered) {
            startActivity(OnboardingActivity.Companion.newIntent(this, OnboardingMode.START_SCREEN_REGISTERED));
        } else {
            startActivity(OnboardingActivity.Companion.newIntent(this, OnboardingMode.START_SCREEN_UNREGISTERED));
        }
        this.finish();
    }

    @Override
    public void showInfoDialog() {
        this.dialogFragment = new InfoDialogFragment();
        // Added with no container view, so the fragment is shown as a dialog under this tag;
        // commit schedules the transaction rather than running it at once.
        this.getSupportFragmentManager().beginTransaction().add(this.dialogFragment, "DialogFragmentTag").commit();
    }

    @Override
    public void showUnknownErrorDialog() {
        this.dialogFragment = new UnknownErrorDialog();
        this.getSupportFragmentManager().beginTransaction().add(this.dialogFragment, "DialogUnknownErrorTag").commit();
    }

    @Override
    public BasePresenter<?> getBasePresenter() {
        // Returns the same injected instance as getPresenter, with the same throw when it is
        // unset.
        SplashPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final SplashPresenter getPresenter() {
        SplashPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public void openAcceptPolicy() {
        this.startActivity(AcceptPolicyActivity.COMPANION.newIntent(this));
        this.finish();
    }

    @Override
    public void checkAppState() {
        SplashPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.checkAppState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter read below, or that read throws.
        this.getComponent().inject(this);
        SplashPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        // The view is attached first, then the presenter is initialized, and only then is app
        // state checked.
        presenter.attachView(this);
        presenter.initialize();
        presenter.checkAppState();
    }

    @Override
    protected void onPause() {
        SplashPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        // The presenter is paused before the base class pause runs.
        presenter.pause();
        super.onPause();
    }

    @Override
    public void openMain() {
        this.startActivity(MainActivity.newIntent(this));
        this.finish();
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void showSecurityDialog() {
        // Inflated with a null root because the dialog supplies the parent later through setView;
        // the lint suppression covers this.
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_security_validation, null);
        Intrinsics.checkExpressionValueIsNotNull(dialogView, "dialogView");
        // Captured as final so the positive-button listener can read the typed password.
        final EditText passwordField = (EditText)dialogView.findViewById(ViewIds.etPassword);
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                // Cancelling, for example by back press, closes the splash instead of continuing
                // startup.
                SplashActivity.this.finish();
            }
        }).setPositiveButton(R.string.security_app_hacked_ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                SplashPresenter presenter = SplashActivity.this.getPresenter();
                EditText password = passwordField;
                Intrinsics.checkExpressionValueIsNotNull(password, "etPassword");
                // Only the raw text is passed on; the presenter decides what happens next.
                presenter.validatePassword(password.getText().toString());
            }
        });
        // Each call builds a new dialog and overwrites the stored reference.
        this.alertDialog = dialogBuilder.create();
        androidx.appcompat.app.AlertDialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    @Override
    public void dismissSecurityDialog() {
        androidx.appcompat.app.AlertDialog dialog = this.alertDialog;
        // The isShowing check makes this a no-op when the dialog was never created or is already
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    @Override
    public void closeApp() {
        // Only this activity is finished.
        this.finish();
    }
}
