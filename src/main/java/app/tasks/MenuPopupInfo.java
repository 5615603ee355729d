package app.tasks;

import menus.MenuModel;

/** The menu a popup shows. */
public class MenuPopupInfo {
    public final MenuModel menu;

    public MenuPopupInfo(MenuModel menu) {
        this.menu = menu;
    }
}
