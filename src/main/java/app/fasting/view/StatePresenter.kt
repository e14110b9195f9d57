/*
 * Renders an image result by calling the view's success or error handler with the result's image.
 * The factory builds a new presenter for each view and model.
 */
package app.fasting.view

import app.imageloader.ErrorResult
import app.imageloader.ImageResult
import app.imageloader.SuccessResult

class StatePresenter(
  val view: StateView,
  val model: ImageResult,
) : Presenter {

  override fun render() {
    // Copying the property to a local lets the when smart-cast it.
    when (val model = model) {
      is SuccessResult -> view.onSuccess(model.image)
      is ErrorResult -> view.onError(model.image)
    }
  }

  class StatePresenterFactory : Presenter.PresenterFactory {
    override fun create(view: StateView, model: ImageResult): Presenter {
      return StatePresenter(view, model)
    }
  }
}
