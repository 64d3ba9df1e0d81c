package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * Applies measure results to observable scroll state and keeps prefetch bookkeeping in step with
 * what was measured.
 */
abstract class ScrollStateBase : ScrollableStateBase {
    lateinit var scrollTrigger: TriggerState
    lateinit var canScrollForwardState: MutableState
    lateinit var canScrollBackwardState: MutableState
    lateinit var dragState: MutableState
    lateinit var flingState: MutableState
    var hasPendingResult: Boolean = false
    lateinit var pendingMeasure: MeasureResult
    lateinit var scrollPositionState: MutableState
    lateinit var layoutInfoState: LayoutInfoState
    var scrollOffsetAmount: Int = 0

    @get:Override
    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    @get:Override
    override val canScrollForward: Boolean
        get() = canScrollForwardState.value as Boolean

    suspend fun animateToItem(index: Int, spec: Spec) {
        val layoutInfoState = layoutInfoState
        // Nothing to animate when the target is already settled at zero offset fraction, or when
        // there are no items.
        if ((index == layoutInfoState.currentIndex.value && layoutInfoState.offsetFraction.value == 0.0f) || getItemCount() == 0) {
            return
        }
        // Waits only while no layout has been applied yet, so a scroll never starts against the
        // EMPTY result.
        awaitScrollPending()
        this.scroll(DispatchType.Default, ScrollToItemAction(this, coerceIndex(index), 0.0f * getViewportEndOffset(), spec, null))
    }

    var lastIndex: Int = 0
    var viewportStartOffsetPacked: Long = 0
    var maxScrollDistance: Long = 0

    var dispatchedDelta: Float = 0f
    var pendingDelta: Float = 0f

    lateinit var scrollableState: ScrollableState
    var isLookingAhead: Boolean = false
    lateinit var layoutInfoHolder: MutableState
    lateinit var measureScope: MeasureScope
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
     * When z is false and an earlier call set hasPendingResult, b is only stored in pendingMeasure
     * and no state changes. With z1 set, only the offset fraction is applied and index, key and
     * prefetch bookkeeping are left alone.
     */
    fun applyMeasureResult(b: MeasureResult, z: Boolean, z1: Boolean) {
        val t = remeasureHelper
        val l = isLookingAhead
        val s = scrollDispatcher
        val a = b.visibleItems
        val s2 = b.firstVisibleOffset
        val i = b.firstVisibleItem
        val j = b.currentItem
        val k = b.currentOffsetFraction

        s.visibleItemCount = a.size
        // For example, pageSize 300 and pageSpacing 16 give 316.
        consumedDelta = b.pageSize + b.pageSpacing
        if (!z && hasPendingResult) {
            pendingMeasure = b
            return
        }
        if (z) {
            hasPendingResult = true
        }
        val d = layoutInfoState
        val z2: Boolean
        if (z1) {
            d.offsetFraction.value = k
            z2 = true
        } else {
            d.lastKnownKey = if (j != null) j.key else null
            // An empty first result leaves the index untouched. Once initialized, a null current
            // item sets index 0.
            if (d.initialized || !a.isEmpty()) {
                d.initialized = true
                val a1 = j?.index ?: 0
                d.currentIndex.value = a1
                d.nearestRange.update(a1)
                d.offsetFraction.value = k
            }
            if (l) {
                val o = t.snapshot
                val e = t.keyInfos
                o.result = b
                o.scope = t.scope
                val a1 = t.config
                val g = t.previousItemCount

                // A previousItemCount of -1 means no earlier pass. A changed count marks the
                // bookkeeping dirty and clamps the tracked index range.
                if (g != -1 && g != o.itemCount()) {
                    t.dirty = true
                    if (o.isMeasured()) {
                        t.minIndex = max(t.minIndex, 0)
                        // With no visible items i1 stays -1 and maxIndex is not clamped.
                        val i1 = if (o.measureResult().visibleItems.isEmpty()) -1 else o.itemCount() - 1

                        if (i1 != -1) {
                            t.maxIndex = min(t.maxIndex, i1)
                        }
                        // A non-positive lastDelta invalidates from the last visible index to the
                        // end; a positive one from 0 to the first visible index.
                        if (t.lastDelta <= 0.0f) {
                            t.invalidateRange(o.lastVisibleIndex(), t.itemCount - 1)
                        } else {
                            t.invalidateRange(0, o.firstVisibleIndex())
                        }
                    }
                }

                t.itemCount = o.itemCount()
                if (o.isMeasured()) {
                    val size = o.measureResult().extraItemsBefore.size
                    val i1 = o.measureResult().visibleItems.size + size
                    val i2 = o.measureResult().extraItemsAfter.size + i1
                    // Walks extraItemsBefore, visibleItems and extraItemsAfter as one list. With 2
                    // before, 5 visible and 1 after, i3 runs 0..7 and i3 = 6 maps to
                    // visibleItems[4].
                    for (i3 in 0 until i2) {
                        val size1 = o.measureResult().extraItemsBefore.size
                        val size2 = o.measureResult().visibleItems.size
                        val a2 = when {
                            i3 < size1 -> (o.measureResult().extraItemsBefore[i3]).index
                            i3 < size1 + size2 -> (o.measureResult().visibleItems[i3 - size1]).index
                            i3 >= size1 + size2 -> (o.measureResult().extraItemsAfter[i3 - size1 - size2]).index
                            else -> -1
                        }
                        val size3 = o.measureResult().extraItemsBefore.size
                        val size4 = o.measureResult().visibleItems.size
                        val d1 = when {
                            i3 < size3 -> (o.measureResult().extraItemsBefore[i3]).key
                            i3 < size3 + size4 -> (o.measureResult().visibleItems[i3 - size3]).key
                            i3 >= size3 + size4 -> (o.measureResult().extraItemsAfter[i3 - size3 - size4]).key
                            else -> ItemKeyInfo.EMPTY_KEY
                        }
                        val b1 = o.measureResult().pageSize
                        if (a2 != -1) {
                            // An entry whose stored size or key differs from this pass marks the
                            // state dirty.
                            if (e.contains(a2)) {
                                val o1 = e.get(a2) as ItemKeyInfo
                                val b2 = o1.size
                                val o2 = e.get(a2) as ItemKeyInfo
                                val a3 = o2.key
                                if (b2 != b1 || a3 != d1) {
                                    t.dirty = true
                                }
                            }
                            var nf1 = e.get(a2) as ItemKeyInfo?
                            if (nf1 != null) {
                                nf1.size = b1
                                nf1.key = d1
                            } else {
                                nf1 = ItemKeyInfo()
                                nf1.key = d1
                                nf1.size = b1
                            }

                            e.set(a2, nf1)
                            // The tracked range widens to include every index measured in this
                            // pass.
                            t.minIndex = min(t.minIndex, a2)
                            t.maxIndex = max(t.maxIndex, a2)
                            // Prefetch handles queued for an index measured in this pass are
                            // cancelled.
                            val list = t.handles.get(a2) as List<PrefetchHandle>?
                            if (list != null) {
                                for (i4 in list.indices) {
                                    list[i4].cancel()
                                }
                            }
                        }
                    }
                    z2 = true
                    // Dirty state triggers one update and is then cleared.
                    if (t.dirty) {
                        val z3 = t.lastDelta <= 0.0f
                        if (o.isMeasured()) {
                            MathUtils.validate(o.measureResult())
                            // Header extent counts only when the result has a header item.
                            val i4 = if (o.measureResult().headerItem != null) (a1.spec as ItemSpec).extent else 0
                            val i5 = o.firstVisibleIndex()
                            val l2 = o.lastVisibleIndex()
                            val p = o.crossAxisSize()
                            t.update(o, i5, l2, i4, o.mainAxisSize(), p, 0.0f, z3)
                        }
                        t.dirty = false
                    }
                } else {
                    z2 = true
                    t.reset()
                }
                // Recorded for the count comparison on the next pass.
                t.previousItemCount = o.itemCount()
            } else {
                z2 = true
            }
        }
        layoutInfoHolder.value = b
        val m = b.canScrollForward
        canScrollForwardState.value = m
        // z2 is true on every path reaching here. Backward scrolling is therefore reported unless
        // the first visible item is index 0 (or absent) at offset 0.
        val z3 = if ((i?.index ?: 0) == 0 && s2 == 0) false else z2
        canScrollBackwardState.value = z3
        if (i != null) {
            this.scrollOffsetAmount = i.index
        }
        this.lastIndex = s2

        val ij = Tracing.current()
        val r = ij?.readObserver()
        val ij2 = Tracing.begin(ij)

        if (l) {
            try {
                // Only a pending delta above 0.5 in magnitude is forwarded. Vertical layouts read
                // the low 32 bits of the packed offset and horizontal layouts the high 32 bits.
                if (b.lastVisibleIndex < getItemCount() && !(abs(this.pendingDelta) <= 0.5f)) {
                    val j1 = this.pendingDelta
                    // The delta must point against the current scroll offset on the layout's axis
                    if ((if (getLayoutInfo().orientation == ScrollOrientation.Vertical)
                            sign(j1) == sign(-Float.fromBits((getScrollOffsetPacked() and 0xFFFFFFFF).toInt()))
                        else
                            sign(j1) == sign(-Float.fromBits((getScrollOffsetPacked() shr 32).toInt()))) || hasZeroScrollOffset()
                    ) {
                        t.onScroll(this.pendingDelta, b)
                    }
                }
            } catch (e: Throwable) {
                // The trace is ended before rethrowing so the begin/end pair stays balanced.
                Tracing.end(ij, ij2, r)
                throw e
            }
        }
        Tracing.end(ij, ij2, r)
        this.viewportStartOffsetPacked = ScrollCalculator.calculate(b, getItemCount())
        getItemCount()
        // Main-axis viewport extent: high 32 bits for horizontal, low 32 bits for vertical.
        val i1 = (if (b.orientation == ScrollOrientation.Horizontal) b.viewportSize() shr 32 else b.viewportSize() and 0xFFFFFFFF).toInt()
        val l3 = MathUtils.clamp(0, 0, i1).toLong()
        val g = this.viewportStartOffsetPacked
        this.maxScrollDistance = if (l3 > g) g else l3
    }

    suspend fun awaitScrollPending() {
        if (layoutInfoHolder.value === ScrollCalculator.EMPTY) {
            prefetchController.await()
        }
    }

    /**
     * With 10 items, 15 becomes 9 and -3 becomes 0. With no items the result is always 0.
     */
    fun coerceIndex(i: Int): Int {
        return if (getItemCount() > 0) MathUtils.clamp(i, 0, getItemCount() - 1) else 0
    }

    abstract fun getItemCount(): Int

    fun getLayoutInfo(): MeasureResult {
        return layoutInfoHolder.value as MeasureResult
    }

    /**
     * pageSize plus pageSpacing, e.g. 300 + 16 = 316.
     */
    fun getViewportEndOffset(): Int {
        val m = getViewportStartOffset()
        return m + (layoutInfoHolder.value as MeasureResult).pageSpacing
    }

    fun getViewportStartOffset(): Int {
        return (layoutInfoHolder.value as MeasureResult).pageSize
    }

    /**
     * Two float bit patterns, one in the high 32 bits and one in the low 32 bits.
     */
    fun getScrollOffsetPacked(): Long {
        return (scrollPositionState.value as Drag).packedValue
    }

    // Both components are truncated to whole pixels before the zero check
    fun hasZeroScrollOffset(): Boolean {
        return Float.fromBits((getScrollOffsetPacked() shr 32).toInt()).toInt() == 0 && Float.fromBits((getScrollOffsetPacked() and 0xFFFFFFFF).toInt()).toInt() == 0
    }

    /**
     * Resets remeasureHelper only when index or fraction actually changes. With z set, any active
     * monitor remeasures directly; otherwise scrollTrigger is fired.
     */
    fun snapTo(i: Int, f: Float, z: Boolean) {
        val d = layoutInfoState
        val b = d.currentIndex
        val c = d.offsetFraction

        if (b.value.toInt() != i || c.value != f) {
            remeasureHelper.reset()
        }
        d.currentIndex.value = i
        d.nearestRange.update(i)
        c.value = f
        d.lastKnownKey = null
        if (z) {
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
            // i is passed on as a target item index, not a relative distance.
            b.animateToItem(i, Animations.zero(0.0f, 0.0f, null, 7))
        }

        @JvmStatic
        suspend fun doScroll(g: ScrollStateBase, h: DispatchType, v: SuspendAction) {
            g.awaitScrollPending()
            // The starting index is recorded only when no scroll is already running, so nested
            // scrolls keep the outer value.
            if (!g.scrollableState.isScrollInProgress) {
                val g1 = g.layoutInfoState.currentIndex.value
                g.itemIndexState.value = g1
            }

            g.scrollableState.scroll(h, v)
            // Reached only when the scroll returns normally; a thrown scroll leaves the value as
            // it was.
            g.mutatorMutex.value = -1
        }
    }
}
