/*
 * Draws the help issues screen from a HelpIssuesViewState: a top bar holding only a back arrow, an
 * optional email header card, then one outlined card per issue. Taps change no local state. Each
 * one launches a coroutine in a remembered scope and calls the matching suspend handler stored in
 * the view state, so the screen's behaviour comes from whatever built those handlers.
 */
package bracelet.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HelpIssuesScreen(viewState: HelpIssuesViewState) {
    // Click callbacks are not suspend functions, so this scope is needed to run the handlers. It
    // is cancelled when the screen leaves the composition, and any handler still running is
    // cancelled with it.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = { scope.launch { viewState.backClicked.action() } }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        containerColor = LocalAppColors.current.valueLowerN0,
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(16.dp)
        ) {
            // A null email skips both the header and its 12 dp spacer, so the first issue card
            // then sits right under the column's 16 dp padding.
            viewState.email?.let { email ->
                Header(label = email, modifier = Modifier)
                Spacer(modifier = Modifier.height(12.dp))
            }
            // Cards follow list order, and each click passes only issue.type, so entries that
            // share a type send the same value.
            viewState.issues.forEach { issue ->
                IssueButton(
                    title = issue.titleRes,
                    onClick = { scope.launch { viewState.onIssueClicked.action(issue.type) } },
                    modifier = Modifier,
                    icon = issue.imageRes,
                )
            }
        }
    }
}

@Composable
internal fun Header(label: String, modifier: Modifier) {
    // Uses valueLowerM1 with zero elevation, unlike the scaffold's valueLowerN0, so colour alone
    // sets the header apart.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColors.current.valueLowerM1
        ),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyLarge,
                color = LocalAppColors.current.valueUpperN100
            )
        }
    }
}

/**
 * title is a string resource id and icon an optional drawable id. The 4 dp vertical padding sits
 * outside each card, leaving 8 dp between neighbours.
 */
@Composable
internal fun IssueButton(
    title: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: Int? = null,
) {
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors().copy(containerColor = LocalAppColors.current.valueLowerN0),
        border = BorderStroke(1.dp, LocalAppColors.current.borderColor),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no icon, the image and its 12 dp gap are both dropped, and the title starts at
            // the 16 dp inner padding.
            if (icon != null) {
                Image(painter = painterResource(icon), contentDescription = null)
                Spacer(modifier = Modifier.width(12.dp))
            }
            Text(
                text = stringResource(title),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
