/*
 * Wires each new-photo action to its own handler on the side-effect scope, all registered with
 * ExecutionPolicy.CANCEL_PREVIOUS. Every handler is given this middleware instance and reaches the
 * shared NewPhotoEffects through its middleware field. install adds the registrations to the scope
 * it receives and returns that same scope.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

class NewPhotoMiddleware(
    internal val middleware: NewPhotoEffects
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.onAction<NewPhotoAction.BackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, BackClickedHandler<GlobalState, GlobalState, ReduxAction>(this@NewPhotoMiddleware))

        sideEffectsScope.onAction<NewPhotoAction.PhotoSourceSelected>(ExecutionPolicy.CANCEL_PREVIOUS, PhotoSourceSelectedHandler<GlobalState, GlobalState, ReduxAction>(this@NewPhotoMiddleware))
        sideEffectsScope.onAction<NewPhotoAction.GalleryLaunchError>(ExecutionPolicy.CANCEL_PREVIOUS, GalleryLaunchErrorHandler<GlobalState, GlobalState, ReduxAction>(this@NewPhotoMiddleware))

        sideEffectsScope.onAction<NewPhotoAction.CameraLaunchError>(ExecutionPolicy.CANCEL_PREVIOUS, CameraLaunchErrorHandler<GlobalState, GlobalState, ReduxAction>(this@NewPhotoMiddleware))


        sideEffectsScope.onAction<NewPhotoAction.UsePhotoClicked>(ExecutionPolicy.CANCEL_PREVIOUS, UsePhotoClickedHandler<GlobalState, GlobalState, ReduxAction>(this@NewPhotoMiddleware))

        // UploadSuccess is the one action routed to NewPhotoSideEffectHandler, which only calls
        // resetPhoto on the effects object.
        sideEffectsScope.onAction<NewPhotoAction.UploadSuccess>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            NewPhotoSideEffectHandler<GlobalState, GlobalState, ReduxAction>(this@NewPhotoMiddleware)
        )

        sideEffectsScope.onAction<NewPhotoAction.UploadError>(ExecutionPolicy.CANCEL_PREVIOUS, UploadErrorHandler<GlobalState, GlobalState, ReduxAction>(this@NewPhotoMiddleware))
        return sideEffectsScope
    }
}
