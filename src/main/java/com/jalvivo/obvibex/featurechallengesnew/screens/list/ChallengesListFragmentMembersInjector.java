/*
 * Static setters that write dependencies straight into a ChallengesListFragment's fields: one
 * stores a BillingClientWrapper in the analytics field, the other a view-model factory in
 * viewModelFactory.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.list;

import app.billing2.BillingClientWrapper;
import app.di.provider3.Marker;

public final class ChallengesListFragmentMembersInjector implements Marker<ChallengesListFragment> {
    public static void injectViewModelFactory(ChallengesListFragment instance, BillingClientWrapper factory) {
        instance.analytics = factory;
    }

    public static void injectRouter(ChallengesListFragment instance, ChallengesListViewModel.ChallengesListViewModelFactory router) {
        instance.viewModelFactory = router;
    }
}
