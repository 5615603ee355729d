package menuviews;

import menus.MenuCallback;
import menus.MenuModel;

/** Presents a menu as actions; its callback hears of the menu's changes. */
public class ActionPresenter {
    public MenuCallback callback;
    public MenuModel menu;

    public ActionPresenter(MenuModel menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
