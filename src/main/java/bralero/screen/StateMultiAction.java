/*
 * Function0 with three behaviors chosen by kind, each casting first and second to its own types.
 * Kind 0 reads whether the bound camera has a flash unit and writes that into a
 * FlashToggleViewState MutableState; kind 1 reports whether the lazy list's visible items reach a
 * target index near its end; any other kind passes an item's uniqueId to a Function1 callback.
 * Kinds 0 and 2 return Unit and kind 1 returns a Boolean.
 */
package bralero.screen;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;

import ai.companion.chat.AiChatScrollState;

import app.camera.FlashToggleViewState;

import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;

import pelvalor.PelvaLorItemProps;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class StateMultiAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateMultiAction(int n, Object obj, Object obj2) {
        this.kind = n;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Flash counts as available only when holder, its camera and the camera's info are
                // all non-null and info.hasFlashUnit() is true.
                CameraController holder = (LifecycleCameraController) this.first;
                MutableState torchState = (MutableState) this.second;
                FlashToggleViewState current = (FlashToggleViewState) torchState.getValue();

                boolean flashAvailable = false;
                if (holder != null) {
                    // Threads.checkMainThread() runs before holder.mCamera is read, as in every camera read in this
                    // package. Keep that order.
                    androidx.camera.core.impl.utils.Threads.checkMainThread();
                    Camera camera = holder.mCamera;
                    CameraInfo info = camera == null ? null : camera.getCameraInfo();
                    if (info != null) {
                        flashAvailable = info.hasFlashUnit();
                    }
                }

                // Written after the camera check, so a missing holder, camera or info leaves
                // flashAvailable false; the second flag passed is always false.
                torchState.setValue(FlashToggleViewState.copy(current, flashAvailable, false, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListState listState = (LazyListState) this.first;
                AiChatScrollState scrollState = (AiChatScrollState) this.second;
                LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                int totalCount = layoutInfo.getTotalItemsCount();
                boolean z = true;
                // A list with 0 or 1 items returns true without looking at the visible items.
                if (totalCount > 1) {
                    // True when a visible item has reached the target index
                    int targetIndex = totalCount - 1 - (scrollState.isAtBottom() ? 1 : 0);
                    if (targetIndex >= 0) {
                        List<LazyListItemInfo> list = layoutInfo.getVisibleItemsInfo();
                        // An empty visible list skips the loop and falls through to false.
                        if (!list.isEmpty()) {
                            Iterator<LazyListItemInfo> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getIndex() >= targetIndex) {
                                    return true;
                                }
                            }
                        }
                        z = false;
                    }
                }
                return z;
            }
            default: {
                // Here second must be PelvaLorItemProps and first a Function1 that accepts its
                // uniqueId; the callback's own return value is dropped.
                PelvaLorItemProps itemProps = (PelvaLorItemProps) this.second;
                ((Function1) this.first).invoke(itemProps.uniqueId);
                return Unit.INSTANCE;
            }
        }
    }
}
