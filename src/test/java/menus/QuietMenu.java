/*
 * Gives tests a concrete SubMenuModel whose Menu operations do nothing and answer null, false or
 * 0. A subclass such as the task test's menu then overrides only the calls it wants to observe.
 * Because every query answers empty, code under test sees a menu with no items and nothing
 * visible.
 */
package menus;

import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;

/** A submenu for tests whose Menu methods do nothing; with no parent it is its own root. */
public abstract class QuietMenu extends SubMenuModel {
    public QuietMenu(MenuModel parent, MenuItem item) { super(parent, item); }
    /**
     * Answering itself for a null parent lets a menu built with super(null, null) report a root
     * without consulting any parent.
     */
    public MenuModel getRootMenu() { return parent == null ? this : super.getRootMenu(); }
    /**
     * The add and addSubMenu overloads create nothing and return null, so code under test must not
     * use the returned item or submenu.
     */
    public MenuItem add(CharSequence title) { return null; }
    public MenuItem add(int title) { return null; }
    public MenuItem add(int group, int id, int order, CharSequence title) { return null; }
    public MenuItem add(int group, int id, int order, int title) { return null; }
    public SubMenu addSubMenu(CharSequence title) { return null; }
    public SubMenu addSubMenu(int title) { return null; }
    public SubMenu addSubMenu(int group, int id, int order, CharSequence title) { return null; }
    public SubMenu addSubMenu(int group, int id, int order, int title) { return null; }
    public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] items) { return 0; }
    public void removeItem(int id) {}
    public void removeGroup(int group) {}
    public void clear() {}
    public void close() {}
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {}
    public void setGroupVisible(int group, boolean visible) {}
    public void setGroupEnabled(int group, boolean enabled) {}
    /**
     * Reports an empty menu: no visible items, size 0, and no item found by id or index.
     */
    public boolean hasVisibleItems() { return false; }
    public int size() { return 0; }
    public MenuItem findItem(int id) { return null; }
    public MenuItem getItem(int index) { return null; }
    public boolean performShortcut(int key, KeyEvent event, int flags) { return false; }
    public boolean isShortcutKey(int key, KeyEvent event) { return false; }
    public boolean performIdentifierAction(int id, int flags) { return false; }
    public void setQwertyMode(boolean qwerty) {}
}
