/*
 * Animates a page scroller toward a target page as a resumable suspending block with one
 * suspension point. On first entry it records the target, may snap near a far target first, and
 * then measures the remaining pixel distance, clamped to the scroll bounds, plus the extra offset.
 * That distance goes to a single animate call whose frames are collected into a JobHolder bound to
 * the receiver scope. A resume after the animation only returns.
 */
package unnamed

import java.lang.invoke.VarHandle

/**
 * The constructor values are copied into every instance made by create, so each run animates with
 * the same target, offset and spec.
 */
class ZoomStepContinuation(
    val host: PageScroller,
    val targetIndex: Int,
    val offset: Float,
    val spec: MotionSpec,
    completion: Completion<Any?>?,
) : BaseContinuation(2, completion), ColorChangeAction {

    /**
     * Holds the resume point: 0 before the animation, 1 after it.
     */
    var label: Int = 0
    /**
     * Receives the scope from create, and the first step reads it as a ScopeReceiver.
     */
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as ScopeReceiver
        return (create(p2 as Completion<Any?>, receiver) as ZoomStepContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Completion<*>, completion: Any?): Completion<Unit> {
        val continuation = ZoomStepContinuation(
            host = host,
            targetIndex = targetIndex,
            offset = offset,
            spec = spec,
            completion = value as Completion<Any?>,
        )
        // The scope passed as the second argument of create is kept for invokeSuspend.
        continuation.receiver = completion
        return continuation as Completion<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE

        when (label) {
            0 -> {
                Results.checkResult(result)

                val scope = receiver as ScopeReceiver
                val job = JobHolder(1)
                job.scope = scope
                // The fence keeps the holder's scope written before the holder is passed to the
                // frame callback.
                VarHandle.storeStoreFence()

                // Label is set before the animation starts, so a resume lands in the branch that
                // only returns.
                label = 1

                val defaults = ScrollDefaults.DEFAULT
                val targetOffsetPx = host.coercePage(targetIndex)
                host.pendingPage.update(targetOffsetPx)

                val backward = targetIndex > host.currentPage
                val generation = Lists.last(host.layoutInfo().visiblePages).index
                val firstIndex = host.currentPage
                val currentOffsetPx = host.scrollPosition
                // Range is the count of visible pages from the current page through the last
                // visible one. For example, current page 2 with last visible page 4 gives range 3.
                val range = generation - firstIndex + 1

                val needsRecenter =
                    if (backward) targetIndex > Lists.last(host.layoutInfo().visiblePages).index
                    else targetIndex < host.currentPage

                // Far jumps first snap close to the target so that only a short distance is animated.
                if (needsRecenter && Math.abs(targetIndex - host.currentPage) >= 3) {
                    // Anchor is the page to snap to. With backward set, current page 2, range 3
                    // and target 10, the candidate is 10 - 3 = 7, which is at least 2, so the snap
                    // goes to page 7. Otherwise, with current page 10, range 3 and target 2, the
                    // candidate is 3 + 2 = 5, which is at most 10, so the snap goes to page 5.
                    var anchor = host.currentPage
                    if (backward) {
                        val candidate = targetIndex - range
                        if (candidate >= anchor) {
                            anchor = candidate
                        }
                    } else {
                        val candidate = range + targetIndex
                        if (candidate <= anchor) {
                            anchor = candidate
                        }
                    }
                    val stride = host.pageStride()
                    host.scrollToPosition(anchor, if (stride == 0.0f) 0.0f else 0.0f / stride, true)
                }

                // The distance in pixels is the page difference times the stride, minus the part
                // of the current page already scrolled. For example, a stride of 100, a page delta
                // of 3 and a fraction of 0.25 give 300 - 25 = 275.
                val pageDelta = targetIndex - currentOffsetPx.page.intValue()
                val repositionedDeltaPx = MathUtils.round(
                    host.pageStride() * pageDelta - currentOffsetPx.offsetFraction.floatValue() * host.pageStride() + 0.0f
                )
                // Clamping keeps the end point inside the scroll bounds. For example, an offset of
                // 1000, a delta of 275 and a maximum of 1200 give 200, and the offset field is
                // then added.
                val pixelDelta = (
                    Ranges.clamp(
                        FlagUtils.scrollOffset(host) + repositionedDeltaPx,
                        host.minScrollOffset,
                        host.maxScrollOffset,
                    ) - FlagUtils.scrollOffset(host)
                    ).toInt() + offset

                val animationPixels = FloatRef()
                val animationCollector = FrameCallback(24).apply {
                    ref = animationPixels
                    sink = job
                }
                VarHandle.storeStoreFence()

                // The animation runs from 0 to pixelDelta. Its frames are written through the
                // FloatRef and the job sink, and the call's suspension passes straight up to the
                // caller.
                val animationResult = AnimationRunnerKt.animate(
                    0.0f,
                    pixelDelta,
                    spec,
                    animationCollector,
                    this,
                    4,
                )

                return if (animationResult === suspended) suspended else unit
            }

            1 -> {
                // Resumed after the animation, the result is only checked before finishing.
                Results.checkResult(result)
                return unit
            }

            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
