/*
 * Provides text style defaults and merge, which lays optional style values over a base
 * TextSpanStyle. Unset arguments fall back to the base: null objects, the packed unspecified
 * color, or a long whose bits under 0xff00000000L are zero. merge first checks whether every set
 * value already equals the base and, if so, returns the base itself. Otherwise it resolves a
 * foreground from brush, color and alpha, reconciles it with the base foreground and builds a new
 * style.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SpanStyleKt {
   public static final long defaultFontSize = FloatMath.sp(14);
   public static final long defaultLetterSpacing = FloatMath.sp(0);
   public static final long defaultColor = ColorPacker.backgroundDefault;
   /**
    * Built once in the static block from foregroundDefault.
    */
   public static final ForegroundStyle defaultStyle;

   static {
      long foreground = ColorPacker.foregroundDefault;
      // An unspecified default foreground maps to the shared EmptyValue instance, so no
      // SolidColorStyle ever holds the unspecified color.
      ForegroundStyle style;
      // 16L is the packed unspecified color.
      if (foreground != 16L) {
         SolidColorStyle colorStyle = new SolidColorStyle();
         style = colorStyle;
         colorStyle.value = foreground;
         if (foreground == 16L) {
            Checks.illegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
         }

         // Keeps the store to value from being reordered after the store that publishes the
         // object, so a reader of the reference sees the field set.
         VarHandle.storeStoreFence();
      } else {
         style = EmptyValue.instance;
      }

      defaultStyle = style;
   }

   // Returns base itself when none of the given values would change it.
   public static final TextSpanStyle merge(TextSpanStyle base, long color, PaintBrush brush, float alpha, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, DrawStyleSpec drawStyle) {
      EmptyValue unspecified = EmptyValue.instance;
      UnitType[] textPaintFlags = TextUnits.types;
      // Only the masked bits decide whether fontSize was given; a fontSize whose masked bits are
      // zero counts as absent, and mergedFontSize then takes base.fontSize.
      long fontSizeType = fontSize & 0xff00000000L;
      unchanged: {
         if (fontSizeType != 0L && !TextUnits.unitEquals(fontSize, base.fontSize)) {
            break unchanged;
         }

         // Color is compared only when no brush is given, since a brush takes the place of color
         // further down.
         if (brush == null && color != 16L) {
            long baseColor = base.foreground.getColor();
            int marker = ColorPacker.marker;
            if (!PackedValues.equal(color, baseColor)) {
               break unchanged;
            }
         }

         // A null brush still fails this test when the base foreground has a brush. Alpha is
         // compared only when a brush is given. fontFamily is compared by reference and the others
         // by equals.
         if ((fontStyle == null || fontStyle.equals(base.fontStyle)) && (fontWeight == null || fontWeight.equals(base.fontWeight))
               && (fontFamily == null || fontFamily == base.fontFamily)
               && ((letterSpacing & 0xff00000000L) == 0L || TextUnits.unitEquals(letterSpacing, base.letterSpacing))
               && (textDecoration == null || textDecoration.equals(base.textDecoration))
               && Equality.areEqual(brush, base.foreground.getBrush()) && (brush == null || alpha == base.foreground.getAlpha())
               && (fontSynthesis == null || fontSynthesis.equals(base.fontSynthesis))
               && (fontFeatureSettings == null || fontFeatureSettings.equals(base.fontFeatureSettings))) {
            if (baselineShift != null && !baselineShift.equals(base.baselineShift)) {
               break unchanged;
            }

            if (textGeometricTransform != null && !textGeometricTransform.equals(base.textGeometricTransform)
                  || localeList != null && !localeList.equals(base.localeList)) {
               break unchanged;
            }

            if (background != 16L) {
               long baseBackground = base.background;
               int marker = ColorPacker.marker;
               if (!PackedValues.equal(background, baseBackground)) {
                  break unchanged;
               }
            }

            if ((shadow == null || shadow.equals(base.shadow)) && (drawStyle == null || drawStyle.equals(base.drawStyle))) {
               // Every set value matched, so the caller gets the same instance back and no style
               // is built.
               return base;
            }
         }
      }

      ForegroundStyle resolvedBrush;
      if (brush != null) {
         // A SolidBrush becomes a plain color with alpha applied, and a ShaderPaint keeps alpha in
         // a BrushForeground. Any other brush ends at noBranchMatched with a null result.
         if (!(brush instanceof SolidBrush)) {
            if (!(brush instanceof ShaderPaint)) {
               CoroutineErrors.noBranchMatched();
               return null;
            }

            resolvedBrush = new BrushForeground((ShaderPaint)brush, alpha);
         } else {
            long solidColor = ColorMath.withAlpha(((SolidBrush)brush).color, alpha);
            // If applying alpha yields the unspecified color, the result counts as no foreground.
            if (solidColor != 16L) {
               SolidColorStyle colorStyle = new SolidColorStyle();
               resolvedBrush = colorStyle;
               colorStyle.value = solidColor;
               if (solidColor == 16L) {
                  Checks.illegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
               }

               VarHandle.storeStoreFence();
            } else {
               resolvedBrush = unspecified;
            }
         }
      } else if (color != 16L) {
         SolidColorStyle colorStyle = new SolidColorStyle();
         resolvedBrush = colorStyle;
         colorStyle.value = color;
         if (color == 16L) {
            Checks.illegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
         }

         VarHandle.storeStoreFence();
      } else {
         resolvedBrush = unspecified;
      }

      ForegroundStyle current = base.foreground;
      // Reconciles the result with the base foreground. With two brushes the new one wins, but a
      // NaN alpha takes the base alpha: NaN over a base alpha of 0.5 gives 0.5. A non-brush result
      // over a base brush, or an unspecified result, keeps the base foreground. A new brush over a
      // non-brush base, or a new color over a base color, replaces it.
      boolean isBrush = resolvedBrush instanceof BrushForeground;
      if (isBrush && current instanceof BrushForeground) {
         BrushForeground brushStyle = (BrushForeground)resolvedBrush;
         float brushAlpha = brushStyle.alpha;
         resolvedBrush = new BrushForeground(brushStyle.brush, Float.isNaN(brushAlpha) ? ((BrushForeground)current).alpha : brushAlpha);
      } else if ((!isBrush || current instanceof BrushForeground) && (!isBrush && current instanceof BrushForeground || resolvedBrush.equals(unspecified))) {
         resolvedBrush = current;
      }

      // Each remaining field takes the given value when set and the base value otherwise, using
      // the same unset tests as the equality check above.
      FontFamilySpec mergedFamily = fontFamily == null ? base.fontFamily : fontFamily;
      long mergedFontSize = fontSizeType == 0L ? base.fontSize : fontSize;
      FontWeightSpec mergedWeight = fontWeight == null ? base.fontWeight : fontWeight;
      FontStyleSpec mergedStyle = fontStyle == null ? base.fontStyle : fontStyle;
      FontSynthesisSpec mergedSynthesis = fontSynthesis == null ? base.fontSynthesis : fontSynthesis;
      String mergedSettings = fontFeatureSettings == null ? base.fontFeatureSettings : fontFeatureSettings;
      long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? base.letterSpacing : letterSpacing;
      BaselineShiftSpec mergedShift = baselineShift == null ? base.baselineShift : baselineShift;
      GeometricTransformSpec mergedTransform = textGeometricTransform == null ? base.textGeometricTransform : textGeometricTransform;
      LocaleListSpec mergedLocales = localeList == null ? base.localeList : localeList;
      long mergedBackground = background == 16L ? base.background : background;
      DecorationSpec mergedDecoration = textDecoration == null ? base.textDecoration : textDecoration;
      ShadowSpec mergedShadow = shadow == null ? base.shadow : shadow;
      DrawStyleSpec mergedDrawStyle = drawStyle == null ? base.drawStyle : drawStyle;
      return new TextSpanStyle(resolvedBrush, mergedFontSize, mergedWeight, mergedStyle, mergedSynthesis, mergedFamily, mergedSettings, mergedLetterSpacing, mergedShift, mergedTransform, mergedLocales, mergedBackground, mergedDecoration, mergedShadow, mergedDrawStyle);
   }
}
