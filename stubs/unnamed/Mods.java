/*
 * Stand-in: the one modifier chain behind every modifier name of the toolkit (Modifier, UiModifier,
 * FillModifier, ...). It records size, padding, weight, click, alpha, background, clip and layer
 * steps and applies them to an Android view and its layout params.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class Mods implements FillModifier {
    float width = Float.NaN;
    float height = Float.NaN;
    float minHeight = Float.NaN;
    float maxHeight = Float.NaN;
    boolean fillWidth;
    boolean fillHeight;
    float padLeft, padTop, padRight, padBottom;
    float weight = Float.NaN;
    float alpha = 1f;
    float offsetX, offsetY;
    int align = Gravity.NO_GRAVITY;
    Object click;
    Object layer;
    long background;
    float corner = -1f;

    Mods copy() {
        Mods m = new Mods();
        m.width = width; m.height = height; m.minHeight = minHeight; m.maxHeight = maxHeight;
        m.fillWidth = fillWidth; m.fillHeight = fillHeight;
        m.padLeft = padLeft; m.padTop = padTop; m.padRight = padRight; m.padBottom = padBottom;
        m.weight = weight; m.alpha = alpha; m.offsetX = offsetX; m.offsetY = offsetY; m.align = align;
        m.click = click; m.layer = layer; m.background = background; m.corner = corner;
        return m;
    }

    /**
     * A modifier that is not a Mods counts as empty here, so its steps are dropped, unlike the
     * toolkit, which applies every element of a chain.
     */
    static Mods of(Object modifier) {
        return modifier instanceof Mods ? (Mods) modifier : new Mods();
    }

    static Mods with(Object modifier) {
        return of(modifier).copy();
    }

    /**
     * Folds b into a flat copy, so chain order is lost: a later size, weight or alignment replaces
     * an earlier one, paddings and offsets add, alphas multiply and the background always covers
     * the padding, unlike the toolkit, where the first size in a chain wins and order decides
     * whether padding lies inside a background.
     */
    @Override
    public Mods then(Modifier other) {
        Mods a = copy();
        Mods b = of(other);
        if (!Float.isNaN(b.width)) a.width = b.width;
        if (!Float.isNaN(b.height)) a.height = b.height;
        if (!Float.isNaN(b.minHeight)) a.minHeight = b.minHeight;
        if (!Float.isNaN(b.maxHeight)) a.maxHeight = b.maxHeight;
        if (!Float.isNaN(b.weight)) a.weight = b.weight;
        a.fillWidth |= b.fillWidth;
        a.fillHeight |= b.fillHeight;
        a.padLeft += b.padLeft; a.padTop += b.padTop; a.padRight += b.padRight; a.padBottom += b.padBottom;
        a.alpha *= b.alpha;
        a.offsetX += b.offsetX; a.offsetY += b.offsetY;
        if (b.align != Gravity.NO_GRAVITY) a.align = b.align;
        if (b.click != null) a.click = b.click;
        if (b.layer != null) a.layer = b.layer;
        if (b.background != 0) a.background = b.background;
        if (b.corner >= 0) a.corner = b.corner;
        return a;
    }

    Mods padding(float left, float top, float right, float bottom) {
        Mods m = copy();
        m.padLeft += left; m.padTop += top; m.padRight += right; m.padBottom += bottom;
        return m;
    }

    Mods size(float w, float h) {
        Mods m = copy();
        m.width = w;
        m.height = h;
        return m;
    }

    Mods fill(boolean w, boolean h) {
        Mods m = copy();
        m.fillWidth |= w;
        m.fillHeight |= h;
        return m;
    }

    Mods clickable(Object action) {
        Mods m = copy();
        m.click = action;
        return m;
    }

    /** Sets layout params for the parent kind, padding, click, alpha, background and layer. */
    void apply(View view, ViewGroup parent, int parentGravity, float spacingDp) {
        float d = view.getResources().getDisplayMetrics().density;
        int w = fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : !Float.isNaN(width) ? Math.round(width * d) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : !Float.isNaN(height) ? Math.round(height * d) : ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams params;
        if (parent instanceof LinearLayout) {
            boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            if (!Float.isNaN(weight)) {
                lp.weight = weight;
                if (vertical) lp.height = 0;
                else lp.width = 0;
            }
            if (align != Gravity.NO_GRAVITY) lp.gravity = align;
            if (vertical) lp.topMargin = Math.round(spacingDp * d);
            else lp.leftMargin = Math.round(spacingDp * d);
            params = lp;
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
            lp.gravity = align != Gravity.NO_GRAVITY ? align : parentGravity;
            params = lp;
        }
        view.setLayoutParams(params);
        if (!Float.isNaN(minHeight)) view.setMinimumHeight(Math.round(minHeight * d));
        view.setPadding(view.getPaddingLeft() + Math.round(padLeft * d), view.getPaddingTop() + Math.round(padTop * d),
                view.getPaddingRight() + Math.round(padRight * d), view.getPaddingBottom() + Math.round(padBottom * d));
        view.setTranslationX(offsetX * d);
        view.setTranslationY(offsetY * d);
        if (alpha != 1f) view.setAlpha(alpha);
        if (click != null) {
            Object action = click;
            view.setOnClickListener(v -> Fns.call0(action));
        }
        if (background != 0 || corner >= 0) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Colors.argb(background));
            if (corner >= 0) shape.setCornerRadius(corner * d);
            view.setBackground(shape);
        }
        if (corner >= 0) {
            float radius = corner * d;
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            view.setClipToOutline(true);
        }
        if (layer != null) Fns.call1(layer, view);
    }
}
