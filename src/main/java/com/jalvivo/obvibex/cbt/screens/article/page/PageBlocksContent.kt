package com.jalvivo.obvibex.cbt.screens.article.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent as PageBlock
import app.theme.colorsLocal as LocalAppColors

/**
 * Shows one CBT page's content blocks (the congrats page's) in their order, in one scrolling column:
 * texts, quotes, lists, images, separators, and buttons that run [onClick]. With
 * [onCloseButtonClick] given, a close button stands above the blocks. Markup texts are shown as
 * written (the markup layer is not built).
 */
@Composable
fun PageContent(
    pageId: String,
    pageContent: ArrayList<*>,
    onClick: () -> Unit = {},
    onCloseButtonClick: (() -> Unit)? = null,
) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (onCloseButtonClick != null) {
            TextButton(onClick = onCloseButtonClick, modifier = Modifier.align(Alignment.End)) {
                Text(text = "\u00D7", color = colors.textPrimary)
            }
        }
        pageContent.filterIsInstance<PageBlock>().sortedBy { it.order }.forEach { block ->
            when (block) {
                is PageBlock.MarkupText -> Text(text = block.text, color = colors.textPrimary)
                is PageBlock.Quote -> Text(
                    text = listOfNotNull(block.text, block.author).joinToString("\n"),
                    color = colors.textSecondary,
                )
                is PageBlock.Image -> AsyncImage(
                    model = block.url,
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxWidth(),
                )
                is PageBlock.Separator -> HorizontalDivider()
                is PageBlock.BulletList -> block.items.forEach { item ->
                    Text(
                        text = "\u2022 " + listOfNotNull(item.title, item.subTitle).joinToString("\n"),
                        color = colors.textPrimary,
                    )
                }
                is PageBlock.Checklist -> {
                    Text(text = block.title, color = colors.textPrimary)
                    block.items.forEach { item -> Text(text = "\u2022 " + item.title, color = colors.textSecondary) }
                }
                is PageBlock.Button -> Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                    Text(text = block.title)
                }
                else -> Unit
            }
        }
    }
}
