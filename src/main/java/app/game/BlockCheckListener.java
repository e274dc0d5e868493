package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class BlockCheckListener implements ItemListener
{
    final AccountDialog owner;

    BlockCheckListener(AccountDialog target)
    {
        owner=target;
    }

    public void itemStateChanged(ItemEvent itemEvent)
    {
        // get block status we should apply
        if (owner.blockCheckBox.isSelected()) owner.block(owner.account); else owner.unblock(owner.account);

        // The refresh runs after the block or unblock is applied, so it shows the new state.
        new AccountRefresher(this).refresh();
    }
}
