/*
 * Reads a color selector XML resource into a ColorStateList, with one color and one state spec per
 * item element. createFromXml skips ahead to the first start tag and hands off to
 * createFromXmlInner. That method walks the selector's direct children and resolves each item's
 * color, following a reference to another color list by recursion through createFromXml. It then
 * applies the optional alpha and L* adjustments and collects the remaining attributes as the state
 * spec. Two parallel arrays grow together and are copied to exact size when the selector closes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
   /**
    * Per-thread scratch value, created the first time an item on that thread holds a resource
    * reference and reused for every later one, so threads never share it.
    */
   public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

   public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
      AttributeSet attrs = Xml.asAttributeSet(parser);

      // Event codes follow XmlPullParser, where 2 is START_TAG and 1 is END_DOCUMENT. The loop
      // stops at whichever comes first, so a document without any element ends in the exception
      // below.
      int type;
      do {
         type = parser.next();
      } while(type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);

      if (type != XmlPullParser.START_TAG) {
         throw new XmlPullParserException("No start tag found");
      } else {
         return createFromXmlInner(r, parser, attrs, theme);
      }
   }

   /**
    * The parser must sit on the root start tag, and any name other than selector is rejected. The
    * method returns at the end of the document or at the root's end tag, so a selector with zero
    * items gives an empty list.
    */
   public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      String name = parser.getName();
      if (name.equals("selector")) {
         // Items are only taken at the depth just inside the selector; deeper start tags and
         // elements with other names are passed over.
         int innerDepth = parser.getDepth() + 1;
         // Parallel arrays: index n holds the state spec and the color of the n-th item, and
         // listSize counts the filled entries.
         int[][] stateSpecList = new int[20][];
         int[] colorList = new int[stateSpecList.length];
         int listSize = 0;

         while(true) {
            int type;
            int depth;
            do {
               // Event 3 is END_TAG, and one below innerDepth is the selector's own close. The
               // arrays are then cut to listSize entries so ColorStateList gets no unused slots.
               if ((type = parser.next()) == XmlPullParser.END_DOCUMENT || (depth = parser.getDepth()) < innerDepth && type == XmlPullParser.END_TAG) {
                  int[] colors = new int[listSize];
                  int[][] stateSpecs = new int[listSize][];
                  System.arraycopy(colorList, 0, colors, 0, listSize);
                  System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
                  return new ColorStateList(stateSpecs, colors);
               }
            } while(type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item"));

            int baseColor;
            float alphaMod = 1.0F;
            float lStarMod;
            int[] itemAttrs = Styleable.ColorStateListItem;
            // With a theme, theme attributes inside the item resolve; without one, only the raw
            // resources are used.
            TypedArray a = theme == null ? r.obtainAttributes(attrs, itemAttrs) : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
            // Index 0 is the color attribute read by getColor below, and -1 means it holds no
            // resource reference.
            int resourceId = a.getResourceId(0, -1);
            if (resourceId != -1) {
               TypedValue tv = typedValueCache.get();
               if (tv == null) {
                  tv = new TypedValue();
                  typedValueCache.set(tv);
               }

               // Resolving the reference fully (third argument true) shows whether it ends in a
               // plain color or in some other resource.
               r.getValue(resourceId, tv, true);
               // TypedValue types 28 through 31 are the color integer types, so the attribute can
               // be read as a color directly.
               if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                  baseColor = a.getColor(0, Color.MAGENTA);
               } else {
                  // Any other reference is parsed as a nested color list and only its default
                  // color is kept. If that parse fails for any reason, the attribute is read as a
                  // plain color instead.
                  try (XmlResourceParser nestedParser = r.getXml(resourceId)) {
                     ColorStateList baseList = createFromXml(r, nestedParser, theme);
                     baseColor = baseList.getDefaultColor();
                  } catch (Exception e) {
                     baseColor = a.getColor(0, Color.MAGENTA);
                  }
               }
            } else {
               baseColor = a.getColor(0, Color.MAGENTA);
            }

            // Index 1 takes precedence over index 3 for the alpha multiplier; with neither
            // present, alphaMod stays 1.
            if (a.hasValue(1)) {
               alphaMod = a.getFloat(1, 1.0F);
            } else if (a.hasValue(3)) {
               alphaMod = a.getFloat(3, 1.0F);
            }

            // L* comes from index 2, else from index 4; the -1 default lies outside 0..100 and so
            // switches the L* step off.
            if (a.hasValue(2)) {
               lStarMod = a.getFloat(2, -1.0F);
            } else {
               lStarMod = a.getFloat(4, -1.0F);
            }

            a.recycle();
            int numAttrs = attrs.getAttributeCount();
            int[] stateSpec = new int[numAttrs];
            int j = 0;

            // Every attribute not excluded by the switch becomes a state: its resource id when its
            // value is true, the negated id when false. For example, attribute id 5 set to false
            // adds -5.
            for(int i = 0; i < numAttrs; ++i) {
               int stateResId = attrs.getAttributeNameResource(i);
               // the item's own value attributes are not part of its state spec
               switch (stateResId) {
                  case android.R.attr.color:
                  case android.R.attr.alpha:
                  case 2130837506:
                  case 2130837531:
                     break;
                  default:
                     stateSpec[j++] = attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId;
               }
            }

            // stateSpec was sized for all attributes; trimming keeps only the j states written.
            stateSpec = StateSet.trimStateSet(stateSpec, j);
            final boolean precise = lStarMod >= 0.0F && lStarMod <= 100.0F;

            // An item with alphaMod 1 and no L* in 0..100 keeps its color bit for bit.
            if (alphaMod != 1.0F || precise) {
               int alpha = Color.alpha(baseColor);
               // Rounds half up and clamps to a byte. Alpha 255 with alphaMod 0.5 gives
               // (int)(127.5 + 0.5) = 128, while alphaMod 2 gives 510, clamped to 255.
               int newAlpha = (int)((float)alpha * alphaMod + 0.5F);
               if (newAlpha < 0) {
                  newAlpha = 0;
               } else if (newAlpha > 255) {
                  newAlpha = 255;
               }

               if (precise) {
                  float hue;
                  float chroma;
                  float lStar;

                  Cam16Color color = Cam16Color.fromInt(baseColor);
                  hue = color.hue;
                  chroma = color.chroma;
                  lStar = lStarMod;
                  ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

                  // When chroma is under 1, or when L* rounds to 0 or below or to 100 or above, no
                  // hue search is done and a gray of the requested L* is used.
                  if (chroma < 1.0 || Math.round(lStar) <= 0.0 || Math.round(lStar) >= 100.0) {
                     baseColor = CamUtils.grayFromLstar(lStar);
                  } else {
                     // Hue is clamped to 0..360 and held fixed; only chroma and J are searched.
                     float bestHue = hue < 0.0F ? 0.0F : Math.min(360.0F, hue);
                     float lowChroma = 0.0F;
                     float midChroma = chroma;
                     boolean firstPass = true;
                     Cam16Color best = null;

                     // bisect the chroma, and for each chroma the J, until a color with the requested L* is found
                     while (Math.abs(lowChroma - chroma) >= 0.4F) {
                        // Each pass restarts the J search over the full 0..100 range at chroma
                        // midChroma. The first pass uses the full input chroma.
                        float bestLstarDiff = 1000.0F;
                        float upperJ = 100.0F;
                        float lowerJ = 0.0F;
                        float bestDeltaE = 1000.0F;
                        Cam16Color answer = null;

                        // The candidate's L* decides which half of the J range is kept, and the
                        // search stops once the interval is 0.01 wide.
                        while (Math.abs(lowerJ - upperJ) > 0.01F) {
                           float midJ = (upperJ - lowerJ) / 2.0F + lowerJ;
                           int c = Cam16Color.fromJch(midJ, midChroma, bestHue).toInt(ViewingConditions.DEFAULT);
                           float redLinear = CamUtils.linearizeChannel(Color.red(c));
                           float greenLinear = CamUtils.linearizeChannel(Color.green(c));
                           float blueLinear = CamUtils.linearizeChannel(Color.blue(c));
                           // Y is the dot product of the linear channels with row 1 of
                           // CamUtils.whitePoint, divided by 100. L* then follows from Y by the
                           // CIE formula, with its linear segment for very dark values.
                           float y = redLinear * CamUtils.whitePoint[1][0];
                           y += greenLinear * CamUtils.whitePoint[1][1];
                           y += blueLinear * CamUtils.whitePoint[1][2];
                           y /= 100.0F;
                           float lStarCandidate;
                           if (y <= 0.008856452F) {
                              lStarCandidate = y * 903.2963F;
                           } else {
                              lStarCandidate = (float)Math.cbrt(y) * 116.0F - 16.0F;
                           }
                           float lstarDiff = Math.abs(lStar - lStarCandidate);
                           // A candidate counts only if it is within 0.2 of the target L*. It must
                           // also come within deltaE 1 after converting back to CAM16 and
                           // comparing with the same J and chroma at the requested hue, so a color
                           // whose hue drifted is rejected.
                           if (lstarDiff < 0.2F) {
                              Cam16Color result = Cam16Color.fromInt(c);
                              Cam16Color reference = Cam16Color.fromJch(result.j, result.chroma, bestHue);
                              float eJ = result.jstar - reference.jstar;
                              float eA = result.astar - reference.astar;
                              float eB = result.bstar - reference.bstar;
                              float deltaE = (float)(1.41 * Math.pow(Math.sqrt((double)(eJ * eJ + eA * eA + eB * eB)), 0.63));
                              if (deltaE <= 1.0F) {
                                 bestDeltaE = deltaE;
                                 bestLstarDiff = lstarDiff;
                                 answer = result;
                              }
                           }

                           // Both values change only on an accepted candidate, so only an exact
                           // match ends the J search early.
                           if (bestLstarDiff == 0.0F && bestDeltaE == 0.0F) {
                              break;
                           }

                           if (lStarCandidate < lStar) {
                              lowerJ = midJ;
                           } else {
                              upperJ = midJ;
                           }
                        }

                        // If the full chroma works, the search ends at once. Otherwise chroma is
                        // bisected: a miss makes midChroma the new upper bound, and a hit keeps
                        // the answer and raises the lower bound. The result is the highest working
                        // chroma found, within 0.4.
                        if (firstPass) {
                           if (answer != null) {
                              best = answer;
                              break;
                           }

                           midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                           firstPass = false;
                        } else {
                           if (answer == null) {
                              chroma = midChroma;
                           } else {
                              best = answer;
                              lowChroma = midChroma;
                           }

                           midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                        }
                     }

                     // If no chroma met both tolerances, the gray of the target L* is used.
                     baseColor = best == null ? CamUtils.grayFromLstar(lStar) : best.toInt(viewingConditions);
                  }
               }

               // The new alpha replaces the top byte, and the low 24 color bits of the adjusted
               // color are kept.
               baseColor = baseColor & 16777215 | newAlpha << 24;
            }

            // Growth starts only after 20 items; the 21st item grows the capacity from 20 to 40,
            // since a listSize of 20 is above 4 and gets doubled.
            if (listSize + 1 > colorList.length) {
               int[] newColors = new int[listSize <= 4 ? 8 : listSize * 2];
               System.arraycopy(colorList, 0, newColors, 0, listSize);
               colorList = newColors;
            }

            colorList[listSize] = baseColor;

            // The state array grows by the same rule, so both arrays always keep the same length.
            if (listSize + 1 > stateSpecList.length) {
               int[][] newStateSpecs = (int[][])Array.newInstance(stateSpecList.getClass().getComponentType(), listSize <= 4 ? 8 : listSize * 2);
               System.arraycopy(stateSpecList, 0, newStateSpecs, 0, listSize);
               stateSpecList = newStateSpecs;
            }

            stateSpecList[listSize] = stateSpec;
            ++listSize;
         }
      } else {
         // The error names the parser position and the rejected tag.
         throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
      }
   }
}
