/*
 * Shows the confirmation that a password email was sent, and returns that address to the activity
 * that launched this one. The launch intent carries the address under the "email" extra. Both ways
 * out, the back press and the got-it button, copy that extra into a RESULT_OK result before the
 * activity finishes, so the caller gets the address either way. The presenter is injected in
 * onCreate and only hears about the got-it click.
 */
package com.jalvivo.obvibex.presentation.view.auth.email.password.sent;

import android.app.Activity;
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
import com.jalvivo.workoutme.R;

import java.util.HashMap;

public final class PasswordSentActivity extends com.jalvivo.obvibex.presentation.core.base.BaseActivity {
    /**
     * Created on first use by _$_findCachedViewById. Ids that resolve to no view store null and
     * are looked up again on each call.
     */
    private HashMap _$_findViewCache;

    /**
     * Injected in onCreate. The accessors below throw while it is still null.
     */
    public PasswordSentPresenter presenter;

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
        PasswordSentPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final PasswordSentPresenter getPresenter() {
        PasswordSentPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    /**
     * Copies the extra from the launch intent. If that extra is absent, the result still reports
     * RESULT_OK with a null email.
     */
    private final void setEmailResult() {
        Intent result = new Intent();
        result.putExtra("email", this.getIntent().getStringExtra("email"));
        this.setResult(RESULT_OK, result);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // receives no data.
        this.setEmailResult();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_password_sent);
        App.getInstance().getAppComponent().inject(this);
        ((Button)this._$_findCachedViewById(ViewIds.btnGotIt)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The presenter is told first, and the result is set before finish so it goes back
                // with this activity's exit.
                PasswordSentActivity.this.getPresenter().onGotItClicked();
                PasswordSentActivity.this.setEmailResult();
                PasswordSentActivity.this.finish();
            }
        }));
    }

    static {
        PasswordSentActivity.Companion instance = new PasswordSentActivity.Companion((DefaultConstructorMarker)null);
        companion = instance;
    }

    public static final PasswordSentActivity.Companion companion;

    /**
     * The email passed here becomes the extra that setEmailResult later echoes back to the
     * launching activity.
     */
    public static Intent newIntent(Activity activity, String email) {
        return companion.createIntent(activity, email);
    }

    public static final class Companion {
        public final Intent createIntent(Activity activity, String email) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            // Both arguments are null-checked, so a null email fails at intent creation rather
            // than coming back later as a null result.
            Intrinsics.checkParameterIsNotNull(email, "email");
            Intent it = new Intent(activity, PasswordSentActivity.class);
            it.putExtra("email", email);
            return it;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
