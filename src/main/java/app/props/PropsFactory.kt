package app.props

import app.article.page2.ArticlePageMapper
import propsmapper.CongratsPropsMapper

/**
 * Provides the congrats screen's props mapper (CongratsViewModelFactory's props holder), built
 * with the CBT page mapper as CongratsSubcomponentFactory gives it.
 */
class PropsFactory(val articlePageMapper: ArticlePageMapper) : PropsHolderProvider {

    override fun get(): Any = CongratsPropsMapper()
}
