/*
 * Supplies two preset spring specs and composable helpers that animate a Dp or float toward a
 * target, keeping their state across recompositions. animateDp and animateFloat pick default specs
 * and labels from bits in `defaults`, then hand off to animateImpl. animateImpl remembers, in a
 * fixed order, an override state, an AnimationLoop, a listener state, the spec state, an event
 * channel, an effect that sends the target into the channel, and a collector that drives the loop
 * from that channel. Because these slots are read positionally, reordering them would mismatch
 * every later slot. The result is the override when set, otherwise the loop's current value.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class AnimationDefaults {
    public static final Dispatcher2 snappySpring = Springs.spring(0.0F, 0.0F, null, 7);
    public static final Dispatcher2 bouncySpring;

    static {
        bouncySpring = Springs.spring(0.0F, 0.0F, DpValue.of(0.4F), 3);
        // Packs two raw float bit patterns into one long, the first in the high 32 bits, with the
        // low half masked so sign extension cannot spill into it; for example, 1.0F is 0x3F800000,
        // giving 0x3F8000003F800000. The boxed result is discarded.
        FloatPair.box((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
        FloatPoint.box((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
        // 4294967297L is (1L << 32) | 1, so both packed ints equal 1.
        IntPair.box(4294967297L);
        IntPoint.box(4294967297L);
    }

    public static final AnimatedValue animateDp(float targetValue, AnimationSpec spec, Composer2 composer, int changed, int defaults) {
      AnimationSpec resolvedSpec;
      // Bit 2 of `defaults` means the caller omitted the spec, so bouncySpring is used.
      if ((defaults & 2) != 0) {
         resolvedSpec = bouncySpring;
      } else {
         resolvedSpec = spec;
      }

      String label;
      // Bit 4 of `defaults` selects "DpAnimation"; otherwise the fixed label "iconTopPadding" is
      // used.
      if ((defaults & 4) != 0) {
         label = "DpAnimation";
      } else {
         label = "iconTopPadding";
      }

      // Moves the caller's change bits into the positions animateImpl reads: bits 4..6 shift to
      // 7..9 and bits 7..9 shift to 13..15. Passing 8 for defaults makes animateImpl drop the
      // threshold.
      return animateImpl(DpValue.of(targetValue), VectorConverters.DP, resolvedSpec, null, label, composer, changed << 3 & 0x380 | changed << 6 & 0xe000, 8);
   }

   public static final AnimatedValue animateFloat(float targetValue, FloatSpec spec, String label, Composer2 composer, int changed, int defaults) {
      String resolvedLabel;
      if ((defaults & 8) != 0) {
         resolvedLabel = "FloatAnimation";
      } else {
         resolvedLabel = label;
      }

      // This is an identity test, so only the preset instance is swapped for a remembered spring
      // with a 0.01F threshold. That spring is rebuilt only when the 0.01F key changes or the slot
      // is still empty.
      if (spec == snappySpring) {
         composer.startReplaceableGroup(1144115775);
         boolean thresholdChanged = composer.changedFloat(0.01F);
         Object remembered = composer.rememberedValue();
         if (thresholdChanged || remembered == ComposerDefaults.EMPTY) {
            remembered = Springs.spring(0.0F, 0.0F, 0.01F, 3);
            composer.updateRememberedValue(remembered);
         }

         spec = (Dispatcher2)remembered;
         composer.endReplaceableGroup(false);
      } else {
         // The empty group gives this branch the same group structure as the other branch, so slot
         // positions line up whichever branch runs.
         composer.startReplaceableGroup(1144225701);
         composer.endReplaceableGroup(false);
      }

      // Bits 10..12 of `changed` shift to 13..15. A defaults value of 0 leaves the null threshold
      // as passed.
      return animateImpl(targetValue, VectorConverters.FLOAT, spec, null, resolvedLabel, composer, changed << 3 & 0xe000, 0);
   }

   public static final AnimatedValue animateImpl(Object targetValue, VectorConverter converter, FloatSpec spec, Float threshold, String label, Composer2 composer, int changed, int defaults) {
      // Bit 8 of `defaults` forces the threshold to null, so the respec step below is skipped.
      if ((defaults & 8) != 0) {
         threshold = null;
      }

      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposerDefaults.EMPTY;
      if (remembered == empty) {
         remembered = States.mutableStateOf(null);
         composer.updateRememberedValue(remembered);
      }

      AnimatedValue override = (MutableState)remembered;
      Object rememberedLoop = composer.rememberedValue();
      if (rememberedLoop == empty) {
         rememberedLoop = new AnimationLoop(targetValue, converter, threshold);
         composer.updateRememberedValue(rememberedLoop);
      }

      AnimationLoop loop = (AnimationLoop)rememberedLoop;
      MutableState listenerState = States.rememberMutableState(null, composer);
      // A Dispatcher2 whose threshold differs from the requested one is replaced by a copy with
      // the same ratio and rate but the new threshold, and that copy goes into specState.
      if (threshold != null && spec instanceof Dispatcher2) {
         Dispatcher2 spring = (Dispatcher2)spec;
         if (!UiHelpers.same(spring.threshold, threshold)) {
            float ratio = spring.ratio;
            float rate = spring.rate;
            spec = new Dispatcher2(ratio, rate, threshold);
         }
      }

      MutableState specState = States.rememberMutableState(spec, composer);
      Object rememberedChannel = composer.rememberedValue();
      if (rememberedChannel == empty) {
         rememberedChannel = ChannelFactory.create(-1, 6, null);
         composer.updateRememberedValue(rememberedChannel);
      }

      EventChannel channel = (EventChannel)rememberedChannel;
      // The target counts as changed when the channel instance changed, or when changedInstance
      // reports a new target, or when bits 1..2 of `changed` equal 4. For example, (changed & 0xe)
      // == 4 skips the instance check but still counts as changed through (6 & changed) == 4,
      // while (changed & 0xe) == 2 counts as changed only if the channel changed. The | operator
      // ensures changedInstance(channel) is always evaluated and recorded.
      boolean targetChanged = composer.changedInstance(channel) | (((changed & 0xe) ^ 6) > 4 && composer.changedInstance(targetValue) || (6 & changed) == 4);
      Object sender = composer.rememberedValue();
      if (targetChanged || sender == empty) {
         PendingEffect effect = new PendingEffect(3);
         sender = effect;
         effect.target = channel;
         effect.argument = targetValue;
         // The fence makes the effect's field writes visible before the object is published to the
         // composer.
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(sender);
      }

      // A rebuilt effect carries the new target, so relaunching it sends that target into the
      // channel.
      UiHelpers.launchEffect((Disposable)sender, composer);
      // The collector is rebuilt whenever the channel, loop, spec state or listener state changes,
      // so it never drives a stale loop or spec.
      boolean collectorChanged = composer.changedInstance(channel) | composer.changedInstance(loop) | composer.changed(specState) | composer.changed(listenerState);
      Object collector = composer.rememberedValue();
      if (collectorChanged || collector == empty) {
         AnimationCollector animationCollector = new AnimationCollector(channel, loop, specState, listenerState, null);
         composer.updateRememberedValue(animationCollector);
         collector = animationCollector;
      }

      UiHelpers.collectEffect((SuspendAction)collector, composer, channel);
      AnimatedValue value = (AnimatedValue)override.getValue();
      return value == null ? loop.current : value;
   }
}
