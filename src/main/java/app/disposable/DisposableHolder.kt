/*
 * A class whose only constructor takes a RequestHandle and which declares no members.
 */
package app.disposable

import app.imageloader.RequestHandle

class DisposableHolder(disposable: RequestHandle)
