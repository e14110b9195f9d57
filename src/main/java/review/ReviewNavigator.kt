package review

/**
 * The Today screen's navigator, injected into TodayFragment (a new one on each injection). Its
 * callers use no members of it.
 */
class ReviewNavigator
