package soltebex

import async.subscriptions.j_2

object SolteBexConstants {
	/**
	 * Built once, when the object is first accessed, then shared by every reader.
	 */
	val cachedContent = j_2(29983529, false, UnlockPlanImageKt.UnlockPlanImageContent)
}
