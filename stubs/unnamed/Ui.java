/*
 * Stand-in helper (UI toolkit): the plain Android views the stand-in widgets are made of (layout
 * nodes, text, rows with a title and a description, chips, sliders, scroll lists).
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

final class Ui {
    private Ui() {
    }

    static ColorPalette colors(Composer2 composer) {
        return (ColorPalette) composer.consume(ThemeLocals.COLORS);
    }

    /** Runs content inside a new layout node with the given policy and modifier. */
    static void node(Composer2 composer, MeasurePolicy policy, Modifier modifier, Runnable content) {
        composer.createNode();
        composer.set(NodeSetter.MEASURE_POLICY, policy);
        composer.set(NodeSetter.MODIFIER, modifier == null ? EmptyModifier.INSTANCE : modifier);
        content.run();
        composer.endNode();
    }

    static void column(Composer2 composer, Modifier modifier, Runnable content) {
        node(composer, new ColumnPolicy(null, null), modifier, content);
    }

    static void row(Composer2 composer, Modifier modifier, Runnable content) {
        node(composer, new RowPolicy(null, NodeUpdaters.centerVertically), modifier, content);
    }

    static void box(Composer2 composer, Modifier modifier, Runnable content) {
        node(composer, new BoxPolicy(LayoutKeys.defaultAlignment), modifier, content);
    }

    static TextView text(Composer2 composer, String text, long color, float sp, boolean bold) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        view.setTextColor(Colors.argb(color != 0 ? color : colors(composer).primaryText()));
        view.setTextSize(sp > 0 ? sp : 15f);
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    /** A title and a description stacked, taking the row's free width. */
    static void titles(Composer2 composer, String title, String description) {
        column(composer, new WeightModifier(1f, true), () -> {
            composer.emit(text(composer, title, colors(composer).primaryText(), 16f, false), null);
            if (description != null && !description.isEmpty()) {
                composer.emit(text(composer, description, colors(composer).secondaryText(), 12f, false), null);
            }
        });
    }

    static Mods rowPadding() {
        return new Mods().fill(true, false).padding(18f, 10f, 18f, 10f);
    }

    /** One chip per label; the selected one is filled with the primary colour. */
    static void chips(Composer2 composer, List labels, int selected, Object onSelect) {
        Context context = composer.context;
        android.widget.HorizontalScrollView scroll = new android.widget.HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        LinearLayout chips = new LinearLayout(context);
        float d = context.getResources().getDisplayMetrics().density;
        ColorPalette colors = colors(composer);
        for (int i = 0; i < labels.size(); i++) {
            int index = i;
            TextView chip = text(composer, String.valueOf(labels.get(i)), i == selected ? Colors.of(colors.surface()) : colors.primaryText(), 13f, false);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(16 * d);
            shape.setColor(i == selected ? colors.primary() : 0);
            shape.setStroke(Math.round(d), colors.primary());
            chip.setBackground(shape);
            chip.setPadding(Math.round(12 * d), Math.round(6 * d), Math.round(12 * d), Math.round(6 * d));
            chip.setOnClickListener(v -> Fns.call1(onSelect, index));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.rightMargin = Math.round(8 * d);
            chips.addView(chip, lp);
        }
        scroll.addView(chips);
        composer.emit(scroll, new Mods().fill(true, false).padding(18f, 0f, 18f, 8f));
    }

    /**
     * A slider over [start, end]: steps intermediate stops (0 = continuous). Dragging calls
     * onChange with the Float value, letting go calls onDone.
     */
    static SeekBar slider(Composer2 composer, float value, float start, float end, int steps, Object onChange, Object onDone) {
        SeekBar bar = new SeekBar(composer.context);
        int max = steps > 0 ? steps + 1 : 1000;
        bar.setMax(max);
        bar.setProgress(Math.round((value - start) / (end - start) * max));
        bar.setTag(start + ":" + end);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) Fns.call1(onChange, start + (end - start) * progress / max);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onDone != null) Fns.call0(onDone);
            }
        });
        return bar;
    }

    /** A vertical scroll list that keeps its position in state across re-runs. */
    static void scrollList(Composer2 composer, Modifier modifier, ScrollState state, float spacing, Runnable content) {
        composer.createNode();
        composer.set(NodeSetter.MEASURE_POLICY, new ColumnPolicy(new Spacing(spacing, Gravity.NO_GRAVITY), null));
        content.run();
        Composer2.Node node = composer.popNode();
        ScrollView scroll = new ScrollView(composer.context);
        scroll.setFillViewport(true);
        View list = composer.build(node);
        scroll.addView(list, new ScrollView.LayoutParams(-1, -2));
        if (state != null) {
            scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> state.y = y);
            int y = state.y;
            scroll.post(() -> scroll.scrollTo(0, y));
        }
        composer.emit(scroll, modifier == null ? new Mods().fill(true, true) : modifier);
    }
}
