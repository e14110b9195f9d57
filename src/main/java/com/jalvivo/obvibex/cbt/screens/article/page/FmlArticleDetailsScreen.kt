package com.jalvivo.obvibex.cbt.screens.article.page

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * Written from its caller (ArticlePageFragment) and ArticlePageState: the page being read, with
 * back (the previous page, also the system back) and close (quit the article), the reading
 * progress, then each block of the page as its props give it. Nothing shows until a page is
 * mapped.
 */
@Composable
internal fun FmlArticleDetailsScreen(articleState: ArticlePageState) {
    when (articleState) {
        ArticlePageState.Initial -> Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(Modifier.padding(32.dp))
        }
        is ArticlePageState.Loaded -> LoadedPage(articleState)
    }
}

@Composable
private fun LoadedPage(state: ArticlePageState.Loaded) {
    val scope = rememberCoroutineScope()
    BackHandler { scope.launch { state.backClicked.action() } }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { scope.launch { state.backClicked.action() } }) {
                Icon(painterResource(R.drawable.ic_back), stringResource(R.string.a11y_back))
            }
            LinearProgressIndicator(
                progress = { (state.currentPagePosition + 1f) / state.totalPagesCount.coerceAtLeast(1) },
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = { scope.launch { state.closeClicked.action() } }) {
                Icon(painterResource(R.drawable.ic_close), stringResource(R.string.a11y_close))
            }
        }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            items(state.pageContent) { item -> PageBlock(item as PageContentProps) }
        }
    }
}

@Composable
private fun PageBlock(props: PageContentProps) {
    val scope = rememberCoroutineScope()
    val spaced = Modifier.fillMaxWidth().padding(vertical = 8.dp)
    when (props) {
        PageContentProps.Spacer -> Column(Modifier.padding(8.dp)) {}
        PageContentProps.Separator -> HorizontalDivider(spaced)
        is PageContentProps.Image -> AsyncImage(model = props.url, contentDescription = null, modifier = spaced)
        is PageContentProps.MarkupText -> Text(props.text, spaced)
        is PageContentProps.Quote -> Column(spaced) {
            Text(props.text)
            props.author?.let { Text(it) }
        }
        is PageContentProps.BulletList -> Column(spaced) {
            props.items.forEach { item ->
                item.title?.let { Text("\u2022 $it") }
                item.subtitle?.let { Text(it) }
            }
        }
        is PageContentProps.Checklist -> Column(spaced) {
            Text(props.title)
            props.items.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = item.isCorrect, onCheckedChange = null)
                    Text(item.title)
                }
            }
        }
        is PageContentProps.Button -> Button(
            onClick = { scope.launch { props.clicked.action() } },
            enabled = props.isEnabled,
            modifier = spaced,
        ) { Text(props.title) }
        is PageContentProps.Scale -> Column(spaced) {
            props.title?.let { Text(it) }
            Row {
                (1..10).forEach { score ->
                    RadioButton(
                        selected = props.selectedScale == score,
                        onClick = { scope.launch { props.selected.action(score) } },
                    )
                }
            }
        }
        is PageContentProps.Question -> {
            var text by remember(props.title) { mutableStateOf(props.enteredText) }
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                label = { Text(props.title) },
                placeholder = { Text(props.placeholder) },
                singleLine = props.type == PageContentProps.Question.Type.SINGLE_LINE,
                modifier = spaced,
            )
            Button(onClick = { scope.launch { props.savePrintedText.action(text) } }, enabled = text.isNotBlank()) {
                Text(stringResource(R.string.article_page_save_answer))
            }
        }
        is PageContentProps.SelectableList -> Column(spaced) {
            props.title?.let { Text(it) }
            props.items.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (props.isMultiSelectable) {
                        Checkbox(checked = item.isSelected, onCheckedChange = { scope.launch { item.selected.action() } })
                    } else {
                        RadioButton(selected = item.isSelected, onClick = { scope.launch { item.selected.action() } })
                    }
                    Text(item.text)
                }
            }
            props.selectedHint?.let { hint ->
                Text(hint.title)
                hint.message?.let { Text(it) }
            }
        }
    }
}
