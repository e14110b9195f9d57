/*
 * Wraps one ActionDispatcherHolder, exposed under the name propsMapper.
 */
package app.props

import app.article.page2.ActionDispatcherHolder

internal class PropsHolder(
    val propsMapper: ActionDispatcherHolder
)
