/*
 * Shared converters and spring factory, plus helpers that build a state holder node and run a
 * frame callback on a spec to read its value at the result.
 */
package unnamed

import java.lang.invoke.VarHandle

val floatConverter = FloatConverter()

val springSpec = SpringSpecFactory(1)

val intConverter = IntConverter(1)

fun createStateHolder(
    source: StateSource,
    value: StateValue,
    flag1: Boolean,
    flag2: Boolean,
    listener: StateListener): ModifierChain {
    val holder = StateHolder2()
    holder.source = source; holder.value = value; holder.flag1 = flag1; holder.flag2 = flag2; holder.listener = listener
    // Orders the field writes before the holder is published to another thread, so a reader never
    // sees it partly filled.
    VarHandle.storeStoreFence()
    return holder
}

suspend fun awaitFrameNanos(spec: AnimationSpec, value: Long): AnimationVector {
    val result = FloatRef(); spec.mutate(DefaultDispatcher.Default, FrameCallback(spec, value, result))
    return spec.valueAt(result.value)
}
