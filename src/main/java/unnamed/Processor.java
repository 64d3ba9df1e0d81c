/*
 * Runs one of three callbacks chosen by kind, each taking its extra inputs from the scale and
 * payload fields, which must be set before apply runs. Kind 0 paints an animated backdrop onto a
 * GraphicsLayer: a contrast-boosted diagonal gradient, four radial glows whose centres drift with
 * scale used as a phase, and a vertical fade towards transparent. Kind 1 latches a Monitor active
 * once a frame in the "waiting" state has an orientation fitting the angle held in scale. The
 * default kind feeds frame times to a Stopwatch, dividing elapsed time by scale.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Processor implements Callback {
    public float scale;
    public Object payload;

    public final int kind;

    public Processor(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                float phase = this.scale;
                ArrayList configs = (ArrayList) this.payload;
                GraphicsLayer layer = (GraphicsLayer) input;

                // The size packs two float bit patterns: width in the high 32 bits and height in
                // the low 32 bits.
                long size = layer.size();

                // Raise the contrast of every colour around its grey level.
                ArrayList colors = new ArrayList<>(CollectionUtils.sizeOrDefault(configs));
                int count = configs.size();
                int index = 0;
                while (index < count) {
                    Object item = configs.get(index);
                    index++;
                    long packed = ((Anim) item).packed;
                    float red = Anim.red(packed);
                    float redGreen = Anim.green(packed) + red;
                    // Each channel moves 18% further from the grey average and drops by 0.015,
                    // clamped to 0..1; red 0.6, green 0.3, blue 0.3 give grey 0.4, then red 0.621
                    // and green and blue 0.267.
                    float grey = (Anim.blue(packed) + redGreen) / 3.0F;
                    colors.add(Anim.of(ColorUtils.fromFloats(
                            MathUtils.clamp((Anim.red(packed) - grey) * 1.18F + grey - 0.015F, 0.0F, 1.0F),
                            MathUtils.clamp((Anim.green(packed) - grey) * 1.18F + grey - 0.015F, 0.0F, 1.0F),
                            MathUtils.clamp((Anim.blue(packed) - grey) * 1.18F + grey - 0.015F, 0.0F, 1.0F),
                            Anim.lightness(packed), 16)));
                }

                // Set as soon as any adjusted colour has lightness below 0.8; an empty list leaves
                // it false, so later steps use fixed lightness values.
                boolean scaleLightness = false;
                if (!colors.isEmpty()) {
                    int colorCount = colors.size();
                    for (int i = 0; i < colorCount; i++) {
                        if (Anim.lightness(((Anim) colors.get(i)).packed) < 0.8F) {
                            scaleLightness = true;
                            break;
                        }
                    }
                }

                long widthBits = size >> 32;
                // Masking clears the sign bit, so this takes the larger absolute dimension; a 1000
                // by 600 layer gives a glow radius of 620.
                float radius = Math.max(Float.intBitsToFloat((int) (widthBits & 0x7fffffffL)),
                        Float.intBitsToFloat((int) (0x7fffffffL & size))) * 0.62F;
                float angle = phase * 0.12F;

                ArrayList baseColors = new ArrayList<>(CollectionUtils.sizeOrDefault(colors));
                int baseCount = colors.size();
                int baseIndex = 0;
                while (baseIndex < baseCount) {
                    Object item = colors.get(baseIndex);
                    baseIndex++;
                    long packed = ((Anim) item).packed;
                    // The base gradient darkens each colour to 72% of its lightness when
                    // scaleLightness is set, and otherwise uses a flat lightness of 0.58.
                    baseColors.add(Anim.of(Anim.withLightness(packed, scaleLightness ? Anim.lightness(packed) * 0.72F : 0.58F)));
                }

                // colors.get(centerIndex) below reads one colour per centre, so configs must hold at least
                // four entries.
                Drag[] centers = new Drag[4];
                float startX = -Float.intBitsToFloat(0);
                float startY = -Float.intBitsToFloat(0);
                // The start point is (0, 0) and the end point (width, height), so the base
                // gradient runs diagonally across the whole layer.
                long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                int width = (int) widthBits;
                float endX = Float.intBitsToFloat(width) - Float.intBitsToFloat(0);
                int height = (int) (size & 0xffffffffL);
                float endY = Float.intBitsToFloat(height) - Float.intBitsToFloat(0);
                long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                GraphicsLayer.draw(layer, new GradientSpec(baseColors, null, start, end), 0L, 0L, 0.0F, null, 3, 62);

                // Four glow centres drifting with the phase.
                float x0 = ((float) Math.sin(angle) * 0.1F + 0.18F) * Float.intBitsToFloat(width);
                float y0 = ((float) Math.cos(angle * 0.8F) * 0.08F + 0.2F) * Float.intBitsToFloat(height);
                centers[0] = Drag.of((long) Float.floatToRawIntBits(x0) << 32 | Float.floatToRawIntBits(y0) & 0xffffffffL);
                float x1 = ((float) Math.cos(angle * 0.9F) * 0.1F + 0.82F) * Float.intBitsToFloat(width);
                float y1 = ((float) Math.sin(0.7F * angle) * 0.1F + 0.78F) * Float.intBitsToFloat(height);
                centers[1] = Drag.of((long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xffffffffL);
                float x2 = ((float) Math.cos(angle * 0.65F) * 0.12F + 0.22F) * Float.intBitsToFloat(width);
                float y2 = ((float) Math.sin(0.85F * angle) * 0.08F + 0.8F) * Float.intBitsToFloat(height);
                centers[2] = Drag.of((long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL);
                float x3 = ((float) Math.sin(angle * 0.72F) * 0.12F + 0.8F) * Float.intBitsToFloat(width);
                float y3 = ((float) Math.cos(angle * 0.62F) * 0.08F + 0.2F) * Float.intBitsToFloat(height);
                centers[3] = Drag.of((long) Float.floatToRawIntBits(x3) << 32 | Float.floatToRawIntBits(y3) & 0xffffffffL);

                Iterator iterator = Lists.of(centers).iterator();
                int centerIndex = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int next = centerIndex + 1;
                    // Guards against the running index wrapping negative before it is used to pick
                    // a colour.
                    if (centerIndex < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    long center = ((Drag) item).packed;
                    long tint = ((Anim) colors.get(centerIndex)).packed;
                    long offset = Drag.plus(center, 0L);
                    List stops = Lists.of(new Anim[]{
                            Anim.of(Anim.withLightness(tint, scaleLightness ? Anim.lightness(tint) * 0.96F : 0.88F)),
                            Anim.of(Anim.withLightness(tint, 0.0F))});
                    Segment segment = new Segment();
                    segment.colors = stops;
                    segment.center = offset;
                    segment.radius = radius;
                    // Orders the writes to the segment's fields before it is handed to schedule.
                    VarHandle.storeStoreFence();
                    layer.schedule(segment, radius, offset, Defaults.DEFAULT);
                    centerIndex = next;
                }

                // Vertical fade towards transparent at the bottom.
                ValuePair[] pairs = new ValuePair[3];
                Float firstStop = 0.0F;
                long base = Anim.DEFAULT;
                pairs[0] = new ValuePair(firstStop, Anim.of(base));
                Float middleStop = 0.68F;
                pairs[1] = new ValuePair(middleStop, Anim.of(base));
                Float lastStop = 1.0F;
                pairs[2] = new ValuePair(lastStop, Anim.of(Anim.TRANSPARENT));
                ValuePair[] fade = Arrays.copyOf(pairs, 3);
                long top = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                // The end point has y at positive infinity, so the fade is vertical and spans the
                // full height; the stops hold the default colour up to 68% and then blend to
                // transparent.
                long bottom = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                int fadeCount = fade.length;
                // The colours and stops are split out of the pairs into parallel lists, as
                // GradientSpec takes them separately.
                ArrayList fadeColors = new ArrayList<>(fadeCount);
                for (int i = 0; i < fadeCount; i++) {
                    fadeColors.add(Anim.of(((Anim) fade[i].second).packed));
                }
                int stopCount = fade.length;
                ArrayList fadeStops = new ArrayList<>(stopCount);
                for (int i = 0; i < stopCount; i++) {
                    fadeStops.add(Float.valueOf(((Number) fade[i].first).floatValue()));
                }
                GraphicsLayer.draw(layer, new GradientSpec(fadeColors, fadeStops, top, bottom), 0L, 0L, 0.0F, null, 6, 62);

                return UnitValue.UNIT;
            }
            case 1: {
                float angle = this.scale;
                Monitor monitor = (Monitor) this.payload;
                Frame frame = (Frame) input;
                boolean waiting = ColorUtils.same(frame.getState(), "waiting");

                boolean orientationMatches;
                if (frame.getOrientation() != null) {
                    ScrollOrientation orientation = frame.getOrientation();
                    // Horizontal orientations match angles up to 30 degrees, and other
                    // orientations match angles above 30 and up to 90; for example, 45 degrees
                    // matches only a non-horizontal orientation.
                    orientationMatches = orientation == ScrollOrientation.Horizontal
                            ? angle <= 30.0F
                            : angle > 30.0F && angle <= 90.0F;
                } else {
                    orientationMatches = false;
                }
                // The flag latches: once active, later frames cannot clear it, so apply keeps
                // returning false from then on.
                monitor.active = monitor.active || (waiting && orientationMatches);
                return !monitor.active;
            }
            default: {
                Stopwatch stopwatch = (Stopwatch) this.payload;
                float scale = this.scale;
                long time = (long) input;

                if (!stopwatch.isStopped()) {
                    // Long.MIN_VALUE marks an unset start time, so the first frame after a reset
                    // becomes the reference time and marks the holder state true.
                    if (stopwatch.counter.current() == Long.MIN_VALUE) {
                        stopwatch.counter.set(time);
                        stopwatch.holder.state.setValue(Boolean.TRUE);
                    }

                    long delta = time - stopwatch.counter.current();
                    if (scale != 0.0f) {
                        // A nonzero scale divides elapsed time, so 1000 with scale 2 becomes 500;
                        // with scale 0 the raw delta is kept and advance is told so through its
                        // flag.
                        delta = Numbers.toLong((double) delta / scale);
                    }
                    // The elapsed value is written here only when the stopwatch has no source.
                    if (stopwatch.source == null) stopwatch.elapsed.set(delta);

                    stopwatch.advance(delta, scale == 0.0f);
                }

                return UnitValue.UNIT;
            }
        }
    }
}
