/*
 * Rebuilds the news panel's two HTML areas, one listing winners and one listing updates, from the
 * lists given at construction, clearing each area before setting its text.
 */
package app.game;

class WinnerUpdateTask implements Runnable {
   final WinnerList winners;
   final HistoryPage updates;
   final NewsPanel panel;
   
   WinnerUpdateTask(NewsPanel panel, WinnerList winners, HistoryPage updates) {
      this.panel = panel;
      this.winners = winners;
      this.updates = updates;
   }
      
   /**
    * Fills the winner and update areas of the panel.
    */
   public void run() {
      String html;
   
      //PAGE 1: winner list
      this.panel.winnerArea.clear();
      html = "<u>" + Messages.get("label.LatestWinners[i18n]: Latest Winners") + "</u><br>";
      for (int i = 0; i < this.winners.size(); i++) {
         // Walks the winner list backwards, so with three winners the entries show in index order
         // 2, 1, 0.
         Winner w = this.winners.get(this.winners.size() - i - 1);
         html += "<b>#" + w.getNumber() + "</b> " + w.getName() + "<br>";
      }
      html = "<font face=\"SansSerif\" size=\"11\" color=\"#404040\">" + html + "</font>";
      this.panel.winnerArea.setHtmlText(html);
      // Setting the caret to the start keeps the view at the top of the newly set text.
      this.panel.winnerArea.setCaretPosition(0);
      
      //PAGE 2: updates
      this.panel.updateArea.clear();
      html = "<u>" + Messages.get("label.LatestUpdates[i18n]: Latest Updates") + "</u><br>";
      for (int i = 0; i < this.updates.size(); i++) {
         NewsItem u = (NewsItem) this.updates.get(i);
         // Updates keep their list order; each date is formatted as abbreviated month, day and
         // four-digit year.
         html += "<b>" + u.getDate().format("MMM d, yyyy") + "</b>. " + u.getText() + "<br>";
      }
      html = "<font face=\"SansSerif\" size=\"11\" color=\"#404040\">" + html + "</font>";
      this.panel.updateArea.setHtmlText(html);
      this.panel.updateArea.setCaretPosition(0);
   }
}
