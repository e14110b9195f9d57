/*
 * Shows a subscription congratulations screen with a perks list and one confirm button whose label
 * depends on the launch source. Callers build the intent with Launcher.createIntent, which stores
 * the source and subscription id as extras. onCreate reads them back, injects the presenter and
 * adapter, wires the RecyclerView, then attaches and starts the presenter with both values. The
 * button reports them through onGotItClicked. Both the button and back set result -1 before
 * closing. Views are looked up through a lazily created id-to-view cache.
 */
package com.jalvivo.obvibex.presentation.view.subscription.congrats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.obvibex.views.ViewIds;
import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.view.subscription.management.adapter.PerksAdapter;
import com.jalvivo.workoutme.R;

import java.util.HashMap;

public final class CongratsActivity extends BaseActivity {
    /**
     * Null until onCreate copies the intent extra; getSubscriptionId throws until then.
     */
    private String subscriptionId;
    /**
     * Launch source read in onCreate; 0 when the extra is absent.
     */
    private int source;
    /**
     * Raw map from boxed view id to view, created on first lookup.
     */
    private HashMap viewCache;
    public CongratsPresenter presenter;
    public PerksAdapter perksAdapter;
    /**
     * LAUNCHER and Companion name the same single instance.
     */
    public static final CongratsActivity.Launcher LAUNCHER = new CongratsActivity.Launcher(null);
    public static final CongratsActivity.Launcher Companion = LAUNCHER;

    /**
     * Static accessor used from the click listener; throws under the name "subsId" if onCreate has
     * not set the field.
     */
    public static final String getSubscriptionId(CongratsActivity activity) {
        String subsId = activity.subscriptionId;
        if (subsId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subsId");
        }

        return subsId;
    }

    @Override
    public BasePresenter<?> getBasePresenter() {
        CongratsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final CongratsPresenter getPresenter() {
        CongratsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final int getSource() {
        return this.source;
    }

    @Override
    public void onBackPressed() {
        // -1 equals Activity.RESULT_OK, so backing out gives the caller the same result as the
        // button.
        this.setResult(-1);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_subscription_congrats);
        // Injection runs after setContentView but before perksAdapter and presenter are read
        // below.
        this.getComponent().inject(this);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context)this);
        recyclerView.setLayoutManager(layoutManager);
        // This second lookup returns the cached view.
        recyclerView = (RecyclerView)this.findCachedView(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        PerksAdapter adapter = this.perksAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("perksAdapter");
        }

        recyclerView.setAdapter(adapter);
        // A missing extra yields 0, which selects the "next" label below.
        this.source = this.getIntent().getIntExtra("congrats_source", 0);
        String subsId = this.getIntent().getStringExtra("congrats_subs_id");
        // getStringExtra returns null when the extra is absent, and this check then throws.
        Intrinsics.checkExpressionValueIsNotNull(subsId, "intent.getStringExtra(Extra.CONGRATS_SUBS_ID)");
        this.subscriptionId = subsId;
        ((Button)this.findCachedView(ViewIds.btnGotIt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CongratsActivity.this.getPresenter().onGotItClicked(CongratsActivity.this.getSource(), CongratsActivity.getSubscriptionId(CongratsActivity.this));
                CongratsActivity.this.setResult(-1);
                CongratsActivity.this.finish();
            }
        });
        // Source 0 shows "next", 2 shows "proceed to workout", and any other value, such as 1,
        // shows "got it".
        switch(this.source) {
            case 0:
                ((Button)this.findCachedView(ViewIds.btnGotIt)).setText(R.string.next);
                break;
            case 2:
                ((Button)this.findCachedView(ViewIds.btnGotIt)).setText(R.string.congrats_proceed_workout);
                break;
            default:
                ((Button)this.findCachedView(ViewIds.btnGotIt)).setText(R.string.btn_got_it);
        }

        CongratsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.attachView(this);
        CongratsPresenter startPresenter = this.presenter;
        if (startPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        // Both values were set earlier in onCreate, so the subscription id check only fails if
        // they were not.
        int currentSource = this.source;
        String currentSubsId = this.subscriptionId;
        if (currentSubsId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subsId");
        }

        startPresenter.start(currentSource, currentSubsId);
    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to Integer, matching the key used by put.
        View view = (View)this.viewCache.get(viewId);
        // A null from findViewById is cached as null, so a later lookup searches the layout again.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public static final class Launcher {
        /**
         * Private, so the only instance is the static one built through the marker constructor.
         */
        private Launcher() {
        }

        /**
         * Both context and subscriptionId must be non-null; the extra keys match the ones onCreate
         * reads.
         */
        public final Intent createIntent(Context context, int source, String subscriptionId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(subscriptionId, "subscriptionId");
            Intent intent = new Intent(context, CongratsActivity.class);
            intent.putExtra("congrats_source", source);
            intent.putExtra("congrats_subs_id", subscriptionId);
            return intent;
        }

        // Marker-argument constructor used for the static instance.
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
