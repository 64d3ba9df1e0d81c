/*
 * Runs a long-press timer as a coroutine body: it waits for the view configuration's long-press
 * timeout, then fires the node's onLongClick. kind selects the follow-up, with 0 updating the
 * primary long-press fields of ClickableNode, 1 the secondary ones, and any other value only the
 * callback. invoke goes through create, so each call runs a fresh instance.
 */
package unnamed

public class LongPressTimeoutLambda(
  val node: ClickableNode,
  completion: Continuation<Any?>?,
  val kind: Int
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
  /**
   * Holds 0 before the delay starts and 1 once it has been requested, so a resume after suspension
   * skips straight to the long-click work; any other value is rejected.
   */
  var label = 0

  override fun invoke(
    scope: CoroutineScope,
    completion: Continuation<Any?>
  ): Any? {
    when (kind) {
      0 -> {
        return (create(completion, scope) as LongPressTimeoutLambda).invokeSuspend(
          Unit
        )
      }
      1 -> {
        return (create(completion, scope) as LongPressTimeoutLambda).invokeSuspend(
          Unit
        )
      }
      else -> {
        return (create(completion, scope) as LongPressTimeoutLambda).invokeSuspend(
          Unit
        )
      }
    }
  }

  /**
   * Each call returns a new instance with the same node and kind and label 0, so every invocation
   * starts with its own state.
   */
  override fun create(
    completion: Continuation<Any?>,
    value: Any?
  ): Continuation<Any?> {
    when (kind) {
      0 -> return LongPressTimeoutLambda(node, completion, 0)
      1 -> return LongPressTimeoutLambda(node, completion, 1)
      else -> return LongPressTimeoutLambda(node, completion, 2)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (kind) {
      0 -> {
        if (label == 0) {
          throwOnFailure(result)
          val timeout = node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
          label = 1
          // When delay suspends, the marker is returned and this method is re-entered with label 1
          // after the timeout.
          if (delay(timeout, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
          }
        } else if (label == 1) {
          throwOnFailure(result)
        } else {
          illegalState("call to 'resume' before 'invoke' with coroutine")
        }
        node.onLongClick?.invoke()
        if (node.hapticFeedbackEnabled) {
          (node.currentValueOf(LocalHapticFeedback) as PlatformHapticFeedback).performHapticFeedback(0)
        }
        // Marks the primary long press as handled and drops its job and pending reference.
        node.longPressHandled = true
        node.longPressJob?.cancel(null)
        node.longPressJob = null
        node.pendingLongPress = null
        return Unit
      }
      1 -> {
        if (label == 0) {
          throwOnFailure(result)
          val timeout = node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
          label = 1
          if (delay(timeout, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
          }
        } else if (label == 1) {
          throwOnFailure(result)
        } else {
          illegalState("call to 'resume' before 'invoke' with coroutine")
        }
        node.onLongClick?.invoke()
        if (node.hapticFeedbackEnabled) {
          (node.currentValueOf(LocalHapticFeedback) as PlatformHapticFeedback).performHapticFeedback(0)
        }
        // Same bookkeeping as kind 0, applied to the secondary long-press fields.
        node.secondaryLongPressHandled = true
        node.secondaryLongPressJob?.cancel(null)
        node.secondaryLongPressJob = null
        node.pendingSecondaryLongPress = null
        return Unit
      }
      else -> {
        if (label == 0) {
          throwOnFailure(result)
          val timeout = node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
          label = 1
          if (delay(timeout, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
          }
        } else if (label == 1) {
          throwOnFailure(result)
        } else {
          illegalState("call to 'resume' before 'invoke' with coroutine")
        }
        // This variant only fires the callback, with no haptics and no change to node state.
        node.onLongClick?.invoke()
        return Unit
      }
    }
  }
}
