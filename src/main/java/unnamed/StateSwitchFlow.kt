/*
 * Collects values in one of three ways chosen by kind, using the untyped delegate, owner and
 * source slots: kind 0 writes a Boolean into the delegate holder, kind 1 drops leading values the
 * predicate accepts, and any other kind forwards through withContextUndispatched.
 */
package unnamed

public class StateSwitchFlow(val kind: Int) : FlowCollector {
  var delegate: Any? = null
  var owner: Any? = null
  var source: Any? = null

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val boolean = value as Boolean
        val wrappedState = owner as WrappedState
        (delegate as MutableStateHolder).value =
          if (boolean) {
            ((source as StateFlowRef).value as (Any?, Any?) -> Any?).invoke(
              wrappedState.currentState,
              wrappedState.targetState.value
            ) as Boolean
          } else {
            // A false value writes false without calling the function; true writes the function's
            // result on the owner's current and target state.
            false
          }
      }
      1 -> {
        // Once a value got past the predicate, later values are forwarded unchecked.
        if ((delegate as BooleanRef).element) {
          (owner as FlowCollector).emit(value)
          return
        }
        if ((source as SuspendPredicate).invoke(value)) return
        (delegate as BooleanRef).element = true
        (owner as FlowCollector).emit(value)
      }
      else -> {
        withContextUndispatched(
          delegate as CoroutineContext,
          value,
          owner,
          source as EmitReference
        )
      }
    }
  }
}
