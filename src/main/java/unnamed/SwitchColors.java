/*
 * Value object for the eight colors of a switch, stored as packed longs: thumb and track, each in
 * checked, unchecked, disabled-checked and disabled-unchecked states. equals compares the colors
 * pairwise through ColorUtils.equalsColor, hashCode folds them in declaration order, and toString
 * renders each one through ColorPacker.format.
 */
package unnamed;

public final class SwitchColors {
    /**
     * Each color is held as a packed long, and this class compares and prints it only through the
     * color helpers, never as a raw number.
     */
    public long checkedThumbColor;
    public long uncheckedThumbColor;
    public long disabledCheckedThumbColor;
    public long disabledUncheckedThumbColor;
    public long checkedTrackColor;
    public long uncheckedTrackColor;
    public long disabledCheckedTrackColor;
    public long disabledUncheckedTrackColor;

    @Override
    public final boolean equals(Object obj) {
        // An identical reference returns true at once. Otherwise all eight pairs are checked in
        // declaration order, and the first mismatch ends the comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchColors)) {
            return false;
        }
        SwitchColors switchColors = (SwitchColors) obj;
        long otherCheckedThumb = switchColors.checkedThumbColor;
        int marker = ColorPacker.clinitTrigger;
        return ColorUtils.equalsColor(this.checkedThumbColor, otherCheckedThumb) && ColorUtils.equalsColor(this.uncheckedThumbColor, switchColors.uncheckedThumbColor) && ColorUtils.equalsColor(this.disabledCheckedThumbColor, switchColors.disabledCheckedThumbColor) && ColorUtils.equalsColor(this.disabledUncheckedThumbColor, switchColors.disabledUncheckedThumbColor) && ColorUtils.equalsColor(this.checkedTrackColor, switchColors.checkedTrackColor) && ColorUtils.equalsColor(this.uncheckedTrackColor, switchColors.uncheckedTrackColor) && ColorUtils.equalsColor(this.disabledCheckedTrackColor, switchColors.disabledCheckedTrackColor) && ColorUtils.equalsColor(this.disabledUncheckedTrackColor, switchColors.disabledUncheckedTrackColor);
    }

    @Override
    public final int hashCode() {
        long checkedThumb = this.checkedThumbColor;
        int marker = ColorPacker.clinitTrigger;
        // Starts from Long.hashCode of checkedThumbColor times 31. The next six colors are then
        // folded in through TextFormat.mix with factor 31, innermost first. Finally the plain
        // Long.hashCode of disabledUncheckedTrackColor is added.
        return Long.hashCode(this.disabledUncheckedTrackColor) + TextFormat.mix(this.disabledCheckedTrackColor, TextFormat.mix(this.uncheckedTrackColor, TextFormat.mix(this.checkedTrackColor, TextFormat.mix(this.disabledUncheckedThumbColor, TextFormat.mix(this.disabledCheckedThumbColor, TextFormat.mix(this.uncheckedThumbColor, Long.hashCode(checkedThumb) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String checkedThumb = ColorPacker.format(this.checkedThumbColor);
        String uncheckedThumb = ColorPacker.format(this.uncheckedThumbColor);
        String disabledCheckedThumb = ColorPacker.format(this.disabledCheckedThumbColor);
        String disabledUncheckedThumb = ColorPacker.format(this.disabledUncheckedThumbColor);
        String checkedTrack = ColorPacker.format(this.checkedTrackColor);
        String uncheckedTrack = ColorPacker.format(this.uncheckedTrackColor);
        String disabledCheckedTrack = ColorPacker.format(this.disabledCheckedTrackColor);
        String disabledUncheckedTrack = ColorPacker.format(this.disabledUncheckedTrackColor);
        // Labels and formatted values are appended in declaration order, producing
        // SwitchColors(checkedThumbColor=…, …, disabledUncheckedTrackColor=…).
        StringBuilder build = TextFormat.build("SwitchColors(checkedThumbColor=", checkedThumb, ", uncheckedThumbColor=", uncheckedThumb, ", disabledCheckedThumbColor=");
        TextFormat.append(build, disabledCheckedThumb, ", disabledUncheckedThumbColor=", disabledUncheckedThumb, ", checkedTrackColor=");
        TextFormat.append(build, checkedTrack, ", uncheckedTrackColor=", uncheckedTrack, ", disabledCheckedTrackColor=");
        return build.append(disabledCheckedTrack).append(", disabledUncheckedTrackColor=").append(disabledUncheckedTrack).append(")").toString();
    }
}
