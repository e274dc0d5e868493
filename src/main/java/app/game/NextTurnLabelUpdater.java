/*
 * Refreshes a game list item's next-turn label: N/A before the first turn, ended for finished
 * games, and otherwise the time left until the next turn.
 */
package app.game;

class NextTurnLabelUpdater implements Runnable {
    final long timeOffset;
    final GameListItem owner;

    NextTurnLabelUpdater(GameListItem owner, long timeOffset) {
        this.owner = owner;
        this.timeOffset = timeOffset;
    }

    public void run() {
        // Does nothing while the item has no game.
        if (this.owner.game != null) {
            String text;
            if (FilterKey.getTurn(this.owner.game) == 0) {
                text = Messages.get("label.NA[i18n]: N/A");
            } else if (this.owner.game.getState().has(FilterKey.ENDED)) {
                text = Messages.get("label.ended[i18n]: ended");
            } else {
                // timeOffset shifts the local clock. For example, an offset of 2000 ms with the
                // next turn 10000 ms ahead of local time leaves 8000 ms. A negative result shows
                // updating instead.
                long remaining = FilterKey.nextTurnOf(this.owner.game).getTime() - (System.currentTimeMillis() + this.timeOffset);
                if (remaining >= 0L) {
                    text = TextFormat.formatDuration(remaining);
                } else {
                    text = Messages.get("label.updating[i18n]: updating...");
                }
            }

            this.owner.nextTurnLabel.setText(Messages.get("label.NextTurn[i18n]: Next Turn") + ": " + text);
        }

    }
}
