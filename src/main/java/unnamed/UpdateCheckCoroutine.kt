/*
 * Runs one of several resumable coroutine bodies, chosen by kind. Most kinds pass the captured
 * object to one suspending call and finish when resumed. Kind 4 sets a stored position to an item
 * index without suspending, kinds 5 and 8 loop on frame waits, and kinds above 11 fetch an update
 * result with a fallback source. Callers go through h, which uses p to build a fresh instance
 * carrying the captured value and then starts it by calling r with the unit value. r is a state
 * machine keyed on label: each branch writes the label to resume at before a suspending call, and
 * a later call to r with that call's result continues from that point.
 */
package unnamed

import android.util.Log
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Several coroutine bodies share this class; [kind] selects which one runs.
 * [captured] holds the value each body works on. [label] is the resume point,
 * except for kind 4, where it carries the item index to scroll to.
 */
class UpdateCheckCoroutine : qm1, v40<Any?, Any?, Any?> {

    /**
     * Fixed per instance, so p can build the copy for each invocation from it; kinds above 11 all
     * reach the same fallback branches in p and r.
     */
    val kind: Int
    /**
     * Also serves as saved state across suspensions: kind 8 re-stores its scope here, and the last
     * kind stores the first failure here before its second attempt.
     */
    var captured: Any? = null
    var label: Int = 0

    /**
     * Used only for kind 4, which never suspends, so label can hold the index instead of a resume
     * point; arity is fixed at 2.
     */
    constructor(state: di0, index: Int, completion: co) : super(2, completion) {
        kind = 4
        captured = state
        label = index
    }

    /**
     * Leaves captured null; kind 8 fills it in afterwards in p, and kinds above 11 never read it.
     */
    constructor(arity: Int, completion: co, kind: Int) : super(arity, completion) {
        this.kind = kind
    }

    constructor(captured: Any?, completion: co, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Creates a new instance for each invocation, so one template can be invoked many times
     * without sharing label or captured state between runs.
     */
    override fun h(receiver: Any?, completion: Any?): Any? {
        val unit = bv1.a
        return when (kind) {
            // Kind 4 finishes within r without suspending, so h returns unit whatever r produced.
            4 -> {
                val scrollScope = receiver as md1
                (p(completion as co, scrollScope) as UpdateCheckCoroutine).r(unit)
                unit
            }
            // Kind 5 always reports the suspended marker to its caller, even when r returned early
            // with null.
            5 -> {
                val scope = receiver as lp
                (p(completion as co, scope) as UpdateCheckCoroutine).r(unit)
                mp.COROUTINE_SUSPENDED
            }
            else -> {
                val scope = receiver as lp
                (p(completion as co, scope) as UpdateCheckCoroutine).r(unit)
            }
        }
    }

    /**
     * Copies the kind and captured value into the new instance; the value argument is ignored by
     * every kind except 8.
     */
    override fun p(completion: co, value: Any?): co {
        return when (kind) {
            0 -> UpdateCheckCoroutine(captured as i61, completion, 0)
            1 -> UpdateCheckCoroutine(captured as oq, completion, 1)
            2 -> UpdateCheckCoroutine(captured as f30, completion, 2)
            3 -> UpdateCheckCoroutine(captured as sa0, completion, 3)
            // Passes label along because for kind 4 it holds the index; for example, a template
            // built with index 7 yields a copy that also targets index 7.
            4 -> UpdateCheckCoroutine(captured as di0, label, completion)
            5 -> UpdateCheckCoroutine(captured as po0, completion, 5)
            6 -> UpdateCheckCoroutine(captured as sq0, completion, 6)
            7 -> UpdateCheckCoroutine(captured as ds0, completion, 7)
            // Kind 8 captures the receiver passed to h rather than anything stored on the
            // template.
            8 -> {
                val created = UpdateCheckCoroutine(2, completion, 8)
                created.captured = value
                created
            }
            9 -> UpdateCheckCoroutine(captured as qh1, completion, 9)
            10 -> UpdateCheckCoroutine(captured as wm1, completion, 10)
            11 -> UpdateCheckCoroutine(captured as yp, completion, 11)
            else -> UpdateCheckCoroutine(2, completion, 12)
        }
    }

    /**
     * Every branch either returns the suspended marker, returns its finished value, or, for an
     * unknown label, reports an error and returns null.
     */
    override fun r(result: Any?): Any? {
        val unit = bv1.a
        val suspended = mp.COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                var ret: Any? = unit
                when (label) {
                    0 -> {
                        tl.O(result)
                        val target = captured as i61
                        // The label must be set before the call, because a call that suspends
                        // resumes this object through r, which then has to take branch 1.
                        label = 1
                        if (target.b(this) == suspended) {
                            ret = suspended
                        }
                    }
                    1 -> tl.O(result)
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                }
                ret
            }
            // Wraps three new p81 objects and the owner in one tg block and runs it through eh1.j
            // with the owner's handler.
            1 -> {
                var ret: Any? = unit
                when (label) {
                    0 -> {
                        tl.O(result)
                        val firstRef = p81()
                        val secondRef = p81()
                        val thirdRef = p81()
                        val owner = captured as oq
                        val handler = owner.r.a
                        val block = tg(2)
                        block.e = firstRef
                        block.f = secondRef
                        block.g = thirdRef
                        block.h = owner
                        label = 1
                        eh1.j(handler, block, this)
                        // Returns the suspended marker without checking what eh1.j returned, so
                        // this body finishes only when it is resumed at label 1.
                        ret = suspended
                    }
                    1 -> tl.O(result)
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                }
                ret
            }
            2 -> {
                var ret: Any? = unit
                when (label) {
                    0 -> {
                        tl.O(result)
                        val target = captured as f30
                        label = 1
                        if (gp0.q(target, null, this) == suspended) {
                            ret = suspended
                        }
                    }
                    1 -> tl.O(result)
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                }
                ret
            }
            3 -> {
                var ret: Any? = unit
                when (label) {
                    0 -> {
                        tl.O(result)
                        val animatable = (captured as sa0).e as g9
                        // The animation targets 0.0f; when it completes without suspending, unit
                        // is returned at once.
                        val spec = gp0.Q(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (rg1.j(animatable, 0.0f, spec, null, this, 8) == suspended) {
                            ret = suspended
                        }
                    }
                    1 -> tl.O(result)
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                }
                ret
            }
            // With no label check at all, calling r on this kind reruns the whole body each time.
            4 -> {
                tl.O(result)
                val state = captured as di0
                val index = label
                val position = state.e
                // The clearing of n is skipped only when the first value already equals the index
                // and the second is 0; for example, a state at (7, 0) with index 7 keeps n, while
                // (7, 3) or (6, 0) clears it.
                if ((position.b as u11).g() != index || (position.c as u11).g() != 0) {
                    val n = state.n
                    n.c()
                    n.b = null
                    state.a
                }
                // Runs in both cases, so the position is always written as (index, 0) and its d is
                // cleared.
                position.b(index, 0)
                position.d = null
                val k = state.k
                if (k != null) {
                    k.k()
                }
                unit
            }
            5 -> {
                val node = captured as po0
                // Resuming at label 1 goes straight into the loop; labels 0 and 2 first wait on the channel.
                var awaitChannelFirst = true
                when (label) {
                    0 -> tl.O(result)
                    1 -> {
                        tl.O(result)
                        awaitChannelFirst = false
                    }
                    // Resumed after a frame wait, so the magnifier is updated first and then the
                    // channel wait below runs, matching the order inside the loop.
                    2 -> {
                        tl.O(result)
                        val magnifierHolder = node.C
                        if (magnifierHolder != null) {
                            (magnifierHolder.e as Magnifier).update()
                        }
                    }
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When H is null, no wait happens here and the loop starts at once.
                if (awaitChannelFirst) {
                    val channel = node.H
                    if (channel != null) {
                        label = 1
                        if (channel.v(this) == suspended) {
                            return suspended
                        }
                    }
                }
                // The loop leaves only by break when a wait suspends, so every exit returns the
                // suspended marker and the next resume re-enters through label 1 or 2.
                while (true) {
                    // Frame waits and magnifier updates happen only while C is set; once C becomes
                    // null, only channel waits remain.
                    if (node.C != null) {
                        val frameBlock = wh0(13)
                        label = 2
                        // Looks up the clock from this coroutine's own context on each pass, so
                        // the wait uses whatever el.r finds in that context.
                        val clock = el.r(context)
                        val wrapper = b60(1)
                        wrapper.e = frameBlock
                        if (clock.c(wrapper, this) == suspended) {
                            break
                        }
                        val magnifierHolder = node.C
                        if (magnifierHolder != null) {
                            (magnifierHolder.e as Magnifier).update()
                        }
                    }
                    val channel = node.H
                    if (channel != null) {
                        label = 1
                        if (channel.v(this) == suspended) {
                            break
                        }
                    }
                }
                suspended
            }
            // Same pattern as kind 1, but the q5 block carries only the owner, and the body again
            // reports suspended unconditionally after eh1.j.
            6 -> {
                var ret: Any? = unit
                when (label) {
                    0 -> {
                        tl.O(result)
                        val owner = captured as sq0
                        val handler = owner.r.a
                        val block = q5(2)
                        block.e = owner
                        label = 1
                        eh1.j(handler, block, this)
                        ret = suspended
                    }
                    1 -> tl.O(result)
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                }
                ret
            }
            7 -> {
                // Starts as the suspended marker, so the value of the call is returned unchanged:
                // either the marker itself or the finished value.
                var ret: Any? = suspended
                when (label) {
                    0 -> {
                        tl.O(result)
                        val channel = (captured as ds0).g
                        label = 1
                        val value = tl.n(unnamed.h(channel, null, 20), this)
                        if (value != ret) {
                            ret = value
                        }
                    }
                    1 -> {
                        tl.O(result)
                        // On resume, the delivered result is the body's return value, not unit.
                        ret = result
                    }
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                }
                ret
            }
            // Repeats frame waits for as long as el.u approves the scope's current f() value, and
            // returns unit once it stops approving.
            8 -> {
                var ret: Any? = unit
                val scope: lp
                when (label) {
                    0 -> {
                        tl.O(result)
                        scope = captured as lp
                    }
                    1 -> {
                        scope = captured as lp
                        tl.O(result)
                    }
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (el.u(scope.f())) {
                    val frameBlock = wh0(20)
                    // Re-stored before each suspension so the label 1 branch can read the scope
                    // back from captured after resuming.
                    captured = scope
                    label = 1
                    // A frame wait that finishes without suspending just loops again and re-checks
                    // the condition.
                    if (el.r(context).c(frameBlock, this) == suspended) {
                        ret = suspended
                        break
                    }
                }
                ret
            }
            9 -> {
                var ret: Any? = unit
                when (label) {
                    0 -> {
                        tl.O(result)
                        val owner = captured as qh1
                        val handler = owner.r.a
                        val block = q5(4)
                        block.e = owner
                        label = 1
                        eh1.j(handler, block, this)
                        ret = suspended
                    }
                    1 -> tl.O(result)
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                }
                ret
            }
            // Calls the pointer handler with node as its receiver; label 2 is written before the
            // call, and label 1 is also accepted on resume.
            10 -> {
                val node = captured as wm1
                var ret: Any? = unit
                when (label) {
                    0 -> {
                        tl.O(result)
                        val handler: PointerInputEventHandler = node.t
                        label = 2
                        if (handler.invoke(node, this) == suspended) {
                            ret = suspended
                        }
                    }
                    1, 2 -> tl.O(result)
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                }
                ret
            }
            11 -> {
                var ret: Any? = unit
                when (label) {
                    0 -> {
                        tl.O(result)
                        val target = captured as yp
                        label = 1
                        val value = tl.n(xp(target, null, 0), this)
                        // Any finished value of the call is discarded and unit returned; only the
                        // suspended marker is passed through.
                        if ((if (value != suspended) unit else value) == suspended) {
                            ret = suspended
                        }
                    }
                    1 -> tl.O(result)
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                }
                ret
            }
            else -> {
                // GitHub first, blog as fallback on failure.
                var githubError: Throwable? = null
                // Set only when the fallback attempt fails; it stays null while the first
                // attempt's failure is being handled.
                var blogError: Throwable? = null
                when (label) {
                    0 -> {
                        tl.O(result)
                        try {
                            label = 1
                            au.a
                            // Runs the first source on br.f; a failure thrown before the call
                            // suspends is caught below.
                            val value = m02.Q(br.f, UpdateSourceLambda(2, null, 3), this)
                            if (value == suspended) {
                                return suspended
                            }
                            return value as UpdateCheckResult
                        } catch (e: Exception) {
                            githubError = e
                        }
                    }
                    // The cast sits inside the try, so a wrong result type is also caught and
                    // counts as a failure of the first source.
                    1 -> {
                        try {
                            tl.O(result)
                            return result as UpdateCheckResult
                        } catch (e: Exception) {
                            githubError = e
                        }
                    }
                    2 -> {
                        // The first failure survived the suspension in captured, so it can still
                        // be rethrown if the fallback also fails.
                        githubError = captured as Exception
                        try {
                            tl.O(result)
                            return result as UpdateCheckResult
                        } catch (e: Exception) {
                            blogError = e
                        }
                    }
                    else -> {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // By this point githubError is always set: every branch that reaches here either
                // returned or caught an exception.
                val firstError = githubError!!
                // A null blogError means the fallback has not run yet, so it is started now;
                // coming back from label 2 skips straight to the final log.
                if (blogError == null) {
                    Log.w(
                        "DalviLor[App]",
                        "GitHub update check failed: ${firstError::class.simpleName}: ${firstError.message}; trying blog fallback"
                    )
                    try {
                        // Saved before label 2 is written so the resume branch can restore it;
                        // without this, a later failure of the fallback would lose the original
                        // error.
                        captured = firstError
                        label = 2
                        au.a
                        val value = m02.Q(br.f, UpdateSourceLambda(2, null, 2), this)
                        if (value == suspended) {
                            return suspended
                        }
                        return value as UpdateCheckResult
                    } catch (e: Exception) {
                        blogError = e
                    }
                }
                val secondError = blogError!!
                Log.w(
                    "DalviLor[App]",
                    "Blog fallback failed too: ${secondError::class.simpleName}: ${secondError.message}"
                )
                // The fallback's error is only logged; callers receive the first source's
                // exception.
                throw firstError
            }
        }
    }
}
