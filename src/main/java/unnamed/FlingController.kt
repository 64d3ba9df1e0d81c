/*
 * Displaces content along one axis by a stretch that grows with leftover scroll and fling input
 * and springs back when released. Scroll and fling callbacks first offer input to scrollBehavior
 * when useDecaySpec is set, then pass the axis remainder on: scroll deltas to applyDecayedDelta,
 * which accumulates them in velocity and derives the eased offset, and fling velocity to
 * launchFling. setOffset keeps a rounded copy and requests remeasure, and measure places the
 * content shifted by it. launchFling animates velocity to zero in animationJob and ends in
 * stopFling, and input never changes the stretch while that job runs: handlers either cancel it
 * first or skip the change.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sign

public class FlingController : ScrollEffect(),
  ScrollConnection,
  Observer,
  LayoutModifier {
  var density: Density? = null
  var layoutDirection: LayoutDirection? = null
  var useDecaySpec = false
  var vertical = false
  var scrollBehavior: ScrollBehavior? = null
  /**
   * Content extent along the scroll axis in pixels; velocity is clamped to plus or minus this and
   * the offset is scaled by it. It stays 0 until updateDensityAndDirection has run.
   */
  var maxVelocity = 0f
  var offset = 0f
  var roundedOffset = 0f
  var animationJob: Job? = null
  /**
   * Accumulated raw input rather than a speed: applyDecayedDelta derives offset from it, and its
   * sign gives the stretch direction.
   */
  var velocity = 0f
  /**
   * A stretch counts as active only while the absolute offset is above this.
   */
  var threshold = 0f
  var flingEnabled = false
  var scrollState: ScrollState? = null

  override fun startObserving() {
    updateDensityAndDirection()
    onAttach(ObservableScope(this, scrollBehavior))
  }

  override fun stopObserving() {
    flingEnabled = false
    stopFling()
  }

  override suspend fun performPreFling(available: Velocity): Velocity {
    val stretchThreshold = threshold
    if (!isAttached) return Velocity.Zero
    val isStretched = abs(offset) > stretchThreshold
    // flingState mirrors whether the stretch exceeds threshold and is written only when that
    // changes.
    if (flingState.value != isStretched) {
      flingState.value = isStretched
    }
    if (currentValueOf(LocalScrollOverride) != null) fail()
    animationJob?.cancel(null)
    var consumedByParent = Velocity.Zero
    if (useDecaySpec) {
      consumedByParent = scrollBehavior!!.dispatchPreFling(available)
    }
    val remaining = available - consumedByParent
    val delta = if (vertical) remaining.y else remaining.x
    // Without an active stretch no animation is launched and only the parent's share is reported
    // consumed.
    if (abs(offset) > stretchThreshold) {
      // A fling in the stretch direction is taken in full on the scroll axis.
      if (delta.sign == offset.sign) {
        launchFling(delta)
        return consumedByParent + if (vertical) Velocity(0f, remaining.y) else Velocity(remaining.x, 0f)
      }
      // A fling against the stretch only takes part of the velocity.
      launchFling(delta)
      return consumedByParent +
        if (vertical) Velocity(0f, remaining.y / 2.13333f) else Velocity(remaining.x / 2.13333f, 0f)
    }
    return consumedByParent
  }

  override suspend fun performPostFling(
    consumed: Velocity,
    available: Velocity
  ): Velocity {
    if (!isAttached) return Velocity.Zero
    val isFlinged = abs(offset) > threshold
    if (flingState.value != isFlinged) {
      flingState.value = isFlinged
    }
    if (currentValueOf(LocalScrollOverride) != null) fail()
    animationJob?.cancel(null)
    var consumedByParent = Velocity.Zero
    if (useDecaySpec) {
      consumedByParent = scrollBehavior!!.flingAndSettle(consumed, available)
    }
    val remaining = available - consumedByParent
    // The leftover velocity is damped before it drives the settle animation.
    val startingVelocity = (if (vertical) remaining.y else remaining.x) / 1.53333f
    // For example, a leftover 1533.33 on the axis starts the animation at 1000, and that 1000 is
    // reported as consumed.
    launchFling(startingVelocity)
    return consumedByParent +
      if (vertical) Velocity(0f, startingVelocity) else Velocity(startingVelocity, 0f)
  }

  override fun onScrollDelta(
    source: Int,
    available: Offset
  ): Offset {
    if (!isAttached) return Offset.Zero
    val isStretched = abs(offset) > threshold
    if (flingState.value != isStretched) {
      flingState.value = isStretched
    }
    if (currentValueOf(LocalScrollOverride) != null) fail()
    if (source == 1 && flingEnabled) {
      var preConsumed = Offset.Zero
      if (useDecaySpec) {
        preConsumed = scrollBehavior!!.dispatchPreScroll(source, available)
      }
      val remaining = available - preConsumed
      val delta = if (vertical) remaining.y else remaining.x
      if (delta != 0f) {
        if (animationJob?.isActive == true) updateVelocityFromOffset()
        animationJob?.cancel(null)
        if (!(abs(offset) <= threshold) && delta.sign != velocity.sign) {
          if (delta.sign == velocity.sign) {
            applyDecayedDelta(delta)
            return if (vertical) Offset(preConsumed.x, available.y) else Offset(available.x, preConsumed.y)
          }
          // Scrolling against the stretch first releases it, at most down to zero.
          val released = if (abs(velocity) <= abs(delta)) -velocity else delta
          // Example: velocity 50 and delta -80 release -50, end the stretch and leave -30 for the
          // content; with delta -20 the stretch shrinks to velocity 30 and -20 is consumed.
          if (abs(velocity) <= abs(delta)) {
            stopFling()
          } else {
            applyDecayedDelta(released)
          }
          return if (vertical) {
            Offset(preConsumed.x, preConsumed.y + released)
          } else {
            Offset(preConsumed.x + released, preConsumed.y)
          }
        }
      }
      return preConsumed
    }
    // Other sources, or a disabled fling, bypass the stretch and go straight to the parent
    // pre-scroll.
    return scrollBehavior!!.dispatchPreScroll(source, available)
  }

  override fun onPostScrollDelta(
    consumed: Offset,
    available: Offset,
    source: Int
  ): Offset {
    if (!isAttached) return Offset.Zero
    val isStretched = abs(offset) > threshold
    if (flingState.value != isStretched) {
      flingState.value = isStretched
    }
    if (currentValueOf(LocalScrollOverride) != null) fail()
    if (source == 1 && flingEnabled) {
      var postConsumed = Offset.Zero
      if (useDecaySpec) {
        postConsumed = scrollBehavior!!.dispatchPostScroll(consumed, available, source)
      }
      val remaining = available - postConsumed
      val delta = if (vertical) remaining.y else remaining.x
      val consumedDelta = if (vertical) consumed.y else consumed.x
      if (delta == 0f && consumedDelta == 0f) return postConsumed
      if (animationJob?.isActive == true) updateVelocityFromOffset()
      animationJob?.cancel(null)
      // Content scroll toward the stretch first shrinks it, then the leftover the parent did not
      // take grows it; the whole axis is then reported consumed.
      consumeFlingDelta(consumedDelta)
      applyDecayedDelta(delta)
      return if (vertical) Offset(postConsumed.x, available.y) else Offset(available.x, postConsumed.y)
    }
    val job = animationJob
    // Outside the handled path, content movement still eats into the stretch, but only while no
    // animation is running.
    if (job == null || !job.isActive) {
      consumeFlingDelta(if (vertical) consumed.y else consumed.x)
    }
    return scrollBehavior!!.dispatchPostScroll(consumed, available, source)
  }

  fun updateDensityAndDirection() {
    val currentDensity = currentValueOf(LocalDensity)
    val currentLayoutDirection = currentValueOf(LocalLayoutDirection)
    // maxVelocity is recomputed only when density or layout direction differs from the cached
    // value.
    if (currentDensity != density || currentLayoutDirection != layoutDirection) {
      density = currentDensity
      layoutDirection = currentLayoutDirection
      maxVelocity = if (vertical) {
        currentDensity.toPx((currentLayoutDirection as ContainerInfo).containerSize.height)
      } else {
        currentDensity.toPx((currentLayoutDirection as ContainerInfo).containerSize.width)
      }
    }
  }

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    updateDensityAndDirection()
    val placeable = measurable.measure(constraints)
    return layout(placeable.width, placeable.height, emptyMap()) {
      // Shifts the content by the rounded stretch along the scroll axis.
      val shift = roundedOffset.toInt()
      placeable.place(if (vertical) 0 else shift, if (vertical) shift else 0)
    }
  }

  /**
   * Read from LocalFlingState on each access; the callers here check isAttached before writing it.
   */
  val flingState: Monitor get() = currentValueOf(LocalFlingState)

  fun stopFling() {
    setOffset(0f)
    velocity = 0f
    if (isAttached) flingState.value = false
  }

  fun launchFling(velocity: Float) {
    // With the stretch within threshold and no velocity there is nothing to animate, so the state
    // is reset directly.
    if (abs(offset) <= threshold && velocity == 0f) {
      stopFling()
      return
    }
    animationJob?.cancel(null)
    // Each frame passes the step from the stored velocity to the animated value through
    // applyDecayedDelta, so velocity tracks the animation and offset follows it.
    animationJob = coroutineScope.launch {
      // Springs the stretch back to rest, starting from the release velocity.
      animate(this@FlingController.velocity, 0f, velocity) { value, _ ->
        applyDecayedDelta(value - this@FlingController.velocity)
      }
      stopFling()
    }
  }

  fun updateVelocityFromOffset() {
    val currentSign = offset.sign
    velocity =
      (constraintUnit(offset, maxVelocity) * currentSign)
  }

  fun consumeFlingDelta(delta: Float) {
    // Only an active, nonzero stretch is affected; a delta whose sign differs from velocity leaves
    // it alone.
    if (abs(offset) <= threshold) return
    if (delta == 0f) return
    if (velocity == 0f) updateVelocityFromOffset()
    if (delta.sign == velocity.sign) {
      // Example: velocity 40 and delta 10 reduce velocity to 30; a delta of 50 reaches past it and
      // clears the stretch.
      if (abs(velocity) <= abs(delta)) {
        stopFling()
        return
      }
      applyDecayedDelta(-delta)
    }
  }

  fun applyDecayedDelta(delta: Float) {
    if (delta == 0f) return
    velocity =
      (velocity + delta).coerceIn(
        -maxVelocity,
        maxVelocity
      )
    // Example with maxVelocity 300 and velocity 150: progress 0.5 gives 0.5 - 0.25 + 0.0417 =
    // 0.2917, so offset is 87.5; at progress 1 the offset peaks at maxVelocity / 3.
    val progress = min(abs(velocity) / maxVelocity, 1f)
    val decayedProgress = max(0f, min(progress, 1f)).toDouble()
    // Eased distance x - x^2 + x^3 / 3, scaled by the largest stretch.
    val easedProgress = decayedProgress - decayedProgress.pow(2.0)
    val distance = ((decayedProgress.pow(3.0) / 3.0 + easedProgress) * maxVelocity).toFloat()
    setOffset(velocity.sign * distance)
  }

  fun setOffset(value: Float) {
    if (offset != value) {
      offset = value
      // Remeasure is requested only when the whole-pixel value changes; for example, 3.2 to 3.4
      // keeps 3 and triggers nothing.
      val newRoundedValue = round(value)
      if (newRoundedValue != roundedOffset) {
        roundedOffset = newRoundedValue
        if (isAttached) requireLayoutNode().requestRemeasure(false)
      }
    }
  }
}
