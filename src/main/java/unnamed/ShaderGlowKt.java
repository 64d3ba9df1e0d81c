/*
 * Builds a sliding, glowing item selector. ItemList checks the item list and the backdrop read
 * from qd.c, then either lays the items out on a plain surface or passes their count and content
 * to GlowBackground. GlowBackground keeps its objects in composer slots: a drag state (hq), a glow
 * state (cc0) holding a radial RuntimeShader, and two highlight brushes from rotateBrush. It draws
 * a surface row and, once an item width above zero is stored, a moving indicator. It hands
 * glowSpec.a of an index getter to al.g, and Indicator reads glowSpec back through composer.j to
 * lay out each item.
 */
package unnamed;

import android.content.Context;
import android.graphics.RuntimeShader;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class ShaderGlowKt {

    /**
     * Connects GlowBackground, which hands glowSpec.a of an fq index getter to al.g, with
     * Indicator, which reads the getter back through composer.j; it is built around an nm(28)
     * object.
     */
    public static final jl1 glowSpec;
    /**
     * Base brush for both highlights in GlowBackground. It has two stops of the same color: the
     * first at (0.5, -0.3, -0.05) with intensity 1.0, the second at (0.5, 0.8, -0.5) with 0.4.
     * rotateBrush changes only the first stop's x and y.
     */
    public static final BrushSpec glowBrush;

    static {
        nm defaultFactory = new nm(28);
        glowSpec = new jl1(defaultFactory);
        // The ki.c value is read once and shared by the shader's base color, which is passed
        // through ki.c with 0.12F, and by both stops.
        long baseColor = ki.c;
        glowBrush = new BrushSpec(1.0F, 1.0F,
                new ShaderDef(ki.c(baseColor, 0.12F), 2.0F, new ColorStop(new Point3(0.5F, -0.3F, -0.05F), baseColor, 1.0F),
                new ColorStop(new Point3(0.5F, 0.8F, -0.5F), baseColor, 0.4F), 2));
    }

    /**
     * changed holds a field per parameter: bits 1-2 for currentIndex, 4-5 for onIndexChange, 7-9
     * for glowColors, 10-11 for i, 13-14 for modifier and 16-17 for content. A nonzero field means
     * the caller already supplied that parameter's state, so it is not checked again here.
     */
    public static final void GlowBackground(g40 currentIndex, r40 onIndexChange, oe0 glowColors, int i, kr0 modifier, zk content, n50 composer, int changed) {
        composer.W(-1672452122);
        int dirty;
        if ((changed & 6) == 0) {
            // With no caller bits, 4 is set when h reports a difference and 2 otherwise; later
            // fields use the same pair shifted up by three bits (32/16, 256/128, 2048/1024,
            // 131072/65536).
            dirty = (composer.h(currentIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onIndexChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 chooses the check for glowColors: f when the bit is clear, h when it is
            // set.
            dirty |= ((changed & 0x200) == 0 ? composer.f(glowColors) : composer.h(glowColors)) ? 256 : 128;
        }
        // 0x6000 is always set for the modifier field, so modifier is never checked. When changed
        // already holds i's bits, dirty is kept as it is.
        int dirty1 = ((changed & 0xc00) == 0 ? dirty | (composer.d(i) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty1 |= composer.h(content) ? 131072 : 65536;
        }
        kr0 resultModifier;
        // The mask keeps bit 0 and the low bit of each field. The second argument is false only
        // when the masked value is 0x12492 (74898). That is bit 0 clear, every field at its lower
        // value (2 + 16 + 128 + 1024 + 65536) and 0x2000 from the forced modifier bits. The else
        // branch calls Q and keeps the passed modifier for the restart.
        if (composer.N(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
            jl1 colorsLocal = ij.a;
            // isDark is true when oc0.E, applied to the color held in the E field read through
            // ij.a, is below 0.5. It sets the shadow alpha and is passed to the indicator tint.
            boolean isDark = oc0.E(((ki) ((hj) composer.j(colorsLocal)).E.getValue()).a) < 0.5F;
            ra1 shape = sa1.a;
            long itemContentColor = ((hj) composer.j(colorsLocal)).i();
            long overlayContentColor = ((hj) composer.j(colorsLocal)).e();
            long glowColor = ki.c(((hj) composer.j(colorsLocal)).k(), 0.4F);
            oe0 innerBackdrop = m02.G(null, composer, 3);
            cs density = (cs) composer.j(pm.h);
            boolean isLtr;
            // isLtr is handed to the width, drag, glow and indicator handlers and is part of each
            // one's rebuild check.
            if (composer.j(pm.n) == we0.Ltr) {
                isLtr = true;
            } else {
                isLtr = false;
            }
            // Every slot below follows one pattern: K reads a value, a value equal to the am.a
            // sentinel means nothing is stored yet, and the new object is stored with f0. The
            // scope slot has no other condition, so the oc0.w result is made once and then reused.
            Object scopeSlot = composer.K();
            ym1 empty = am.a;
            if (scopeSlot == empty) {
                scopeSlot = oc0.w(composer);
                composer.f0(scopeSlot);
            }
            lp scope = (lp) scopeSlot;
            Object itemWidthSlot = composer.K();
            if (itemWidthSlot == empty) {
                // itemWidth and trackWidth start at 0.0F. While itemWidth stays at 0, the
                // indicator branch near the end is skipped.
                itemWidthSlot = new t11(0.0F);
                composer.f0(itemWidthSlot);
            }
            t11 itemWidth = (t11) itemWidthSlot;
            Object trackWidthSlot = composer.K();
            if (trackWidthSlot == empty) {
                trackWidthSlot = new t11(0.0F);
                composer.f0(trackWidthSlot);
            }
            t11 trackWidth = (t11) trackWidthSlot;
            Object pressSlot = composer.K();
            if (pressSlot == empty) {
                // pressProgress starts at 0.0F with 0.01F as its second argument. It feeds
                // pressScale, the settle handler and the drag handler.
                pressSlot = gp0.a(0.0F, 0.01F);
                composer.f0(pressSlot);
            }
            j8 pressProgress = (j8) pressSlot;
            float inset = density.F(4.0F);
            // When c reports that the converted 4.0F inset changed, the ek0 calculation is rebuilt
            // around the new inset, with the same pressProgress and trackWidth objects.
            boolean insetChanged = composer.c(inset);
            Object scaleSlot = composer.K();
            if (insetChanged || scaleSlot == empty) {
                ek0 scaleCalculation = new ek0();
                scaleCalculation.d = pressProgress;
                scaleCalculation.e = inset;
                scaleCalculation.f = trackWidth;
                scaleSlot = vj1.b(scaleCalculation);
                composer.f0(scaleSlot);
            }
            al1 pressScale = (al1) scaleSlot;
            // The settle handler and nk0 take these be1.n wrappers rather than the raw
            // currentIndex and onIndexChange arguments.
            ot0 currentIndexState = be1.n(currentIndex, composer);
            ot0 onIndexChangeState = be1.n(onIndexChange, composer);
            Object holderSlot = composer.K();
            if (holderSlot == empty) {
                holderSlot = new ok0();
                composer.f0(holderSlot);
            }
            // holder is created once and never replaced. Each new drag state is written to
            // holder.a, and widthHandler keeps the holder rather than a drag state.
            ok0 holder = (ok0) holderSlot;
            boolean scopeChanged = composer.f(scope);
            // countBits is i's field. It equals 2048 when d reported a change in i (or when the
            // caller passed that value), and that rebuilds the drag, sync and size objects.
            int countBits = dirty1 & 0x1c00;
            // The drag state is rebuilt for scope, i, density or isLtr, not for currentIndex.
            // currentIndex is read only while the state is being built.
            boolean dragInvalid = scopeChanged | countBits == 2048 | composer.f(density) | composer.g(isLtr);
            Object dragSlot = composer.K();
            hr0 emptyModifier = hr0.a;
            if (dragInvalid || dragSlot == empty) {
                // The Number result is cut to an int before being stored as a float, so 2.7 would
                // start at 2.0.
                float initialIndex = ((Number) currentIndex.a()).intValue();
                // The range spans 0 to i - 1: with i = 4 it is 0..3, and with i = 0 its upper end
                // is -1.
                zh indexRange = zj.T(0.0F, i - 1);
                gk0 widthHandler = new gk0(0);
                widthHandler.f = holder;
                widthHandler.g = density;
                widthHandler.e = isLtr;
                widthHandler.h = itemWidth;
                widthHandler.i = trackWidth;
                hs settleHandler = new hs(2);
                settleHandler.e = i;
                settleHandler.f = scope;
                settleHandler.g = onIndexChangeState;
                settleHandler.h = pressProgress;
                ik0 dragHandler = new ik0();
                dragHandler.d = isLtr;
                dragHandler.e = i;
                dragHandler.f = scope;
                dragHandler.g = itemWidth;
                dragHandler.h = pressProgress;
                hq newDragState = new hq();
                dragSlot = newDragState;
                newDragState.a = scope;
                newDragState.b = indexRange;
                newDragState.c = widthHandler;
                newDragState.d = settleHandler;
                newDragState.e = dragHandler;
                // Fields f through j are built by gp0.a from the starting values initialIndex, 0,
                // 0, 1 and 1. Only g takes 5.0F as its second argument; the rest take 0.001F.
                newDragState.f = gp0.a(initialIndex, 0.001F);
                newDragState.g = gp0.a(0.0F, 5.0F);
                newDragState.h = gp0.a(0.0F, 0.001F);
                newDragState.i = gp0.a(1.0F, 0.001F);
                newDragState.j = gp0.a(1.0F, 0.001F);
                newDragState.k = new zt0();
                newDragState.l = new kf1();
                // gestureBlock receives the drag state itself. The modifier that sm1.b builds from
                // hr0.a and bv1.a is kept as field m and later chained onto the indicator.
                o0 gestureBlock = new o0(2);
                gestureBlock.b = dragSlot;
                newDragState.m = sm1.b(emptyModifier, bv1.a, gestureBlock);
                holder.a = newDragState;
                composer.f0(dragSlot);
            }
            hq dragState = (hq) dragSlot;
            boolean syncInvalid = composer.f(currentIndexState) | composer.h(dragState) | countBits == 2048;
            Object syncSlot = composer.K();
            if (syncInvalid || syncSlot == empty) {
                // nk0 is rebuilt when currentIndexState, dragState or i changes, and oc0.m then
                // receives it together with dragState.
                syncSlot = new nk0(currentIndexState, dragState, i, null);
                composer.f0(syncSlot);
            }
            oc0.m((v40) syncSlot, composer, dragState);
            // Reading width here means a new item width rebuilds the glow state, whose position
            // block reads dragState, itemWidth and pressScale.
            float width = itemWidth.g();
            boolean scopeChanged1 = composer.f(scope);
            boolean glowInvalid = composer.c(width) | scopeChanged1 | composer.g(isLtr);
            Object glowSlot = composer.K();
            if (glowInvalid || glowSlot == empty) {
                jk0 glowPosition = new jk0(0);
                glowPosition.e = isLtr;
                glowPosition.f = dragState;
                glowPosition.g = itemWidth;
                glowPosition.h = pressScale;
                cc0 newGlowState = new cc0();
                glowSlot = newGlowState;
                newGlowState.a = scope;
                newGlowState.b = glowPosition;
                // Field c starts at 0.0F. Field d is a j8 between a zero size and the unit size,
                // with converter aw1.f. Field e starts at 0L.
                newGlowState.c = gp0.a(0.0F, 0.001F);
                ow0 zeroSize = ow0.a(0L);
                nu1 converter = aw1.f;
                // Both halves of the packed value hold 1.0F
                ow0 unitSize = ow0.a((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
                newGlowState.d = new j8(zeroSize, converter, unitSize, 8);
                newGlowState.e = 0L;
                // Radial glow that fades out from the given position
                newGlowState.f = new RuntimeShader("uniform float2 size;\nlayout(color) uniform half4 color;\nuniform float radius;\nuniform float2 position;\nhalf4 main(float2 coord) {\n    float dist = distance(coord, position);\n    float intensity = smoothstep(radius, radius * 0.5, dist);\n    return color * intensity;\n}");
                zb0 drawBlock = new zb0(0);
                drawBlock.e = newGlowState;
                // Field g is a drawing modifier from zb0, which holds this glow state, and is
                // chained onto the surface. Field h is built with scope and pointerBlock and is
                // chained onto the indicator.
                newGlowState.g = nc0.l(emptyModifier, drawBlock);
                o0 pointerBlock = new o0(4);
                pointerBlock.b = glowSlot;
                newGlowState.h = sm1.b(emptyModifier, scope, pointerBlock);
                composer.f0(glowSlot);
            }
            cc0 glowState = (cc0) glowSlot;
            BrushSpec baseBrush = ShaderGlowKt.glowBrush;
            // The two calls pass 6 and 54 as changed. With 6, rotateBrush asks c about the angle
            // on each pass. With 54 that check is skipped, so the 90-degree brush is rebuilt only
            // for a new tilt value or stop.
            BrushSpec tiltedBrush = rotateBrush(baseBrush, -45.0F, composer, 6);
            BrushSpec sideBrush = rotateBrush(baseBrush, 90.0F, composer, 54);
            int shifted = dirty1 >> 6;
            // glowColors' field lands in shifted & 0xe. A value of 4 (from 256) makes (shifted &
            // 6) == 4 true. A value of 2 (from 128) fails both tests. A value of 0 or 8 becomes 6
            // or 14 after ^ 6, which is over 4, so f is asked again. A change in innerBackdrop
            // also rebuilds nj.
            boolean backdropInvalid = ((shifted & 0xe ^ 6) > 4 && composer.f(glowColors) || (shifted & 6) == 4) | composer.f(innerBackdrop);
            Object backdropSlot = composer.K();
            if (backdropInvalid || backdropSlot == empty) {
                // nj pairs the caller's glowColors with the m02.G backdrop and sets c to true. The
                // indicator draws with this pair, while the surface uses glowColors alone.
                nj combined = new nj();
                backdropSlot = combined;
                combined.a = glowColors;
                combined.b = innerBackdrop;
                combined.c = true;
                composer.f0(backdropSlot);
            }
            nj combinedBackdrop = (nj) backdropSlot;
            // This node repeats the sequence used for every node in this file: Y; then k or i0
            // depending on S; then E for m2.x, m2.w and m2.y; then C; then E for m2.v; and a
            // closing p(true). The row below uses h4.q for the m2.y and C steps.
            kr0 rowModifier = nc0.J(emptyModifier, ic0.Min);
            np0 boxPolicy = wd.c(m2.h, false);
            int compoundKey = Long.hashCode(composer.T);
            c31 localMap = composer.l();
            kr0 materialized = zj.O(composer, rowModifier);
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            sj setPolicy = m2.x;
            bd1.E(setPolicy, composer, boxPolicy);
            sj setLocals = m2.w;
            bd1.E(setLocals, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            sj setCompoundKey = m2.y;
            bd1.E(setCompoundKey, composer, compoundKeyBoxed);
            bd1.C(composer);
            sj setModifier = m2.v;
            bd1.E(setModifier, composer, materialized);
            kr0 clipped = of1.a(emptyModifier, new ic1(21));
            boolean sizeInvalid = countBits == 2048 | composer.f(density);
            Object sizeSlot = composer.K();
            if (sizeInvalid || sizeSlot == empty) {
                // sizeHandler gets density, i, trackWidth and itemWidth, and is rebuilt when i's
                // bits are 2048 or density changes.
                hs sizeHandler = new hs(3);
                sizeSlot = sizeHandler;
                sizeHandler.f = density;
                sizeHandler.e = i;
                sizeHandler.g = trackWidth;
                sizeHandler.h = itemWidth;
                composer.f0(sizeSlot);
            }
            kr0 sized = nc0.w(clipped, (r40) sizeSlot);
            boolean scaleChanged = composer.f(pressScale);
            Object scaleLayerSlot = composer.K();
            if (scaleChanged || scaleLayerSlot == empty) {
                // kk0 reads pressScale, the same value passed to the indicator layer and the
                // overlay.
                kk0 scaleLayer = new kk0(0);
                scaleLayerSlot = scaleLayer;
                scaleLayer.e = pressScale;
                composer.f0(scaleLayerSlot);
            }
            kr0 scaled = ou1.w(sized, (r40) scaleLayerSlot);
            long black = ki.b;
            // The shadow is black with alpha 0.2 when isDark and 0.1 otherwise, in shape sa1.a.
            float shadowAlpha = isDark ? 0.2F : 0.1F;
            vg1 shadow = new vg1(black, shadowAlpha);
            kh1 shadowElement = new kh1();
            shadowElement.a = shape;
            shadowElement.b = shadow;
            kr0 shadowed = scaled.c(shadowElement);
            Object interactionSlot = composer.K();
            if (interactionSlot == empty) {
                // The interaction source and the nm(27) click object are created once and never
                // rebuilt.
                interactionSlot = xj.f();
                composer.f0(interactionSlot);
            }
            us0 interactionSource = (us0) interactionSlot;
            Object clickSlot = composer.K();
            if (clickSlot == empty) {
                clickSlot = new nm(27);
                composer.f0(clickSlot);
            }
            kr0 clickable = m02.o(shadowed, interactionSource, null, false, (g40) clickSlot, 28);
            boolean shapeChanged = composer.f(shape);
            Object shapeSlot = composer.K();
            // shapeSlot is rebuilt when shape changes, even though nm(26) takes only a constant.
            if (shapeChanged || shapeSlot == empty) {
                shapeSlot = new nm(26);
                composer.f0(shapeSlot);
            }
            g40 shapeProvider = (g40) shapeSlot;
            Object effectsSlot = composer.K();
            if (effectsSlot == empty) {
                effectsSlot = new wh0(6);
                composer.f0(effectsSlot);
            }
            r40 effects = (r40) effectsSlot;
            // The surface highlight uses the -45-degree brush and is rebuilt when f reports a
            // different tiltedBrush.
            boolean tiltedChanged = composer.f(tiltedBrush);
            Object highlightSlot = composer.K();
            if (tiltedChanged || highlightSlot == empty) {
                q highlight = new q(25);
                highlightSlot = highlight;
                highlight.e = tiltedBrush;
                composer.f0(highlightSlot);
            }
            r40 highlightBlock = (r40) highlightSlot;
            boolean dragChanged = composer.h(dragState);
            Object dragLayerSlot = composer.K();
            if (dragChanged || dragLayerSlot == empty) {
                eq dragLayer = new eq(3);
                dragLayerSlot = dragLayer;
                dragLayer.e = dragState;
                composer.f0(dragLayerSlot);
            }
            r40 dragLayerBlock = (r40) dragLayerSlot;
            // The tint captures glowColor, which e compares as a long.
            boolean glowColorChanged = composer.e(glowColor);
            Object tintSlot = composer.K();
            if (glowColorChanged || tintSlot == empty) {
                r4 tint = new r4(4);
                tintSlot = tint;
                tint.e = glowColor;
                composer.f0(tintSlot);
            }
            // lq.p receives the surface parts in this order: glowColors, shapeProvider, effects,
            // then the highlight, drag-layer and tint blocks, then null and 3936. The glow state's
            // g modifier follows, then yh1.c with 64.0F and gp0.E with 4.0F.
            kr0 surfaceModifier = gp0.E(yh1.c(lq.p(clickable, glowColors, shapeProvider, effects, highlightBlock, dragLayerBlock, (r40) tintSlot, null, 3936).c(glowState.g), 64.0F), 4.0F);
            dd centerVertically = m2.o;
            // The row is centered with m2.o and arranged by nc0.b.
            wa1 rowPolicy = va1.a(nc0.b, centerVertically, composer, 48);
            int compoundKey1 = Long.hashCode(composer.T);
            c31 localMap1 = composer.l();
            kr0 materialized1 = zj.O(composer, surfaceModifier);
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            bd1.E(setPolicy, composer, rowPolicy);
            bd1.E(setLocals, composer, localMap1);
            h4.q(compoundKey1, composer, setCompoundKey, composer);
            bd1.E(setModifier, composer, materialized1);
            qm contentColorLocal = jn.a;
            // The row content gets overlayContentColor through jn.a. The overlay below provides
            // itemContentColor instead, together with the index getter.
            m71 providedColor = contentColorLocal.a(ki.a(overlayContentColor));
            nd contentBlock = new nd(3);
            contentBlock.e = content;
            al.f(providedColor, al.N(436565008, contentBlock, composer), composer, 56);
            composer.p(true);
            boolean dragChanged1 = composer.h(dragState);
            Object indexSlot = composer.K();
            if (dragChanged1 || indexSlot == empty) {
                // fq wraps dragState and is rebuilt whenever dragState changes. Its glowSpec value
                // is what Indicator reads back.
                fq indexProvider = new fq(2);
                indexSlot = indexProvider;
                indexProvider.e = dragState;
                composer.f0(indexSlot);
            }
            m71[] provided = new m71[2];
            g40 indexGetter = (g40) indexSlot;
            provided[0] = ShaderGlowKt.glowSpec.a(indexGetter);
            provided[1] = contentColorLocal.a(ki.a(itemContentColor));
            // The overlay receives innerBackdrop, pressScale, glowColors, glowColor, glowState and
            // content.
            fk0 overlay = new fk0();
            overlay.d = innerBackdrop;
            overlay.e = pressScale;
            overlay.f = glowColors;
            overlay.g = glowColor;
            overlay.h = glowState;
            overlay.i = content;
            al.g(provided, al.N(1706614956, overlay, composer), composer, 48);
            // The sliding indicator is only drawn once the item width is known
            if (itemWidth.g() > 0.0F) {
                // Both branches open V with their own key and close with p(false), and both leave
                // resultModifier as hr0.a. Keep each V/p(false) pair matched when editing a
                // branch.
                composer.V(-747651187);
                resultModifier = emptyModifier;
                // The chain applies gp0.G with 4.0F, then w6 (drag state, isLtr, itemWidth,
                // pressScale), then the glow state's h modifier, then the drag gesture modifier m,
                // in that order.
                kr0 padded = gp0.G(resultModifier, 4.0F, 0.0F, 2);
                boolean indicatorInvalid = composer.h(dragState) | composer.g(isLtr) | composer.f(pressScale);
                Object indicatorLayerSlot = composer.K();
                if (indicatorInvalid || indicatorLayerSlot == empty) {
                    w6 indicatorLayer = new w6(1);
                    indicatorLayerSlot = indicatorLayer;
                    indicatorLayer.f = dragState;
                    indicatorLayer.e = isLtr;
                    indicatorLayer.g = itemWidth;
                    indicatorLayer.h = pressScale;
                    composer.f0(indicatorLayerSlot);
                }
                kr0 indicatorModifier = ou1.w(padded, (r40) indicatorLayerSlot).c(glowState.h).c(dragState.m);
                boolean shapeChanged1 = composer.f(shape);
                Object indicatorShapeSlot = composer.K();
                if (shapeChanged1 || indicatorShapeSlot == empty) {
                    indicatorShapeSlot = new nm(26);
                    composer.f0(indicatorShapeSlot);
                }
                g40 indicatorShape = (g40) indicatorShapeSlot;
                boolean dragChanged2 = composer.h(dragState);
                Object indicatorEffectsSlot = composer.K();
                if (dragChanged2 || indicatorEffectsSlot == empty) {
                    eq indicatorEffect = new eq(4);
                    indicatorEffectsSlot = indicatorEffect;
                    indicatorEffect.e = dragState;
                    composer.f0(indicatorEffectsSlot);
                }
                r40 indicatorEffects = (r40) indicatorEffectsSlot;
                // The side highlight uses the 90-degree brush together with dragState.
                boolean sideInvalid = composer.f(sideBrush) | composer.h(dragState);
                Object sideHighlightSlot = composer.K();
                if (sideInvalid || sideHighlightSlot == empty) {
                    d sideHighlight = new d(18);
                    sideHighlightSlot = sideHighlight;
                    sideHighlight.e = sideBrush;
                    sideHighlight.f_2 = dragState;
                    composer.f0(sideHighlightSlot);
                }
                r40 sideHighlightBlock = (r40) sideHighlightSlot;
                boolean dragChanged3 = composer.h(dragState);
                Object indicatorDragSlot = composer.K();
                if (dragChanged3 || indicatorDragSlot == empty) {
                    eq indicatorDrag = new eq(5);
                    indicatorDragSlot = indicatorDrag;
                    indicatorDrag.e = dragState;
                    composer.f0(indicatorDragSlot);
                }
                r40 indicatorDragBlock = (r40) indicatorDragSlot;
                boolean indicatorTintInvalid = composer.h(dragState) | composer.g(isDark);
                Object indicatorTintSlot = composer.K();
                if (indicatorTintInvalid || indicatorTintSlot == empty) {
                    // The indicator tint is rebuilt when dragState or isDark changes.
                    bh indicatorTint = new bh(1);
                    indicatorTintSlot = indicatorTint;
                    indicatorTint.f = dragState;
                    indicatorTint.e = isDark;
                    composer.f0(indicatorTintSlot);
                }
                // The indicator draws with the nj pair rather than glowColors. It uses 56.0F
                // through yh1.c, and a second size taken from itemWidth through density.W0 and
                // tu.a(...).d.
                wd.a(yh1.j(yh1.c(lq.p(indicatorModifier, combinedBackdrop, indicatorShape, indicatorEffects, sideHighlightBlock, indicatorDragBlock, (r40) indicatorTintSlot, null, 3936), 56.0F), tu.a(density.W0(itemWidth.g())).d),
                        composer, 0);
                composer.p(false);
            } else {
                resultModifier = emptyModifier;
                composer.V(-745520650);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        // When r returns a scope, hk0 stores every argument, the chosen modifier and the original
        // changed value in its d field.
        w71 recomposeScope = composer.r();
        if (recomposeScope != null) {
            hk0 restart = new hk0();
            restart.d = currentIndex;
            restart.e = onIndexChange;
            restart.f = glowColors;
            restart.g = i;
            restart.h = resultModifier;
            restart.i = content;
            restart.j = changed;
            recomposeScope.d = restart;
        }
    }

    /**
     * The state's value is cast to Number before floatValue, so any other value type throws
     * ClassCastException.
     */
    public static final float readFloat(al1 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Lays out one item inside rowScope. selected and onClick go to f4.y with la1.a(4), the result
     * is combined with yh1.b and passed through xa1.c, and lk0 layers it with the getter read from
     * glowSpec. changed uses the same three-bit fields, for rowScope, selected, onClick, modifier
     * and content.
     */
    public static final void Indicator(xa1 rowScope, boolean selected, g40 onClick, kr0 modifier, zk content, n50 composer, int changed) {
        composer.W(-729633055);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int dirty1 = (changed & 0x6000) == 0 ? dirty | (composer.h(content) ? 16384 : 8192) : dirty;
        // The test fails only at 0x2492 (9362): bit 0 clear and the five fields at 2, 16, 128,
        // 1024 and 8192.
        if (composer.N(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            g40 indexGetter = (g40) composer.j(glowSpec);
            kr0 itemModifier = xa1.c(rowScope, f4.y(modifier, selected, null, true, la1.a(4), onClick).c(yh1.b));
            boolean getterChanged = composer.f(indexGetter);
            Object layerSlot = composer.K();
            if (getterChanged || layerSlot == am.a) {
                lk0 itemLayer = new lk0(0);
                layerSlot = itemLayer;
                itemLayer.e = indexGetter;
                composer.f0(layerSlot);
            }
            kr0 layered = ou1.w(itemModifier, (r40) layerSlot);
            wa spacingAlignment = new wa(1);
            ab arrangement = new ab(1.0F, false, spacingAlignment);
            cd centerHorizontally = m2.r;
            // The content field moves down three bits and gains 0x1b0, then moves into bits 4-6
            // with 6 added. If h reported content changed (16384): 16384 >> 3 = 2048, columnFlags
            // = 0x9b0, >> 6 = 38, & 0x70 = 32, so contentFlags = 38. Unchanged (8192) gives 16 | 6
            // = 22.
            int columnFlags = dirty1 >> 3 & 0x1c00 | 0x1b0;
            lj columnPolicy = jj.a(arrangement, centerHorizontally, composer, 54);
            int compoundKey = Long.hashCode(composer.T);
            c31 localMap = composer.l();
            kr0 materialized = zj.O(composer, layered);
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            bd1.E(m2.x, composer, columnPolicy);
            bd1.E(m2.w, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            bd1.E(m2.y, composer, compoundKeyBoxed);
            bd1.C(composer);
            bd1.E(m2.v, composer, materialized);
            Integer contentFlags = columnFlags >> 6 & 0x70 | 6;
            content.f(mj.a, composer, contentFlags);
            composer.p(true);
        } else {
            composer.Q();
        }
        w71 recomposeScope = composer.r();
        if (recomposeScope != null) {
            dh restart = new dh(1);
            restart.i = rowScope;
            restart.e = selected;
            restart.f = onClick;
            restart.g = modifier;
            restart.j = content;
            restart.h = changed;
            recomposeScope.d = restart;
        }
    }

    /**
     * Shows items either on a plain surface or through GlowBackground. changed is only OR-ed in,
     * every other field is computed here, and 0xc00 marks modifier as supplied, so it is never
     * checked.
     */
    public static final void ItemList(g40 currentIndex, r40 onIndexChange, ArrayList items, kr0 modifier, n50 composer, int changed) {
        sj setModifier = m2.v;
        sj setCompoundKey = m2.y;
        sj setLocals = m2.w;
        sj setPolicy = m2.x;
        ed topStart = m2.i;
        composer.W(21160459);
        int dirty = changed | (composer.h(currentIndex) ? 4 : 2) | (composer.h(onIndexChange) ? 32 : 16) | (composer.f(items) ? 256 : 128) | 0xc00;
        kr0 resultModifier;
        // The result is false only at 1170 (2 + 16 + 128 + 1024): bit 0 clear and all three
        // computed fields at their lower values.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // An empty list emits no node. dk0(0) is stored with hr0.a and the method returns at
            // once.
            boolean empty = items.isEmpty();
            hr0 emptyModifier = hr0.a;
            if (empty) {
                w71 recomposeScope = composer.r();
                if (recomposeScope != null) {
                    dk0 restart = new dk0(0);
                    restart.e = currentIndex;
                    restart.f = onIndexChange;
                    restart.g = items;
                    restart.h = emptyModifier;
                    recomposeScope.d = restart;
                    return;
                }
                return;
            }
            // backdrop may be null, and null selects the plain-surface branch.
            oe0 backdrop = (oe0) composer.j(qd.c);
            d10 fillMaxWidth = yh1.a;
            WeakHashMap insetsCache = gz1.v;
            // gp0.H gets zeros for the first three values and, for the fourth, 12.0F plus the c()
            // value that nc0.d derives from va.d(composer).e.
            kr0 padded = gp0.H(fillMaxWidth, 0.0F, 0.0F, 0.0F, nc0.d(va.d(composer).e, composer).c() + 12.0F, 7);
            // Without a backdrop the items are shown on a plain surface
            if (backdrop == null) {
                composer.V(-968499269);
                np0 boxPolicy = wd.c(topStart, false);
                int compoundKey = Long.hashCode(composer.T);
                c31 localMap = composer.l();
                kr0 materialized = zj.O(composer, padded);
                composer.Y();
                if (composer.S) {
                    composer.k();
                } else {
                    composer.i0();
                }
                bd1.E(setPolicy, composer, boxPolicy);
                bd1.E(setLocals, composer, localMap);
                bd1.E(setCompoundKey, composer, compoundKey);
                bd1.C(composer);
                bd1.E(setModifier, composer, materialized);
                // fallbackContent holds items, currentIndex and onIndexChange and is passed to
                // mu0.a with defaults for the other parameters.
                se fallbackContent = new se(8);
                fallbackContent.e = items;
                fallbackContent.f = currentIndex;
                fallbackContent.g = onIndexChange;
                mu0.a(null, 0L, 0.0F, null, 0.0F, 0.0F, false, al.N(245787309, fallbackContent, composer), composer, 100663296, 255);
                // This branch closes its box and its V group itself, then returns after storing
                // dk0(1), so the restart at the end of the method is not reached.
                composer.p(true);
                composer.p(false);
                w71 recomposeScope = composer.r();
                if (recomposeScope != null) {
                    dk0 restart = new dk0(1);
                    restart.e = currentIndex;
                    restart.f = onIndexChange;
                    restart.g = items;
                    restart.h = emptyModifier;
                    recomposeScope.d = restart;
                    return;
                }
                return;
            }
            resultModifier = emptyModifier;
            // This branch opens and closes its V group at once, before the box. The null branch
            // keeps its box inside its group.
            composer.V(-968011081);
            composer.p(false);
            np0 boxPolicy = wd.c(topStart, false);
            int compoundKey = Long.hashCode(composer.T);
            c31 localMap = composer.l();
            kr0 materialized = zj.O(composer, padded);
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            bd1.E(setPolicy, composer, boxPolicy);
            bd1.E(setLocals, composer, localMap);
            bd1.E(setCompoundKey, composer, compoundKey);
            bd1.C(composer);
            bd1.E(setModifier, composer, materialized);
            // The item count becomes GlowBackground's i, so its index range runs from 0 to size -
            // 1.
            int size = items.size();
            an0 itemsContent = new an0(2);
            itemsContent.e = items;
            itemsContent.f = currentIndex;
            itemsContent.g = onIndexChange;
            // The changed value keeps the first two fields from dirty, sets 0x30000 so content
            // counts as supplied, and leaves glowColors and i at 0 so GlowBackground checks them.
            // For example, dirty bits 4 and 32 give 4 | 32 | 0x30000 = 196644.
            GlowBackground(currentIndex, onIndexChange, backdrop, size, null, al.N(836713932, itemsContent, composer), composer, dirty & 0xe | 0x30000 | dirty & 0x70);
            composer.p(true);
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        w71 recomposeScope = composer.r();
        if (recomposeScope != null) {
            dk0 restart = new dk0(2);
            restart.e = currentIndex;
            restart.f = onIndexChange;
            restart.g = items;
            restart.h = resultModifier;
            recomposeScope.d = restart;
        }
    }

    /**
     * Returns a copy of brush whose primary stop is placed at a direction taken from the tilt
     * state, rotated by angle degrees. The stop is recomputed when the tilt value, the primary
     * stop or (for some changed values) the angle changes. The copy is rebuilt only when the stop
     * object changes.
     */
    public static final BrushSpec rotateBrush(BrushSpec brush, float angle, n50 composer, int changed) {
        ShaderDef shader = brush.shader;
        ColorStop primaryStop = shader.primaryStop;
        Context context = (Context) composer.j(g4.b);
        ej0 lifecycleOwner = (ej0) composer.j(ml0.a);
        Object tiltSlot = composer.K();
        ym1 empty = am.a;
        if (tiltSlot == empty) {
            // The tilt state starts at ls.e and is created once. The listener receives it as its f
            // field.
            tiltSlot = be1.k(ls.e);
            composer.f0(tiltSlot);
        }
        al1 tiltState = (ot0) tiltSlot;
        Float threshold = 0.15F;
        boolean contextChanged = composer.h(context);
        // The listener is rebuilt when context or lifecycleOwner changes; c(0.15F) compares a
        // constant.
        boolean listenerInvalid = composer.c(0.15F) | contextChanged | composer.h(lifecycleOwner);
        Object listenerSlot = composer.K();
        if (listenerInvalid || listenerSlot == empty) {
            uc tiltListener = new uc(4);
            listenerSlot = tiltListener;
            tiltListener.e = context;
            tiltListener.g = lifecycleOwner;
            tiltListener.f = tiltState;
            composer.f0(listenerSlot);
        }
        // oc0.l receives context, lifecycleOwner, the 0.15F threshold and the listener.
        oc0.l(context, lifecycleOwner, threshold, (r40) listenerSlot, composer);
        // The angle's field is bits 4-6. With changed = 6 the field is 0, and 0 ^ 0x30 = 48 > 32,
        // so c(angle) decides. With changed = 54 the field is 0x30, which gives 0 after ^; 48 is
        // not 32 either, so the angle adds nothing.
        boolean stopInvalid = composer.f((ls) tiltState.getValue()) | composer.f(primaryStop) | ((changed & 0x70 ^ 0x30) > 32 && composer.c(angle) || (changed & 0x30) == 32);
        Object stopSlot = composer.K();
        if (stopInvalid || stopSlot == empty) {
            float xSquared = ((ls) tiltState.getValue()).c * ((ls) tiltState.getValue()).c;
            float lengthSquared = ((ls) tiltState.getValue()).d * ((ls) tiltState.getValue()).d + xSquared;
            j11 direction;
            // Normalize the tilt, falling back to straight up when it is too small
            if (lengthSquared > 0.01F) {
                // For example, c = 3 and d = 4 give lengthSquared 25, inverseLength 0.2 and
                // direction (0.6, 0.8). The 0.01F floor means lengths up to 0.1 use (0, -1).
                float inverseLength = 1.0F / (float) Math.sqrt(lengthSquared);
                Float directionX = ((ls) tiltState.getValue()).c * inverseLength;
                Float directionY = ((ls) tiltState.getValue()).d * inverseLength;
                direction = new j11(directionX, directionY);
            } else {
                Float directionX = 0.0F;
                Float directionY = -1.0F;
                direction = new j11(directionX, directionY);
            }
            float x = ((Number) direction.d).floatValue();
            float y = ((Number) direction.e).floatValue();
            // The direction is turned by the 2D rotation matrix. With the fallback (0, -1) and
            // angle -45, rotatedX and rotatedY are both about -0.7071. With angle 90 they are
            // about 1 and 0.
            double radians = angle * 3.141592653589793 / 180.0;
            float rotatedX = (float) Math.cos(radians) * x - (float) Math.sin(radians) * y;
            float sinX = (float) Math.sin(radians) * x;
            float rotatedY = (float) Math.cos(radians) * y + sinX;
            // The rotated point is offset by 0.5 on x and 0.7 on y, so the 90-degree fallback
            // lands near (1.5, 0.7). z, color and intensity are kept from the original primary
            // stop.
            Point3 position = new Point3(rotatedX + 0.5F, rotatedY + 0.7F, primaryStop.position.z);
            long color = primaryStop.color;
            float intensity = primaryStop.intensity;
            ColorStop newStop = new ColorStop(position, color, intensity);
            // The stop is stored before being assigned to the slot variable, so the object stored
            // and the object returned are the same.
            composer.f0(newStop);
            stopSlot = newStop;
        }
        ColorStop rotatedStop = (ColorStop) stopSlot;
        boolean stopChanged = composer.f(rotatedStop);
        Object brushSlot = composer.K();
        if (stopChanged || brushSlot == empty) {
            long baseColor = shader.baseColor;
            int mode = shader.mode;
            float spread = shader.spread;
            ColorStop secondaryStop = shader.secondaryStop;
            boolean enabled = shader.enabled;
            // The new ShaderDef copies baseColor, mode, spread, secondaryStop and enabled
            // unchanged and uses rotatedStop. BrushSpec.copy$default builds the returned brush
            // from it with 0.0F and 3.
            brushSlot = BrushSpec.copy$default(brush, 0.0F, new ShaderDef(baseColor, mode, spread, rotatedStop, secondaryStop, enabled), 3);
            composer.f0(brushSlot);
        }
        return (BrushSpec) brushSlot;
    }
}
