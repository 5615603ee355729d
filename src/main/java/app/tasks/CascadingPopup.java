package app.tasks;

/** A popup that opens submenus beside it. */
public class CascadingPopup {
    public boolean shouldCloseImmediately;
}
