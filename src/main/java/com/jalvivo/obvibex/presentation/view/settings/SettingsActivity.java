/*
 * Settings screen that forwards taps to a SettingsPresenter and carries out the SettingsView
 * callbacks by opening the matching dialog, web page, activity or debug fragment. onCreate
 * inflates the layout and injects the repository, presenter and policies mapper. It then attaches
 * and starts the presenter, and wires the click listeners last, so no listener can run before
 * injection. Views are looked up through a lazily built id-to-view cache. The title-tap
 * subscription created with the listeners is disposed in onDestroy.
 */
package com.jalvivo.obvibex.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.obvibex.domain.repository.settings.SettingsRepository;
import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.custom.SettingsOptionView;
import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper;
import com.jalvivo.obvibex.presentation.view.about.dialog.AboutDialogFragment;
import com.jalvivo.obvibex.presentation.view.debug.DebugConsoleFragment;
import com.jalvivo.obvibex.presentation.view.settings.personal.PersonalDataActivity;
import com.jalvivo.obvibex.presentation.view.webview.WebViewActivity;
import com.jalvivo.obvibex.resources.ViewIds;
import com.jalvivo.workoutme.R;

import java.util.HashMap;

public final class SettingsActivity extends BaseActivity implements SettingsView {

    public SettingsRepository settingsRepository;
    public SettingsPresenter presenter;
    public PoliciesMapper policiesMapper;

    private io.reactivex.disposables.Disposable subscription;

    private HashMap viewCache;

    /**
     * Holds the intent factory; the static createIntent below delegates to this single instance.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Builds an explicit Intent for this screen; Companion.createIntent rejects a null ctx.
     */
    public static final Intent createIntent(Context ctx) {
        return companion.createIntent(ctx);
    }

    /**
     * Needs setContentView to have run first: before that, findCachedView returns null and the
     * first cast-and-set call throws a NullPointerException.
     */
    private final void setupClickListeners() {
        ((Toolbar)findCachedView(ViewIds.toolbar)).setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SettingsActivity.this.onBackPressed();
            }
        }));
        ((SettingsOptionView)findCachedView(ViewIds.btnAbout)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SettingsActivity.this.requirePresenter().onAboutClicked();
            }
        }));
        ((SettingsOptionView)findCachedView(ViewIds.btnTermsAndConditions)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SettingsActivity.this.requirePresenter().onTermsAndConditionsClicked();
            }
        }));
        ((SettingsOptionView)findCachedView(ViewIds.btnPrivacy)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SettingsActivity.this.requirePresenter().onPrivacyPolicyClicked();
            }
        }));
        ((SettingsOptionView)findCachedView(ViewIds.btnPersonalData)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SettingsActivity.this.requirePresenter().onPersonalDataClicked();
            }
        }));
        // Repeated taps on the title (after the first seven) open the debug console
        this.subscription = com.jakewharton.rxbinding2.view.RxView.clicks((TextView)findCachedView(ViewIds.tvTitle))
                .skip(7L)
                .subscribe((Consumer) (new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        SettingsActivity.this.requirePresenter().onDebugConsoleRequested();
                    }
                }));
    }

    /**
     * Serves the base class. It throws an uninitialized-property exception if injection has not
     * set the presenter.
     */
    @Override
    public BasePresenter<?> getPresenter() {
        SettingsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    /**
     * Same check as getPresenter but typed as SettingsPresenter, so click handlers can call its
     * screen-specific methods.
     */
    public final SettingsPresenter requirePresenter() {
        SettingsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    @Override
    public void showAboutDialog() {
        (new AboutDialogFragment()).show(this.getSupportFragmentManager(), AboutDialogFragment.class.getSimpleName());
    }

    @Override
    public void openTermsAndConditions() {
        // The page title comes from a string resource, and the page content comes from the
        // mapper's policies.
        String title = this.getString(R.string.web_view_terms_and_conditions);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.web_view_terms_and_conditions)");
        PoliciesMapper mapper = this.policiesMapper;
        // Throws if injection did not set policiesMapper.
        if (mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("policiesMapper");
        }

        this.startActivity(WebViewActivity.companion.createIntent(this, title, mapper.getPolicies().getTermsAndConditions()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_settings);
        // Injection must come before the presenter is read below, otherwise the null check throws.
        this.component().inject(this);
        SettingsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        // Attach before start so the presenter already has this view when it starts.
        presenter.attachView(this);
        presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.start();
        this.setupClickListeners();
    }

    @Override
    protected void onDestroy() {
        // Null if onCreate stopped before setupClickListeners. Disposing stops title clicks from
        // reaching the presenter after destruction.
        io.reactivex.disposables.Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void openPrivacyPolicy() {
        String title = this.getString(R.string.web_view_privacy_policy);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.web_view_privacy_policy)");
        PoliciesMapper mapper = this.policiesMapper;
        if (mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("policiesMapper");
        }

        this.startActivity(WebViewActivity.companion.createIntent(this, title, mapper.getPolicies().getPrivacyPolicy()));
    }

    @Override
    public void openPersonalData() {
        PersonalDataActivity.Companion personalDataCompanion = PersonalDataActivity.companion;
        Context context = this;
        Intent intent = personalDataCompanion.createIntent(context);
        this.startActivity(intent);
    }

    @Override
    public void showDebugConsole() {
        DebugConsoleFragment fragment = DebugConsoleFragment.companion.getInstance();
        // The transaction is added to the back stack, so Back first removes the console from
        // debugPanelContainer before leaving the screen.
        this.getSupportFragmentManager().beginTransaction().add(R.id.debugPanelContainer, fragment, "DebugConsoleFragment").addToBackStack("DebugConsoleFragment").commit();
    }

    /**
     * Creates the map on first use and caches each looked-up view under its boxed id. A null
     * lookup is stored but read back as a miss, so a missing view is searched again on the next
     * call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Factory holder exposed through the static companion field. Its only job is building the
     * explicit Intent for this activity.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, SettingsActivity.class);
        }
    }
}
