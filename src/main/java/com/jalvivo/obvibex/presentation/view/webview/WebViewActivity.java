/*
 * Shows one web page under a toolbar with a title. Callers build the launching Intent through
 * createIntent, which stores the title and URL under "page_title" and "page_url". onCreate reads
 * those same keys back, sets the title and loads the URL with JavaScript enabled. Entering and
 * leaving both play slide animations, and the toolbar's navigation button goes through
 * onBackPressed so both ways out animate alike.
 */
package com.jalvivo.obvibex.presentation.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.obvibex.presentation.core.base.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.resources.ViewIds;
import com.jalvivo.workoutme.R;

import java.util.HashMap;

/**
 * Handles view with web page
 *
 * @see BaseActivity
 */
public final class WebViewActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * All three names refer to the same Companion instance, so createIntent behaves the same
     * whichever one a caller uses.
     */
    public static final Companion companion = Companion;
    public static final Companion COMPANION = Companion;
    private HashMap _$_findViewCache;

    /**
     * Forwards to Companion.createIntent; the extra keys it writes must match the ones onCreate
     * reads.
     */
    public static final Intent createIntent(Context context, String title, String url) {
        return Companion.createIntent(context, title, url);
    }

    @Override
    public BasePresenter<?> getPresenter() {
        // No presenter is used; the screen only renders the page.
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the mirror of the entry animation set in onCreate, after the default back handling
        // has finished the activity.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        setContentView(R.layout.activity_web_view);
        // Keys match those written by Companion.createIntent.
        String pageTitle = getIntent().getStringExtra("page_title");
        String pageUrl = getIntent().getStringExtra("page_url");
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
        ((Toolbar) _$_findCachedViewById(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebViewActivity.this.onBackPressed();
            }
        });
        TextView tvTitle = (TextView)_$_findCachedViewById(ViewIds.tvTitle);
        Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
        tvTitle.setText(pageTitle);
        WebView webView = (WebView)_$_findCachedViewById(ViewIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        // JavaScript is switched on before loadUrl, so scripts run from the page's first load.
        settings.setJavaScriptEnabled(true);
        ((WebView) _$_findCachedViewById(ViewIds.webView)).loadUrl(pageUrl);
    }

    /**
     * Calls findViewById only on the first lookup of each id and serves later lookups from the
     * map, which is created on first use. A null result is stored too, but get then returns null,
     * so that id is looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, String title, String url) {
            // Each check throws on a null argument before any Intent is built.
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("page_title", title);
            intent.putExtra("page_url", url);
            return intent;
        }
    }
}
