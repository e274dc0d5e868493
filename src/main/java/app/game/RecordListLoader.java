/*
 * Fills the record panel with one page of records. execute asks the clan service for the page
 * starting at panel.start, the total count and the details for that page, and returns them as a
 * three-element array, or returns the exception if any step fails. finished tells the two apart by
 * type: it shows a No Data label for an exception, and otherwise one row per record, the paging
 * buttons' state and the range label.
 */
package app.game;

import java.util.logging.Level;

import javax.swing.JLabel;

class RecordListLoader extends BackgroundTask2 {
    final RecordListPanel panel;

    RecordListLoader(RecordListPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public Object execute() {
        try {
            ClanService service = App.getSession().getClanService();
            RecordList records = service.fetchRecords(this.panel.start, this.panel.getPageSize());
            long total = service.getRecordCount();
            RecordDetails details = service.fetchDetails(records);
            return new Object[]{records, total, details};
        }
        catch(Exception e) {
            // Only the message is logged; the exception itself is returned, so finished can tell a
            // failure from data.
            RecordListPanel.LOG.log(Level.WARNING, "Cannot retrieve info list: " + (e != null ? e.getMessage() : "null"));
            return e;
        }
    }

    @Override
    public void finished(Object result) {
        this.panel.busyPanel.setVisible(false);
        this.panel.listPanel.removeAll();
        this.panel.listPanel.setVisible(true);
        // An Exception result means failure; any other result is taken to be the array built in
        // execute.
        if((result instanceof Exception)) {
            JLabel label = new JLabel(Messages.get("error.NoData[i18n]: No Data"));
            // The label is centred both ways.
            label.setHorizontalAlignment(JLabel.CENTER);
            label.setVerticalAlignment(JLabel.CENTER);
            this.panel.listPanel.add(label);
            // The label gets the list panel's full size, so its centring spans the whole area.
            label.setSize(this.panel.listPanel.getWidth(), this.panel.listPanel.getHeight());
        }
        else {
            RecordList records = (RecordList)(((Object[])result))[0];
            long total = ((Long)(((Object[])result))[1]).longValue();
            RecordDetails details = (RecordDetails)(((Object[])result))[2];
            int x = 4;
            int y = 4;
            int i;
            for(i = 0; i < records.size(); ++i) {
                PlayerRecord entry = (PlayerRecord)records.get(i);
                RecordRow row = new RecordRow(entry, details.detailsFor(entry));
                row.addRowListener(this.panel);
                this.panel.listPanel.add(row);
                // Rows are 31 px tall and 32 px apart, starting 4 px in: the third row (i = 2)
                // starts at y = 4 + 2 × 32 = 68 and is 8 px narrower than the list.
                row.setSize(this.panel.listPanel.getWidth() - 8, 31);
                row.setLocation(x, y);
                y += 32;
            }

            this.panel.prevButton.setEnabled(this.panel.start > 0);
            // Next stays enabled while records remain after this page: with start 20, 10 records
            // and a total of 35, 30 < 35, so it is enabled.
            this.panel.nextButton.setEnabled(this.panel.start + records.size() < total);
            if(total == 0) {
                this.panel.pageLabel.setText(Messages.get("label.NoRecords[i18n]: No Records"));
            }
            else {
                // Shows a 1-based range: start 20 with 10 records and a total of 35 reads Record
                // 21 - 30 / 35.
                this.panel.pageLabel.setText(Messages.get("label.Record[i18n]: Record") + " " + (this.panel.start + 1) + " - " + (this.panel.start + records.size()) + " / " + total);
            }

            this.panel.revalidate();
            this.panel.repaint();
        }
    }
}
