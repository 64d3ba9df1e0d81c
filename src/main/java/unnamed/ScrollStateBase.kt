/*
 * Holds the scroll state of a list measured in pages of pageSize plus pageSpacing.
 * applyMeasureResult takes each MeasureResult and updates several things: the index and offset
 * fraction in layoutInfoState, the can-scroll flags, the first visible item and, when
 * isLookingAhead is set, the per-item key and size records and prefetch handles in
 * remeasureHelper. Scrolls go through doScroll. It waits for a first layout, records the starting
 * index when no scroll is running and then hands the block to scrollableState. snapTo writes index
 * and fraction directly and then either remeasures the active monitor or fires scrollTrigger.
 * Every lateinit field must be assigned before these run.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

abstract class ScrollStateBase : ScrollableStateBase {
    /**
     * snapTo writes Unit here when no remeasure is requested.
     */
    lateinit var scrollTrigger: TriggerState
    /**
     * This and canScrollBackwardState are rewritten near the end of each applyMeasureResult that
     * is not parked as pending.
     */
    lateinit var canScrollForwardState: MutableState
    lateinit var canScrollBackwardState: MutableState
    lateinit var dragState: MutableState
    lateinit var flingState: MutableState
    /**
     * Set by a lookahead pass. While it is set, later non-lookahead results are only stored in
     * pendingMeasure and change nothing else.
     */
    var hasPendingResult: Boolean = false
    lateinit var pendingMeasure: MeasureResult
    /**
     * Holds a Drag whose packed value carries the two scroll offset components as float bits.
     */
    lateinit var scrollPositionState: MutableState
    lateinit var layoutInfoState: LayoutInfoState
    /**
     * Keeps the last non-null first visible index, so a result without a first item leaves it
     * unchanged.
     */
    var firstVisibleItemIndex: Int = 0

    @get:Override
    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    @get:Override
    override val canScrollForward: Boolean
        get() = canScrollForwardState.value as Boolean

    suspend fun animateToItem(index: Int, spec: Spec) {
        val layoutInfoState = layoutInfoState
        // Nothing happens when the list is already at index with a zero fraction, or when the list
        // has no items.
        if ((index == layoutInfoState.currentIndex.value && layoutInfoState.offsetFraction.value == 0.0f) || getItemCount() == 0) {
            return
        }
        awaitScrollPending()
        // The index is coerced into range first. The offset argument is getViewportEndOffset
        // multiplied by 0.0f.
        this.scroll(DispatchType.Default, ScrollToItemAction(this, coerceIndex(index), 0.0f * getViewportEndOffset(), spec, null))
    }

    var firstVisibleItemOffset: Int = 0
    var viewportStartOffsetPacked: Long = 0
    /**
     * Set at the end of applyMeasureResult to the smaller of clampedExtent and
     * viewportStartOffsetPacked.
     */
    var maxScrollDistance: Long = 0

    var dispatchedDelta: Float = 0f
    /**
     * Read after a measure while isLookingAhead is set. A magnitude above 0.5 can then be passed
     * to helper.onScroll.
     */
    var pendingDelta: Float = 0f

    lateinit var scrollableState: ScrollableState
    var isLookingAhead: Boolean = false
    lateinit var layoutInfoHolder: MutableState
    lateinit var measureScope: MeasureScope
    /**
     * Overwritten by each measure with pageSize + pageSpacing, for example 300 + 16 = 316.
     */
    var consumedDelta: Int = 0
    lateinit var measureResult: MeasureResultHolder
    lateinit var mutatorMutex: CounterState
    lateinit var itemIndexState: CounterState
    lateinit var scrollDispatcher: ScrollDispatcher
    lateinit var remeasureHelper: RemeasureHelper
    lateinit var density: Density
    lateinit var prefetchController: PrefetchController
    lateinit var activeMutation: MutableState
    lateinit var layoutOverrides: LayoutOverrides
    lateinit var flingBehavior: FlingBehavior
    lateinit var scrollPosition: TriggerState

    /**
     * When lookaheadPass is false and an earlier call set hasPendingResult, result is only stored in pendingMeasure
     * and no state changes. With sameItems set, only the offset fraction is applied and index, key and
     * prefetch bookkeeping are left alone.
     */
    fun applyMeasureResult(result: MeasureResult, lookaheadPass: Boolean, sameItems: Boolean) {
        val helper = remeasureHelper
        val lookingAhead = isLookingAhead
        val dispatcher = scrollDispatcher
        val visibleItems = result.visibleItems
        val firstOffset = result.firstVisibleOffset
        val firstItem = result.firstVisibleItem
        val currentItem = result.currentItem
        val fraction = result.currentOffsetFraction

        // These two writes come before the pending check, so even a result that is only parked
        // updates them.
        dispatcher.visibleItemCount = visibleItems.size
        consumedDelta = result.pageSize + result.pageSpacing
        // A normal pass that arrives after a lookahead pass stops here and leaves the lookahead
        // values in place.
        if (!lookaheadPass && hasPendingResult) {
            pendingMeasure = result
            return
        }
        if (lookaheadPass) {
            hasPendingResult = true
        }
        val positionState = layoutInfoState
        val backwardPossible: Boolean
        // When sameItems is set, only the fraction changes. Index, key and remeasureHelper are not
        // touched.
        if (sameItems) {
            positionState.offsetFraction.value = fraction
            backwardPossible = true
        } else {
            positionState.lastKnownKey = if (currentItem != null) currentItem.key else null
            // Until a result with visible items arrives, empty results leave currentIndex alone.
            // After that, an empty result writes index 0, because a null currentItem maps to 0.
            if (positionState.initialized || !visibleItems.isEmpty()) {
                positionState.initialized = true
                val currentIndex = currentItem?.index ?: 0
                positionState.currentIndex.value = currentIndex
                positionState.nearestRange.update(currentIndex)
                positionState.offsetFraction.value = fraction
            }
            if (lookingAhead) {
                val snapshot = helper.snapshot
                val keyInfos = helper.keyInfos
                snapshot.result = result
                snapshot.scope = helper.scope
                val config = helper.config
                val previousCount = helper.previousItemCount

                // A previousCount of -1 means no count has been recorded yet. Otherwise a change
                // in item count marks the helper dirty and pulls minIndex and maxIndex back inside
                // the new bounds.
                if (previousCount != -1 && previousCount != snapshot.itemCount()) {
                    helper.dirty = true
                    if (snapshot.isMeasured()) {
                        helper.minIndex = max(helper.minIndex, 0)
                        // With no visible items lastItemIndex stays -1 and maxIndex is not clamped.
                        val lastItemIndex = if (snapshot.measureResult().visibleItems.isEmpty()) -1 else snapshot.itemCount() - 1

                        if (lastItemIndex != -1) {
                            helper.maxIndex = min(helper.maxIndex, lastItemIndex)
                        }
                        // If lastDelta is zero or negative, the range from the last visible index
                        // to the end is invalidated. If it is positive, the range from 0 to the
                        // first visible index is.
                        if (helper.lastDelta <= 0.0f) {
                            helper.invalidateRange(snapshot.lastVisibleIndex(), helper.itemCount - 1)
                        } else {
                            helper.invalidateRange(0, snapshot.firstVisibleIndex())
                        }
                    }
                }

                // itemCount is refreshed before the item walk, while previousItemCount is only
                // updated once the whole branch has run.
                helper.itemCount = snapshot.itemCount()
                if (snapshot.isMeasured()) {
                    val size = snapshot.measureResult().extraItemsBefore.size
                    val visibleEnd = snapshot.measureResult().visibleItems.size + size
                    val total = snapshot.measureResult().extraItemsAfter.size + visibleEnd
                    // Walks extraItemsBefore, visibleItems and extraItemsAfter as one list. With 2
                    // before, 5 visible and 1 after, position runs 0..7 and position = 6 maps to
                    // visibleItems[4].
                    for (position in 0 until total) {
                        val size1 = snapshot.measureResult().extraItemsBefore.size
                        val size2 = snapshot.measureResult().visibleItems.size
                        val itemIndex = when {
                            position < size1 -> (snapshot.measureResult().extraItemsBefore[position]).index
                            position < size1 + size2 -> (snapshot.measureResult().visibleItems[position - size1]).index
                            position >= size1 + size2 -> (snapshot.measureResult().extraItemsAfter[position - size1 - size2]).index
                            else -> -1
                        }
                        val size3 = snapshot.measureResult().extraItemsBefore.size
                        val size4 = snapshot.measureResult().visibleItems.size
                        val itemKey = when {
                            position < size3 -> (snapshot.measureResult().extraItemsBefore[position]).key
                            position < size3 + size4 -> (snapshot.measureResult().visibleItems[position - size3]).key
                            position >= size3 + size4 -> (snapshot.measureResult().extraItemsAfter[position - size3 - size4]).key
                            else -> ItemKeyInfo.EMPTY_KEY
                        }
                        val pageSize = snapshot.measureResult().pageSize
                        // For an index already in keyInfos, a stored size or key that differs
                        // marks the helper dirty. For example, a stored size of 300 with a new
                        // pageSize of 320 does. Every item is recorded with the same size,
                        // pageSize.
                        if (itemIndex != -1) {
                            if (keyInfos.contains(itemIndex)) {
                                val sizeEntry = keyInfos.get(itemIndex) as ItemKeyInfo
                                val storedSize = sizeEntry.size
                                val keyEntry = keyInfos.get(itemIndex) as ItemKeyInfo
                                val storedKey = keyEntry.key
                                if (storedSize != pageSize || storedKey != itemKey) {
                                    helper.dirty = true
                                }
                            }
                            // An existing entry is updated in place; otherwise a new one is
                            // created. In both cases it is stored back under the index.
                            var entry = keyInfos.get(itemIndex) as ItemKeyInfo?
                            if (entry != null) {
                                entry.size = pageSize
                                entry.key = itemKey
                            } else {
                                entry = ItemKeyInfo()
                                entry.key = itemKey
                                entry.size = pageSize
                            }

                            keyInfos.set(itemIndex, entry)
                            // minIndex and maxIndex widen so that they cover every index seen in
                            // the walk.
                            helper.minIndex = min(helper.minIndex, itemIndex)
                            helper.maxIndex = max(helper.maxIndex, itemIndex)
                            // Any prefetch handles registered for an index that is now part of the
                            // measured layout are cancelled.
                            val list = helper.handles.get(itemIndex) as List<PrefetchHandle>?
                            if (list != null) {
                                for (index in list.indices) {
                                    list[index].cancel()
                                }
                            }
                        }
                    }
                    backwardPossible = true
                    // While dirty, helper.update is called once. It gets the visible range, a
                    // header extent (the ItemSpec extent when a header item exists, else 0), the
                    // main and cross axis sizes and whether lastDelta was zero or negative. dirty
                    // is then cleared, even when the snapshot was not measured.
                    if (helper.dirty) {
                        val scrolledBack = helper.lastDelta <= 0.0f
                        if (snapshot.isMeasured()) {
                            MathUtils.validate(snapshot.measureResult())
                            val headerExtent = if (snapshot.measureResult().headerItem != null) (config.spec as ItemSpec).extent else 0
                            val firstVisible = snapshot.firstVisibleIndex()
                            val lastVisible = snapshot.lastVisibleIndex()
                            val crossAxis = snapshot.crossAxisSize()
                            helper.update(snapshot, firstVisible, lastVisible, headerExtent, snapshot.mainAxisSize(), crossAxis, 0.0f, scrolledBack)
                        }
                        helper.dirty = false
                    }
                } else {
                    // Without a measured snapshot, the helper is reset instead of walked.
                    backwardPossible = true
                    helper.reset()
                }
                // This count is compared with the next snapshot's count to detect a change in item
                // count.
                helper.previousItemCount = snapshot.itemCount()
            } else {
                backwardPossible = true
            }
        }
        layoutInfoHolder.value = result
        val canForward = result.canScrollForward
        canScrollForwardState.value = canForward
        // backwardPossible is true on every path reaching here. Backward scrolling is therefore reported unless
        // the first visible item is index 0 (or absent) at offset 0.
        val backward = if ((firstItem?.index ?: 0) == 0 && firstOffset == 0) false else backwardPossible
        canScrollBackwardState.value = backward
        if (firstItem != null) {
            this.firstVisibleItemIndex = firstItem.index
        }
        this.firstVisibleItemOffset = firstOffset

        // The trace opened here is ended on both paths. The catch ends it before rethrowing, so a
        // failing onScroll does not leave it open.
        val trace = Tracing.current()
        val readObserver = trace?.readObserver()
        val previousTrace = Tracing.begin(trace)

        if (lookingAhead) {
            try {
                // The check runs only when the last visible index is below the item count and the
                // pending delta is larger than 0.5 in magnitude.
                if (result.lastVisibleIndex < getItemCount() && !(abs(this.pendingDelta) <= 0.5f)) {
                    val delta = this.pendingDelta
                    // The delta must point against the current scroll offset on the layout's axis
                    if ((if (getLayoutInfo().orientation == ScrollOrientation.Vertical)
                            sign(delta) == sign(-Float.fromBits((getScrollOffsetPacked() and 0xFFFFFFFF).toInt()))
                        else
                            sign(delta) == sign(-Float.fromBits((getScrollOffsetPacked() shr 32).toInt()))) || hasZeroScrollOffset()
                    ) {
                        // The packed offset keeps the horizontal component in its high 32 bits and
                        // the vertical one in its low 32 bits. For example, a delta of 5 with a
                        // vertical offset of -3 passes, because sign(5) equals sign(3). A zero
                        // offset passes for any delta.
                        helper.onScroll(this.pendingDelta, result)
                    }
                }
            } catch (e: Throwable) {
                Tracing.end(trace, previousTrace, readObserver)
                throw e
            }
        }
        Tracing.end(trace, previousTrace, readObserver)
        this.viewportStartOffsetPacked = ScrollCalculator.calculate(result, getItemCount())
        getItemCount()
        // The main-axis viewport extent is taken from the high 32 bits of viewportSize when
        // horizontal and from the low 32 bits otherwise.
        val viewportExtent = (if (result.orientation == ScrollOrientation.Horizontal) result.viewportSize() shr 32 else result.viewportSize() and 0xFFFFFFFF).toInt()
        val clampedExtent = MathUtils.clamp(0, 0, viewportExtent).toLong()
        val startOffset = this.viewportStartOffsetPacked
        // The smaller of the two values is kept.
        this.maxScrollDistance = if (clampedExtent > startOffset) startOffset else clampedExtent
    }

    suspend fun awaitScrollPending() {
        // It waits only while the holder is still the very ScrollCalculator.EMPTY instance. This
        // is checked by identity, not equality.
        if (layoutInfoHolder.value === ScrollCalculator.EMPTY) {
            prefetchController.await()
        }
    }

    fun coerceIndex(index: Int): Int {
        // An empty list maps every index to 0. Otherwise the index is clamped into 0 to count
        // minus 1, so with 10 items, 12 becomes 9 and -3 becomes 0.
        return if (getItemCount() > 0) MathUtils.clamp(index, 0, getItemCount() - 1) else 0
    }

    abstract fun getItemCount(): Int

    fun getLayoutInfo(): MeasureResult {
        return layoutInfoHolder.value as MeasureResult
    }

    /**
     * This returns pageSize + pageSpacing of the current layout, for example 300 + 16 = 316. The
     * start offset is pageSize alone.
     */
    fun getViewportEndOffset(): Int {
        val m = getViewportStartOffset()
        return m + (layoutInfoHolder.value as MeasureResult).pageSpacing
    }

    fun getViewportStartOffset(): Int {
        return (layoutInfoHolder.value as MeasureResult).pageSize
    }

    fun getScrollOffsetPacked(): Long {
        return (scrollPositionState.value as Drag).packedValue
    }

    // Both components are truncated to whole pixels before the zero check
    fun hasZeroScrollOffset(): Boolean {
        // The float bits are unpacked and then truncated toward zero. For example, offsets of 0.7
        // and -0.4 both become 0 and give true.
        return Float.fromBits((getScrollOffsetPacked() shr 32).toInt()).toInt() == 0 && Float.fromBits((getScrollOffsetPacked() and 0xFFFFFFFF).toInt()).toInt() == 0
    }

    /**
     * Resets remeasureHelper only when index or fraction actually changes. With remeasure set, any active
     * monitor remeasures directly; otherwise scrollTrigger is fired.
     */
    fun snapTo(index: Int, fraction: Float, remeasure: Boolean) {
        val positionState = layoutInfoState
        val currentIndex = positionState.currentIndex
        val offsetFraction = positionState.offsetFraction

        if (currentIndex.value.toInt() != index || offsetFraction.value != fraction) {
            remeasureHelper.reset()
        }
        // Index and fraction are written even when they are unchanged, and lastKnownKey is always
        // cleared.
        positionState.currentIndex.value = index
        positionState.nearestRange.update(index)
        offsetFraction.value = fraction
        positionState.lastKnownKey = null
        if (remeasure) {
            // When no monitor is active, the value is null and the remeasure branch does nothing.
            val value = activeMutation.value as Monitor?
            value?.remeasure()
        } else {
            scrollTrigger.value = Unit
        }
    }

    @Override
    override fun canScrollBackward(): Boolean {
        return canScrollBackwardState.value as Boolean
    }

    @Override
    override fun dispatchRawDelta(delta: Float): Float {
        return scrollableState.dispatchRawDelta(delta)
    }

    @Override
    override suspend fun scroll(scrollPriority: DispatchType, block: SuspendAction) {
        doScroll(this, scrollPriority, block)
    }

    companion object {
        @JvmStatic
        suspend fun scrollBy(b: ScrollStateBase, i: Int) {
            // This goes through animateToItem, so i is an item index and is coerced into range.
            // The spec comes from Animations.zero.
            b.animateToItem(i, Animations.zero(0.0f, 0.0f, null, 7))
        }

        @JvmStatic
        suspend fun doScroll(state: ScrollStateBase, priority: DispatchType, block: SuspendAction) {
            state.awaitScrollPending()
            // The starting index is recorded only when no scroll is already in progress. A scroll
            // started during another one keeps the index recorded by the earlier start.
            if (!state.scrollableState.isScrollInProgress) {
                val index = state.layoutInfoState.currentIndex.value
                state.itemIndexState.value = index
            }

            state.scrollableState.scroll(priority, block)
            // This runs only after scrollableState.scroll returns normally. An exception from
            // scroll skips the reset to -1.
            state.mutatorMutex.value = -1
        }
    }
}
