/*
 * Shows help center search results in a list, keeping the latest results and query in fields so
 * they survive the list being rebuilt. newInstance puts the configuration in the arguments bundle
 * and the provider in a field. Instance retention keeps both fields alive across configuration
 * changes. onCreateView builds a fresh adapter from the cached state. updateResults and
 * clearResults change that state and forward it to the adapter once the view exists.
 */
package zendesk.support.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.workoutme.R;

import java.util.Collections;
import java.util.List;

import compat.BackPressedOnAllowAlarmsFunction;

import zendesk.support.HelpCenterProvider;
import zendesk.support.SearchArticle;

public class HelpSearchFragment extends Fragment {

    private List<SearchArticle> searchArticles = Collections.emptyList();
    private HelpSearchRecyclerViewAdapter adapter;
    private HelpCenterProvider helpCenterProvider;
    private RecyclerView recyclerView;
    private String query = "";

    public static HelpSearchFragment newInstance(
        HelpCenterConfiguration configuration,
        HelpCenterProvider helpCenterProvider) {

        final Bundle bundle = new Bundle();
        bundle.putSerializable("ZENDESK_CONFIGURATION", configuration);
        final HelpSearchFragment helpSearchFragment = new HelpSearchFragment();
        helpSearchFragment.setArguments(bundle);
        // The provider is held only in this field, not in the bundle, so it persists only because
        // the instance is retained.
        helpSearchFragment.helpCenterProvider = helpCenterProvider;
        return helpSearchFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retention keeps helpCenterProvider, searchArticles and query across configuration
        // changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.zs_fragment_help, container, false);

        // Retrieve recyclerview instance
        recyclerView = rootView.findViewById(R.id.help_center_article_list);

        setupRecyclerView();

        return rootView;
    }

    private void setupRecyclerView() {

        // Reads back the configuration stored under the bundle key set in newInstance.
        final HelpCenterConfiguration configuration
            = (HelpCenterConfiguration) BackPressedOnAllowAlarmsFunction.getSerializable(getArguments(),
            HelpCenterConfiguration.class);

        // Set the layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Set the adapter
        adapter = new HelpSearchRecyclerViewAdapter(searchArticles, query, configuration, helpCenterProvider);
        recyclerView.setAdapter(adapter);

    }

    public void updateResults(final List<SearchArticle> searchArticles, final String query) {
        this.searchArticles = searchArticles;
        this.query = query;

        // Before onCreateView runs, results are only cached and are shown once setupRecyclerView
        // builds the adapter.
        if (adapter != null && recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.update(searchArticles, query);
            recyclerView.announceForAccessibility(
                getString(R.string.zs_help_center_search_loaded_accessibility));
        }
    }

    public void clearResults() {
        // Resetting the cache too means a rebuilt view starts empty.
        this.searchArticles = Collections.emptyList();
        this.query = "";
        if (adapter != null) {
            adapter.clearResults();
        }
    }


}
