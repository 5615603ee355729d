package menus;

import android.view.MenuItem;

/** A submenu, opened from an item of its parent menu. */
public abstract class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuItem item;

    public SubMenuModel(MenuModel parent, MenuItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parent.getRootMenu();
    }
}
