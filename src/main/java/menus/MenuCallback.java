package menus;

/** Told when a menu changes or opens. */
public interface MenuCallback {
    void onItemChanged(MenuModel menu, boolean allClosing);

    boolean onMenuOpened(MenuModel menu);
}
