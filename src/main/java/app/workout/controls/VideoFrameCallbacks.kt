/*
 * Bundles four use cases: reading and updating the last frame bitmap, and reading the video and
 * frame offsets.
 */
package app.workout.controls

import frame.GetFrameOffsetUseCase
import video.GetVideoOffsetUseCase

class VideoFrameCallbacks(public val getLastFrameBitmap: GetLastFrameBitmapUseCase,
                                  public val updateLastFrameBitmap: UpdateLastFrameBitmapUseCase,
                                  public val getVideoOffset: GetVideoOffsetUseCase,
                                  public val getFrameOffset: GetFrameOffsetUseCase
)
