/*
 * Contract shared by every stories screen state: page count and position, progress value and
 * visibility, app bar transparency and navigation props, with the progress colours defaulting to
 * DEFAULT.
 */
package app.stories.state

import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme

interface StoriesViewState {
    val isTransparentAppBar: Boolean
    val isShowProgress: Boolean

    val progressColorScheme: ProgressColorScheme
        get() = ProgressColorScheme.DEFAULT

    val progressBar: Int
    val numberOfPages: Int
    val navigationProps: StoriesNavigationProps
    val currentPageIndex: Int
}
