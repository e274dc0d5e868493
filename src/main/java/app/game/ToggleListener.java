/*
 * On any toggle, sets the static OptionsPanel.refreshing flag and asks the panel to update; the
 * enabled value is not used.
 */
package app.game;

class ToggleListener implements ToggleCallback
{
    final OptionsPanel owner;

    ToggleListener(OptionsPanel panel)
    {
        owner=panel;
    }

    public void onToggle(boolean enabled)
    {
        // refresh settings
        OptionsPanel.refreshing = true;
        owner.update();
    }
}
