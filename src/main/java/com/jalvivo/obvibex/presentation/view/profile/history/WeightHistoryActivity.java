/*
 * Shows the user's weight history as a vertical list and lets them edit one entry. The presenter
 * is injected in onCreate, attached to this view and asked to load; it delivers the entries back
 * through showWeightHistory. Tapping a row goes through the adapter's click callback to the
 * presenter, which calls openEditEntry to start the edit screen for a result. When that screen
 * returns RESULT_OK under request code 30, onActivityResult asks the presenter to load the history
 * again.
 */
package com.jalvivo.obvibex.presentation.view.profile.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.jalvivo.obvibex.resources.ViewIds;
import com.jalvivo.obvibex.presentation.core.base.BaseActivity;
import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter;
import com.jalvivo.obvibex.presentation.view.profile.history.edit.EditWeightEntryActivity;
import com.jalvivo.workoutme.R;

import java.util.HashMap;
import java.util.List;

public final class WeightHistoryActivity extends BaseActivity implements WeightHistoryView {
    /**
     * Holds the newIntent factory that other screens use to open this activity.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set by getComponent().inject(this) in onCreate and null before then, so every method that
     * uses it must run after injection.
     */
    public WeightHistoryPresenter presenter;
    /**
     * Maps a view id to its looked-up view. It is created on the first lookup and lives as long as
     * the activity.
     */
    private HashMap viewCache;
    private WeightHistoryAdapter adapter;

    /**
     * Opens the edit screen with screen type 1, the entry's weight and its date; the result comes
     * back to onActivityResult.
     */
    @Override
    public void openEditEntry(double weight, long entryDate) {
        // 30 is the request code checked in onActivityResult
        startActivityForResult(EditWeightEntryActivity.Companion.newIntent(this, weight, 1, Long.valueOf(entryDate)),
                30);
    }

    @Override
    public void showWeightHistory(List<WeightEntry> weightHistory) {
        // The adapter is built in onCreate, so this must be called after that; the whole list is
        // swapped and every row is redrawn.
        adapter.setItems(weightHistory);
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks up each id with findViewById only once; for example, the second call for the toolbar
     * id returns the cached view. A null result is stored but is looked up again on the next call,
     * because the check is for null.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public BasePresenter<?> getMvpPresenter() {
        return presenter;
    }

    public final WeightHistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        timber.log.Timber.d("Request code: " + requestCode + ", resultCode: " + resultCode, new Object[0]);
        // Only the edit request finishing with RESULT_OK reloads; a cancelled edit or any other
        // request leaves the list as it is.
        if (requestCode != 30 || resultCode != RESULT_OK) {
            return;
        }
        WeightHistoryPresenter weightHistoryPresenter = presenter;
        weightHistoryPresenter.loadWeightHistory();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_weight_history);
        // Injection has to come before the adapter's click handler and the presenter calls below
        // can reach the presenter.
        getComponent().inject(this);
        // Adapts row clicks to the Function1 callback the adapter takes: invoke casts its argument
        // to WeightEntry, forwards it to the presenter and returns Unit.INSTANCE.
        final class WeightEntryClickHandler extends Lambda implements Function1 {
            WeightEntryClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onEntryClicked((WeightEntry) obj);
                return Unit.INSTANCE;
            }

            public final void onEntryClicked(WeightEntry weightEntry) {
                getPresenter().onWeightEntryClicked(weightEntry);
            }
        }
        // Starts with an empty list so the RecyclerView has an adapter before the presenter
        // delivers any data.
        adapter = new WeightHistoryAdapter(CollectionsKt.emptyList(), new WeightEntryClickHandler());
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.weightHistoryList);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the usual top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.weightHistoryList);
        WeightHistoryAdapter weightHistoryAdapter = adapter;
        recyclerView2.setAdapter(weightHistoryAdapter);
        WeightHistoryPresenter weightHistoryPresenter = presenter;
        // Attaching before loading lets the presenter call showWeightHistory with the result.
        weightHistoryPresenter.attachView(this);
        WeightHistoryPresenter weightHistoryPresenter2 = presenter;
        weightHistoryPresenter2.loadWeightHistory();
        ((Toolbar) findCachedViewById(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The toolbar's navigation icon behaves the same as the system back button.
                WeightHistoryActivity.this.onBackPressed();
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent newIntent(Context context) {
            // Takes no extras; the presenter loads the data itself.
            return new Intent(context, WeightHistoryActivity.class);
        }
    }
}
