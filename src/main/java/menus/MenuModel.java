package menus;

import android.view.Menu;
import android.view.MenuItem;

/** A menu; the host's menu supplies Menu's methods, close and performItemAction. */
public abstract class MenuModel implements Menu {

    public MenuModel getRootMenu() {
        return this;
    }

    public abstract void close(boolean allMenusAreClosing);

    public abstract boolean performItemAction(MenuItem item, Object presenter, int flags);
}
