/*
 * Hover-icon node for stylus input that reports its type name, accepts only pointer types 3 and 4,
 * and stores the chosen icon on the current icon service.
 */
package unnamed;

public final class StylusHoverIconModifierNode extends HoverIconNode {

    public StylusHoverIconModifierNode(IconType iconType, TouchBoundsExpansion expansion) {
        super(iconType, expansion);
    }

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public final boolean isStylusType(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final void setPointerIcon(HoverIcon icon) {
        IconService service = (IconService) SettingRows.currentValueOf(this, CompositionLocals.localIconService);
        // With no icon service in scope the icon is dropped. Otherwise it is stored on the
        // service, which must be an IconServiceImpl.
        if (service != null) {
            ((IconServiceImpl) service).icon = icon;
        }
    }
}
