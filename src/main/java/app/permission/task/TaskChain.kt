package app.permission.task

/**
 * Chain for implementing the Chain of Responsibility pattern.
 *
 * @constructor Create [TaskChain].
 */
class TaskChain {
    var head: PermissionChainTask? = null
    var tail: PermissionChainTask? = null

    /**
     * Add [PermissionChainTask] to chain.
     *
     * @param task [PermissionChainTask] to add to chain.
     */
    fun append(task: PermissionChainTask) {
        // The first task appended becomes head. Each later one is linked as next of the previous
        // tail, keeping append order.
        if (this.head == null) {
            this.head = task
        }

        if (this.tail != null) {
            this.tail?.next = task
        }

        this.tail = task
    }
}
