package unnamed;

/** The restart block of showSliderSetting (its arguments). */
public final class SliderRecompose {
    public String label;
    public int initial;
    public IntRange range;
    public String unit;
    public int step;
    public Callback onChange;
    public int changed;
    public int defaults;

}
