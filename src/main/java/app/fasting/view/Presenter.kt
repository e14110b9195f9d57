/*
 * Defines a presenter that renders an image result into a state view, with a factory whose default
 * builds a StatePresenter.
 */
package app.fasting.view

import app.imageloader.ImageResult

interface Presenter {
  fun render()

  fun interface PresenterFactory {
    fun create(view: StateView, model: ImageResult): Presenter

    companion object {
      @JvmField
      val DEFAULT: StatePresenter.StatePresenterFactory = StatePresenter.StatePresenterFactory()
    }
  }
}
