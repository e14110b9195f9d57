package app.norralin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The select activity screen's top bar under the name its screen calls, as its compiled form
 * (TopBarContent.kt) draws it: the "Select activity" title (none in the error state) and the back
 * icon, which runs the state's back action in the screen's scope.
 */
@Composable
fun TopBarContent(scope: CoroutineScope, viewState: ViewState) {
    val title = if (viewState is ViewState.Error) null else stringResource(R.string.custom_activity_select_title)
    val onBack = remember(scope, viewState) { { scope.launch { ActionCoroutine(viewState) }; Unit } }
    TitledTopAppBar(
        title = title,
        navAction = NavAction.IconAction(
            painterResource(R.drawable.ic_back),
            stringResource(R.string.a11y_back),
            onBack,
        ),
    )
}

/**
 * The list's fixed rows that ActivityListBuilder adds (written from its calls and the compiled
 * pieces beside it): the empty search result (the first commit's EmptySearchLambda, type 0), the recents header
 * (RecentsHeaderRenderer) and the search results label (SectionItemContent index 0).
 */
object SelectScreenComposables {
    val headerContent: @Composable LazyItemScope.() -> Unit = {
        EmptySearchLambda(0)(null)
    }

    val topBarContent: @Composable LazyItemScope.() -> Unit = {
        RecentsHeaderRenderer(this, 0)
    }

    val dividerContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.custom_activity_select_search_results_label).uppercase(Locale.ROOT),
            modifier = Modifier
                .fillMaxWidth()
                .background(LocaleTheme.colorsLocal.current.backgroundColor)
                .padding(top = 32.dp),
            style = LocaleTheme.typographyLocal.current.headlineSmall,
        )
    }
}
