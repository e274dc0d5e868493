package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class BlockCheckListener implements ItemListener
{
    final AccountPanel owner;

    BlockCheckListener(AccountPanel target)
    {
        owner=target;
    }

    public void itemStateChanged(ItemEvent itemEvent)
    {
        // The refresh runs before the block or unblock is applied.
        new AccountRefresher(this).refresh();

        // get block status we should apply
        if (owner.blockCheckBox.isSelected()) owner.block(owner.account); else owner.unblock(owner.account);
    }
}
