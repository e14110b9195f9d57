package app.ui.modifier

import androidx.compose.foundation.lazy.LazyItemScope

/** A lazy list item's scope, under the name the compiled-form list items take it by (the sleep dashboard's items). */
typealias ItemScope = LazyItemScope
