package popup;

/** Opens a submenu when its item is hovered. */
public class SubmenuHover {
    public final Object popup;

    public SubmenuHover(Object popup) {
        this.popup = popup;
    }
}
