/*
 * Three unrelated suspend tasks share one class, chosen by mode. Mode 0 shows a floating action
 * mode on a view until it is dismissed, mode 1 publishes a pending request while it is awaited,
 * and mode 2 runs two fade animations in turn. invoke casts first and second to the types its mode
 * needs, so a mismatched pair fails with a ClassCastException, and it starts a new instance at
 * label 0. In each task label 1 marks the first pending suspension, and modes 0 and 1 restore
 * their host state on success and on failure alike.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ViewActionSuspendLambda(
    val first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>?, Any?> {

    var label: Int = 0

    override fun invoke(p1: Continuation<Any?>?): Any? = when (mode) {
        0 -> ViewActionSuspendLambda(first as ActionModeHost, second as MenuTarget, p1, 0).invokeSuspend(Unit)
        1 -> ViewActionSuspendLambda(first as RequestHost, second as PendingRequest, p1, 1).invokeSuspend(Unit)
        else -> ViewActionSuspendLambda(first as AnimatedFloat, second as FadeTarget, p1, 2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? = when (mode) {
        0 -> view(p1)
        1 -> widget(p1)
        else -> fade(p1)
    }

    // Shows the action mode and waits for the dismiss signal; cleanup runs once it completes or fails.
    private fun view(p1: Any?): Any? {
        val n = first as ActionModeHost
        val e = n.session
        val a1 = n.view
        when (label) {
            0 -> {
                NullChecks.throwOnFailure(p1)
                // The channel is stored on the signal handed to the config and is the same one
                // awaited below, so the action mode stays open until that channel yields.
                val k1 = DismissSignal()
                val ye1 = CoroutineBuilders.channel(0, 7, null).also {
                    k1.channel = it
                }
                val to = second as MenuTarget
                val h1 = MenuAction(0).also {
                    it.host = n
                    it.target = to
                }
                val h2 = MenuAction(1).also {
                    it.host = n
                    it.target = to
                }
                val j1 = ActionModeConfig().also {
                    it.signal = k1
                    it.primaryAction = h1
                    it.secondaryAction = h2
                    it.view = a1
                }
                // An optional transform may replace the config, and a null result keeps the
                // original.
                val b = n.configTransform
                val inner = if (b != null) {
                    b.invoke(j1) as ActionModeConfig? ?: j1
                } else {
                    j1
                }
                // When the mode cannot start, the method returns before waiting and before any
                // cleanup.
                if (!runGate(n, a1, inner, k1)) {
                    return Unit
                }
                try {
                    label = 1
                    if (ye1.await(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (t: Throwable) {
                    // A failure while waiting, cancellation included, ends the session and hides
                    // the mode before rethrowing.
                    e.end()
                    finishGate(n, a1)
                    throw t
                }
            }

            1 -> try {
                NullChecks.throwOnFailure(p1)
            } catch (t: Throwable) {
                e.end()
                finishGate(n, a1)
                throw t
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        e.end()
        finishGate(n, a1)
        return Unit
    }

    // Returns false when no action mode could be started.
    private fun runGate(n: ActionModeHost, a1: View, j1: ActionModeConfig, k1: DismissSignal): Boolean {
        // Off the view's looper thread, the start is posted to the view. The runnable is cached on
        // the host and reused with this session's config and signal, and this branch always
        // reports success.
        if (Looper.myLooper() != a1.getHandler()?.looper) {
            (n.showRunnable ?: ShowActionModeRunnable(0).also {
                it.host = n
                n.showRunnable = it
            }).also {
                it.config = j1
                it.signal = k1
            }.also(a1::post)
        } else {
            // On the looper thread, a floating action mode is started directly and remembered on
            // the host for finishGate.
            val actionMode = a1.startActionMode(
                FloatingModeCallback().also { it.config = j1 },
                ActionMode.TYPE_FLOATING,
            ) ?: return false
            n.actionMode = actionMode
        }
        return true
    }

    private fun finishGate(n: ActionModeHost, a1: View) {
        // Hides the mode the same way it was shown: posted from other threads, finished directly
        // on the looper thread.
        if (Looper.myLooper() != a1.getHandler()?.looper) {
            (n.hideRunnable ?: HostRunnable(4).also {
                it.host = n
                n.hideRunnable = it
            }).also(a1::post)
        } else {
            n.actionMode?.finish()
        }
        // Any show runnable still queued is removed so that a late start cannot follow the hide,
        // and the stored mode is dropped.
        n.showRunnable?.let { a1.removeCallbacks(it) }
        n.actionMode = null
    }

    // Publishes the request while it is pending and clears it afterwards.
    private fun widget(p1: Any?): Any? {
        val qc1 = second as PendingRequest
        // c holds the request only between the setValue below and setValue(null), which runs on
        // completion or on failure.
        val c = (first as RequestHost).current
        when (label) {
            0 -> {
                NullChecks.throwOnFailure(p1)
                try {
                    c.setValue(qc1)
                    label = 1
                    if (qc1.channel.await(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (t: Throwable) {
                    c.setValue(null)
                    throw t
                }
            }

            1 -> try {
                NullChecks.throwOnFailure(p1)
            } catch (t: Throwable) {
                c.setValue(null)
                throw t
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        c.setValue(null)
        return Unit
    }

    private fun fade(p1: Any?): Any? {
        val y = second as FadeTarget
        when (label) {
            0 -> {
                NullChecks.throwOnFailure(p1)
                val i1 = first as AnimatedFloat
                // First fades first to 0 with a tween of 150, and label 1 resumes after it.
                val spec = AnimationSpecs.tween(150, null, 6)
                label = 1
                if (AnimatedFloat.animateTo(
                        i1,
                        0f,
                        spec,
                        null,
                        this,
                        12,
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                NullChecks.throwOnFailure(p1)
            }

            2 -> {
                NullChecks.throwOnFailure(p1)
                return Unit
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Next animates from the target's current value up to 1 with another tween of 150, passing
        // a ValueUpdater bound to the target. Label 2 resumes after this and simply returns.
        val g = y.currentValue()
        val ru = AnimationSpecs.tween(150, null, 6)
        val pv = ValueUpdater(11).also {
            it.target = y
        }
        label = 2
        if (FloatAnimations.animate(
                g,
                1.0f,
                ru,
                pv,
                this,
                4,
            ) === COROUTINE_SUSPENDED
        ) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
