/*
 * One class stands in for several small behaviours, selected by the integer tag:
 * it compares values, runs a list task on a background dispatcher, clears a record and names
 * itself. equivalent and toString branch on the tag, while computeSuspend, clearRecord and
 * neverEquivalent ignore it. The companion object creates shared instances, alignment bias
 * constants and other tagged objects once, when it is first initialised.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EqualityPolicy(val tag: Int) : ValuePolicy, ListProcessor, RecordCleaner {

    /**
     * Tag 16 never matches and tag 22 matches only the same reference. Every other tag, 28 and 29
     * included, uses equals, where two nulls count as equal and a null a never equals a non-null
     * b.
     */
    fun equivalent(a: Any?, b: Any?): Boolean = when (tag) {
        16 -> false
        22 -> a === b
        else -> a?.equals(b) ?: (b == null)
    }

    fun computeSuspend(list: ArrayList<*>, completion: BaseContinuation): Any? {
        // A PolicyContinuation with its sign bit set is being resumed, so the bit is removed and
        // its saved label and result are reused. Anything else gets a new continuation wrapping
        // completion.
        val continuation = if (completion is PolicyContinuation && (completion.label and Integer.MIN_VALUE) != 0) {
            completion.also { it.label -= Integer.MIN_VALUE }
        } else PolicyContinuation(this, completion)
        var result = continuation.result
        when (continuation.label) {
            0 -> {
                NullChecks.throwOnFailure(result)
                val defaultDispatcher = TaskDispatchers.defaultDispatcher
                val dispatcher = BackgroundDispatcher.shared
                val task = ListTask(list, null, 6)
                continuation.label = 1
                // Runs ListTask over list under BackgroundDispatcher.shared and suspends until it
                // produces a ListResult.
                result = CoroutineBuilders.withContext(dispatcher, task, continuation)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> NullChecks.throwOnFailure(result)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Both the direct path and the resumed path end here, unwrapping the ListResult.
        return (result as ListResult).value
    }

    override fun clearRecord(record: MapHolder) = record.clear()

    /**
     * Returns false for every tag, unlike equivalent.
     */
    override fun neverEquivalent(a: Any?, b: Any?): Boolean = false

    /**
     * Tags without a case fall back to the default Object text.
     */
    override fun toString(): String = when (tag) {
        16 -> "NeverEqualPolicy"
        22 -> "ReferentialEqualityPolicy"
        28 -> "Start"
        29 -> "StructuralEqualityPolicy"
        else -> super.toString()
    }

    companion object {
        /**
         * Bias values run from -1 to 1, with the first value horizontal and the second vertical:
         * topEnd is (1, -1) and bottomStart is (-1, 1).
         */
        @JvmField val topStart = Bias2D(-1.0f, -1.0f)
        @JvmField val topCenter = Bias2D(0.0f, -1.0f)
        @JvmField val topEnd = Bias2D(1.0f, -1.0f)
        @JvmField val centerStart = Bias2D(-1.0f, 0.0f)
        @JvmField val center = Bias2D(0.0f, 0.0f)
        @JvmField val centerEnd = Bias2D(1.0f, 0.0f)
        @JvmField val bottomStart = Bias2D(-1.0f, 1.0f)
        @JvmField val bottomCenter = Bias2D(0.0f, 1.0f)
        @JvmField val bottomEnd = Bias2D(1.0f, 1.0f)
        @JvmField val horizontalStart = HorizontalBias(-1.0f)
        @JvmField val horizontalCenter = HorizontalBias(0.0f)
        @JvmField val horizontalEnd = HorizontalBias(1.0f)
        @JvmField val verticalTop = VerticalBias(-1.0f)
        @JvmField val verticalCenter = VerticalBias(0.0f)
        @JvmField val verticalBottom = VerticalBias(1.0f)
        @JvmField val functionTag4 = TaggedFunction(4)
        @JvmField val policyTag2 = EqualityPolicy(2)
        @JvmField val lambdaTag19 = TaggedLambda(19)
        @JvmField val lambdaTag20 = TaggedLambda(20)
        @JvmField val lambdaTag21 = TaggedLambda(21)
        @JvmField val lambdaTag22 = TaggedLambda(22)
        @JvmField val callbackTag8 = TaggedCallback(8)
        @JvmField val policyTag3 = EqualityPolicy(3)
        @JvmField val policyTag4 = EqualityPolicy(4)
        @JvmField val policyTag5 = EqualityPolicy(5)
        @JvmField val policyTag6 = EqualityPolicy(6)
        @JvmField val policyTag7 = EqualityPolicy(7)
        /**
         * A rectangle with all four values set to NaN.
         */
        @JvmField val nanRect = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val policyTag9 = EqualityPolicy(9)
        @JvmField val policyTag10 = EqualityPolicy(10)
        @JvmField val policyTag11 = EqualityPolicy(11)
        @JvmField val sharedDefaults = SharedDefaults()
        @JvmField val policyTag13 = EqualityPolicy(13)
        @JvmField val policyTag14 = EqualityPolicy(14)
        @JvmField val policyTag15 = EqualityPolicy(15)
        @JvmField val neverEqualPolicy = EqualityPolicy(16)
        @JvmField val policyTag17 = EqualityPolicy(17)
        @JvmField val policyTag18 = EqualityPolicy(18)
        @JvmField val policyTag19 = EqualityPolicy(19)
        @JvmField val policyTag20 = EqualityPolicy(20)
        @JvmField val policyTag21 = EqualityPolicy(21)
        @JvmField val referentialEqualityPolicy = EqualityPolicy(22)
        @JvmField val policyTag23 = EqualityPolicy(23)
        @JvmField val policyTag24 = EqualityPolicy(24)
        @JvmField val policyTag25 = EqualityPolicy(25)
        @JvmField val policyTag26 = EqualityPolicy(26)
        @JvmField val functionTag27 = TaggedFunction(27)
        @JvmField val functionTag28 = TaggedFunction(28)
        @JvmField val functionTag29 = TaggedFunction(29)
        @JvmField val intHolder = IntHolder(0)
        @JvmField val start = EqualityPolicy(28)
        @JvmField val structuralEqualityPolicy = EqualityPolicy(29)
    }
}
