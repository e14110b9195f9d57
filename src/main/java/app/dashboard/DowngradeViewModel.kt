package app.dashboard

/**
 * The second object of DowngradeViewStateContext (its mapper), made new by ViewModelFactoryProvider
 * on each get. Written from its callers alone: they only create it, and nothing reads a member.
 */
class DowngradeViewModel
