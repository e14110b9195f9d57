/*
 * Runs the screen that asks the user to accept updated policies. onCreate inflates the layout,
 * injects, attaches this activity as the presenter's AcceptPolicyView, builds the info text with a
 * tappable privacy policy link and wires the accept button. onDestroy detaches the view again.
 * Button and link taps go to the presenter. The AcceptPolicyView methods (progress, error
 * snackbars, opening the policy page or the main screen) are there for the attached presenter to
 * call. Views are looked up once and then served from viewCache.
 */
package com.jalvivo.obvibex.presentation.view.update.policy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvivo.obvibex.resources.ViewIds;
import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.custom.ClickableLinkSpan;
import com.jalvivo.obvibex.presentation.utils.SpanUtils;
import com.jalvivo.obvibex.presentation.utils.ViewUtils;
import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper;
import com.jalvivo.obvibex.presentation.view.main.MainActivity;
import com.jalvivo.obvibex.presentation.view.webview.WebViewActivity;
import com.jalvivo.workoutme.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptPolicyActivity extends BaseActivity implements AcceptPolicyView {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Created lazily by findCachedView; maps boxed view ids to views.
     */
    private HashMap viewCache;

    public AcceptPolicyPresenter presenter;
    public PoliciesMapper policiesMapper;

    /**
     * Builds the text "<update info> <privacy policy>.", in which only the policy part is
     * clickable. A tap goes through ClickableLinkSpan to the presenter's onPrivacyPolicyClicked.
     */
    private final void setupUpdateInfo() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.accept_policy_update_info));

        // The space keeps the sentence from running into the link text.
        spannableStringBuilder.append((CharSequence) " ");

        String string = getString(R.string.privacy_policy);

        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.privacy_policy)");

        // The span takes a Function0 that returns Unit. invoke delegates to onLinkClicked and then
        // returns Unit.INSTANCE.
        SpanUtils.appendWithSpan(spannableStringBuilder, string, new ClickableLinkSpan(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onLinkClicked();
                return Unit.INSTANCE;
            }

            public final void onLinkClicked() {
                AcceptPolicyActivity.this.getPresenterOrThrow().onPrivacyPolicyClicked();
            }
        }));

        spannableStringBuilder.append((CharSequence) ".");

        TextView textView = (TextView) findCachedView(ViewIds.tvUpdateInfo);

        Intrinsics.checkExpressionValueIsNotNull(textView, "tvUpdateInfo");
        textView.setText(spannableStringBuilder);
        // The repeated lookups return the cached TextView, so each setter below acts on the same
        // view.
        textView = (TextView) findCachedView(ViewIds.tvUpdateInfo);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvUpdateInfo");
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView = (TextView) findCachedView(ViewIds.tvUpdateInfo);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvUpdateInfo");
        // A color of 0 is fully transparent, so tapping the link leaves no highlight behind.
        textView.setHighlightColor(0);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        ProgressBar progressBar;
        // Both branches act on the same cached progress bar; the show branch returns early so the
        // hide code below is skipped.
        if (visible) {
            progressBar = (ProgressBar) findCachedView(ViewIds.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
            ViewUtils.show(progressBar);
            return;
        }
        progressBar = (ProgressBar) findCachedView(ViewIds.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        ViewUtils.hide(progressBar);
    }

    @Override
    public void showNetworkError() {
        // The root view must be a ConstraintLayout for this cast to succeed. The snackbar uses it
        // to find where to appear.
        ConstraintLayout policyUpdateRootLayout = (ConstraintLayout) findCachedView(ViewIds.policyUpdateRootLayout);
        Snackbar.make(policyUpdateRootLayout, R.string.error_internet_connection, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Works like the other screens' view cache: a null from findViewById is stored but treated as
     * a miss, so the search repeats.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void showUnknownError() {
        ConstraintLayout policyUpdateRootLayout = (ConstraintLayout) findCachedView(ViewIds.policyUpdateRootLayout);
        Snackbar.make(policyUpdateRootLayout, R.string.accept_policy_unknown_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public BasePresenter<?> getPresenter() {
        AcceptPolicyPresenter acceptPolicyPresenter = this.presenter;
        if (acceptPolicyPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return acceptPolicyPresenter;
    }

    /**
     * Same instance as getPresenter, but typed as AcceptPolicyPresenter so the click callbacks can
     * call its specific methods.
     */
    public final AcceptPolicyPresenter getPresenterOrThrow() {
        AcceptPolicyPresenter acceptPolicyPresenter = this.presenter;
        if (acceptPolicyPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return acceptPolicyPresenter;
    }

    @Override
    public void openPrivacyPolicy() {

        // This string and the privacy policy URL from policiesMapper are passed to
        // WebViewActivity's intent factory.
        String string = getString(R.string.web_view_privacy_policy);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.web_view_privacy_policy)");
        PoliciesMapper policiesMapper = this.policiesMapper;
        if (policiesMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("policiesMapper");
        }
        startActivity(WebViewActivity.COMPANION.createIntent(this, string, policiesMapper.getPolicies().getPrivacyPolicyUrl()));
    }

    @Override
    public void openMainScreen() {
        // Started without finish(). The flags decide what happens to this activity in the back
        // stack.
        Intent newIntent = MainActivity.newIntent(this);
        // start in a new task, clearing the existing back stack
        newIntent.addFlags(268468224);
        startActivity(newIntent);
    }

    @Override
    public void onBackPressed() {
        // Back closes only this screen through finish(), without asking the presenter.
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_accept_policy);
        // Must run before the presenter is read below. Each later access of an unassigned field
        // throws UninitializedPropertyAccessException.
        getAppComponent().inject(this);

        AcceptPolicyPresenter acceptPolicyPresenter = this.presenter;
        if (acceptPolicyPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Attached before the link and the button are wired, so no tap can reach the presenter
        // before the view is set. The matching detachView is in onDestroy.
        acceptPolicyPresenter.attachView(this);
        setupUpdateInfo();
        ((Button) findCachedView(ViewIds.btnAcceptPolicies)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Accepting is left entirely to the presenter; any results come back through the
                // AcceptPolicyView methods.
                getPresenterOrThrow().onAcceptPoliciesClicked();
            }
        });

    }

    @Override
    protected void onDestroy() {
        AcceptPolicyPresenter acceptPolicyPresenter = this.presenter;
        if (acceptPolicyPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Paired with attachView in onCreate and done before super.onDestroy.
        acceptPolicyPresenter.detachView();
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, AcceptPolicyActivity.class);
        }

        /**
         * Alias for createIntent; both return the same explicit intent.
         */
        public final Intent newIntent(Context context) {
            return createIntent(context);
        }
    }
}
