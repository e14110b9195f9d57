package com.jalvivo.obvibex.presentation.view.workouts.demo.finish

import java.io.File

/**
 * The demo workout's finish screen as its presenter drives it.
 */
interface DemoFinishView {

    fun setBackground(color: Int)

    fun shareFile(file: File)

    fun close()
}
