package remoteconfig

/**
 * ChallengesListFragment's name for the billing client its injector hands it
 * (ChallengesListFragmentMembersInjector sets the fragment's `analytics` from a BillingClientWrapper).
 */
typealias RemoteConfigWrapper = app.billing2.BillingClientWrapper
