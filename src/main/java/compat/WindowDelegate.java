package compat;

import android.view.Window;

import menus.MenuModel;

/** Stands between a window and its menus. */
public class WindowDelegate {
    public final Window window;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window's callback, if any, that the action bar's menu panel closed. */
    public void closeMenu(MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
