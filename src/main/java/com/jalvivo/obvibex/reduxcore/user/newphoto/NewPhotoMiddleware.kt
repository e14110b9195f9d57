package com.jalvivo.obvibex.reduxcore.user.newphoto

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

class NewPhotoMiddleware(
    internal val middleware: NewPhotoEffects
) : Middleware {

    /**
     * Each photo action gets its own handler, and every one is registered with CANCEL_PREVIOUS.
     * The scope it receives is returned with these registrations added.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.action<NewPhotoAction.BackClicked> {
            effect(ExecutionPolicy.CANCEL_PREVIOUS, BackClickedHandler(this@NewPhotoMiddleware))
        }

        sideEffectsScope.action<NewPhotoAction.PhotoSourceSelected> {
            effect(ExecutionPolicy.CANCEL_PREVIOUS, PhotoSourceSelectedHandler(this@NewPhotoMiddleware))
        }
        sideEffectsScope.action<NewPhotoAction.GalleryLaunchError> {
            effect(ExecutionPolicy.CANCEL_PREVIOUS, GalleryLaunchErrorHandler(this@NewPhotoMiddleware))
        }

        sideEffectsScope.action<NewPhotoAction.CameraLaunchError> {
            effect(ExecutionPolicy.CANCEL_PREVIOUS, CameraLaunchErrorHandler(this@NewPhotoMiddleware))
        }


        sideEffectsScope.action<NewPhotoAction.UsePhotoClicked> {
            effect(ExecutionPolicy.CANCEL_PREVIOUS, UsePhotoClickedHandler(this@NewPhotoMiddleware))
        }

        sideEffectsScope.action<NewPhotoAction.UploadSuccess> {
            // InputState and S cannot be inferred from the constructor argument, so all three type
            // arguments are written out.
            effect(
                ExecutionPolicy.CANCEL_PREVIOUS,
                NewPhotoSideEffectHandler<GlobalState, GlobalState, ReduxAction>(this@NewPhotoMiddleware)
            )
        }

        sideEffectsScope.action<NewPhotoAction.UploadError> {
            effect(ExecutionPolicy.CANCEL_PREVIOUS, UploadErrorHandler(this@NewPhotoMiddleware))
        }
        return sideEffectsScope
    }
}
