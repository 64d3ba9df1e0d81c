/*
 * Suspend helpers for a default animation, a timed waiter failure and running a task on the
 * current text selection.
 */
package unnamed

/** 以默认动画规格将动画值过渡到目标位置。 */
suspend fun animateWithDefaultSpec(animation: AnimatedValue, target: Drag) {
    animation.animateTo(target, AnimationSpecs.defaultSpec)
}

/**
 * 先等待 elapsed−8L，再等待 8L，然后以 ElapsedEvent 异常恢复挂起中的等待者（若有）。
 */
suspend fun failWaiterAfter(countdown: SuccessJobCountdownCoroutine, elapsed: Long) {
    // The two delays add up to elapsed; for example, 100 waits 92 and then 8.
    CoroutineUtils.delay(elapsed - 8L)
    CoroutineUtils.delay(8L)
    // With no waiter present, nothing is resumed.
    countdown.waiter?.resumeWith(CoroutineUtils.createFailure(ElapsedEvent(elapsed)))
}

/**
 * 等待控制器就绪后读取当前文本及其范围；文本为空或范围为空时不做任何事，
 * 否则在处理者的上下文中执行对应任务。
 */
suspend fun drainSelection(controller: TextSelectionController, position: Drag) {
    controller.awaitIdle()
    val selection = controller.currentSelection() ?: return
    val text = selection.first as String
    val range = selection.second as Flag2
    val handler = controller.handler ?: return
    // Either an empty text or an empty range skips the task.
    if (text.isEmpty() || range.isEmpty) return
    CoroutineRunner.runWithContext(
        handler.context,
        CoroutineTask(handler, DiagnosticsJob(range, null, handler, text), null, 10),
    )
}
