/*
 * Shows the hard update screen. onCreate inflates the layout, lets the app component inject the
 * presenter, wires the update button and then tells the presenter the screen is open. A button
 * click notifies the presenter first and then opens the store page through DimensionUtils. The
 * base class reaches the presenter through getPresenter.
 */
package com.jalvivo.obvibex.presentation.view.update.hard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jalvivo.obvibex.resources.ViewIds;
import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.utils.DimensionUtils;
import com.jalvivo.workoutme.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HardUpdateActivity extends BaseActivity {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Created lazily by findCachedView; maps boxed view ids to the views found for them.
     */
    private HashMap viewCache;

    public HardUpdatePresenter presenter;

    public static final Intent newIntent(Activity activity) {
        return COMPANION.createIntent(activity);
    }

    public static Intent createIntent(Activity activity) {
        return COMPANION.createIntent(activity);
    }

    public final HardUpdatePresenter getPresenterOrThrow() {
        HardUpdatePresenter hardUpdatePresenter = this.presenter;
        if (hardUpdatePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return hardUpdatePresenter;
    }

    /**
     * Looks up the cache first and falls back to findViewById, storing the result. A null result
     * is stored as well, but because null reads as a miss, the search repeats on the next call.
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
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_hard_update);
        // Must assign presenter; otherwise getPresenterOrThrow in the click handler and the
        // onScreenOpened call below throw UninitializedPropertyAccessException.
        getAppComponent().inject(this);

        ((Button)this.findCachedView(ViewIds.btnUpdate)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // The presenter is told about the click before the store page is opened.
                getPresenterOrThrow().onUpdateClicked();
                DimensionUtils.openStorePage((Context) HardUpdateActivity.this);
            }
        });
        HardUpdatePresenter hardUpdatePresenter = this.presenter;
        if (hardUpdatePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        hardUpdatePresenter.onScreenOpened();
    }

    @Override
    public BasePresenter<?> getPresenter() {
        HardUpdatePresenter hardUpdatePresenter = this.presenter;
        if (hardUpdatePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return hardUpdatePresenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Activity activity) {
            // A null activity fails with an exception here, before the explicit intent is built.
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            return new Intent(activity, HardUpdateActivity.class);
        }
    }
}
