/*
 * Shows one chapter: the fragment gets a ChapterViewModel from the injected factory, renders it
 * through ChapterContent, and after the view is created selects the chapter named by the chapterId
 * navigation argument.
 */
package com.jalvivo.obvibex.cbt.screens.chapter

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import chapter2.ChapterFragmentArgs
import chapter2.ChapterViewModel
import app.compose2.ComposeFragment
import lazyutil.viewModelLazy
import app.priviza.state.ViewModelProviderFactory
import javax.inject.Inject

class ChapterFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    /**
     * ViewModelProvider reuses this fragment's stored instance or creates one with
     * viewModelFactory, so injection must happen before this first runs.
     */
    private val viewModel by viewModelLazy {
        ViewModelProvider(this, viewModelFactory)[ChapterViewModel::class.java]
    }
    private val navArgs by navArgs<ChapterFragmentArgs>()

    override val content: @Composable () -> Unit get() = {
        ChapterContent(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectArticle(navArgs.chapterId)
    }
}
