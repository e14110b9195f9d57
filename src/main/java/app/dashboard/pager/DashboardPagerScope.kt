package app.dashboard.pager

import androidx.compose.foundation.pager.PagerScope

/** The scope a dashboard chart pager's page is drawn in: the pager's own scope (`DashboardChartPager`'s page lambda). */
typealias DashboardPagerScope = PagerScope
