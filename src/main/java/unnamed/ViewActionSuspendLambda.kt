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
        0 -> showActionMode(p1)
        1 -> publishRequest(p1)
        else -> fade(p1)
    }

    // Shows the action mode and waits for the dismiss signal; cleanup runs once it completes or fails.
    private fun showActionMode(p1: Any?): Any? {
        val host = first as ActionModeHost
        val session = host.session
        val view = host.view
        when (label) {
            0 -> {
                NullChecks.throwOnFailure(p1)
                // The channel is stored on the signal handed to the config and is the same one
                // awaited below, so the action mode stays open until that channel yields.
                val signal = DismissSignal()
                val channel = CoroutineBuilders.channel(0, 7, null).also {
                    signal.channel = it
                }
                val target = second as MenuTarget
                val primary = MenuAction(0).also {
                    it.host = host
                    it.target = target
                }
                val secondary = MenuAction(1).also {
                    it.host = host
                    it.target = target
                }
                val config = ActionModeConfig().also {
                    it.signal = signal
                    it.primaryAction = primary
                    it.secondaryAction = secondary
                    it.view = view
                }
                // An optional transform may replace the config, and a null result keeps the
                // original.
                val transform = host.configTransform
                val inner = if (transform != null) {
                    transform.invoke(config) as ActionModeConfig? ?: config
                } else {
                    config
                }
                // When the mode cannot start, the method returns before waiting and before any
                // cleanup.
                if (!startActionMode(host, view, inner, signal)) {
                    return Unit
                }
                try {
                    label = 1
                    if (channel.await(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (t: Throwable) {
                    // A failure while waiting, cancellation included, ends the session and hides
                    // the mode before rethrowing.
                    session.end()
                    finishActionMode(host, view)
                    throw t
                }
            }

            1 -> try {
                NullChecks.throwOnFailure(p1)
            } catch (t: Throwable) {
                session.end()
                finishActionMode(host, view)
                throw t
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        session.end()
        finishActionMode(host, view)
        return Unit
    }

    // Returns false when no action mode could be started.
    private fun startActionMode(host: ActionModeHost, view: View, config: ActionModeConfig, signal: DismissSignal): Boolean {
        // Off the view's looper thread, the start is posted to the view. The runnable is cached on
        // the host and reused with this session's config and signal, and this branch always
        // reports success.
        if (Looper.myLooper() != view.getHandler()?.looper) {
            (host.showRunnable ?: ShowActionModeRunnable(0).also {
                it.host = host
                host.showRunnable = it
            }).also {
                it.config = config
                it.signal = signal
            }.also(view::post)
        } else {
            // On the looper thread, a floating action mode is started directly and remembered on
            // the host for finishActionMode.
            val actionMode = view.startActionMode(
                FloatingModeCallback().also { it.config = config },
                ActionMode.TYPE_FLOATING,
            ) ?: return false
            host.actionMode = actionMode
        }
        return true
    }

    private fun finishActionMode(host: ActionModeHost, view: View) {
        // Hides the mode the same way it was shown: posted from other threads, finished directly
        // on the looper thread.
        if (Looper.myLooper() != view.getHandler()?.looper) {
            (host.hideRunnable ?: HostRunnable(4).also {
                it.host = host
                host.hideRunnable = it
            }).also(view::post)
        } else {
            host.actionMode?.finish()
        }
        // Any show runnable still queued is removed so that a late start cannot follow the hide,
        // and the stored mode is dropped.
        host.showRunnable?.let { view.removeCallbacks(it) }
        host.actionMode = null
    }

    // Publishes the request while it is pending and clears it afterwards.
    private fun publishRequest(p1: Any?): Any? {
        val request = second as PendingRequest
        // current holds the request only between the setValue below and setValue(null), which runs on
        // completion or on failure.
        val current = (first as RequestHost).current
        when (label) {
            0 -> {
                NullChecks.throwOnFailure(p1)
                try {
                    current.setValue(request)
                    label = 1
                    if (request.channel.await(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (t: Throwable) {
                    current.setValue(null)
                    throw t
                }
            }

            1 -> try {
                NullChecks.throwOnFailure(p1)
            } catch (t: Throwable) {
                current.setValue(null)
                throw t
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        current.setValue(null)
        return Unit
    }

    private fun fade(p1: Any?): Any? {
        val target = second as FadeTarget
        when (label) {
            0 -> {
                NullChecks.throwOnFailure(p1)
                val animated = first as AnimatedFloat
                // First fades first to 0 with a tween of 150, and label 1 resumes after it.
                val spec = AnimationSpecs.tween(150, null, 6)
                label = 1
                if (AnimatedFloat.animateTo(
                        animated,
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
        val start = target.currentValue()
        val spec = AnimationSpecs.tween(150, null, 6)
        val updater = ValueUpdater(11).also {
            it.target = target
        }
        label = 2
        if (FloatAnimations.animate(
                start,
                1.0f,
                spec,
                updater,
                this,
                4,
            ) === COROUTINE_SUSPENDED
        ) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
