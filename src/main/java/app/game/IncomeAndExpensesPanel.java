/*
 * Shows a budget as a two-column table of labelled amounts. The constructor builds every label and
 * separator once in a FormLayout grid. showResult(Budget) then fills the seven amount fields, or
 * hides the whole content panel when it gets no budget. Income items are shown as the budget
 * returns them, the three expense items are negated, and the total is the budget's own profit
 * figure rather than a sum made here. layoutPanel keeps the content panel at a fixed 400 by 300
 * size, centred in this panel.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.elvovex.lib.base.gui.swing.image.ImageLoader;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
public class IncomeAndExpensesPanel extends Panel {

  /**
   * Amount fields written by showResult; their caption labels stay local to the constructor
   * because their text never changes after construction.
   */
  private AmountLabel assetTreasuryField;
  private AmountLabel incomeTaxField;
  private AmountLabel incomeVassalField;
  private AmountLabel expenseInvestmentsField;
  private AmountLabel expenseUpkeepField;
  private AmountLabel expenseVassalField;
  private AmountLabel resultTotalField;

  public IncomeAndExpensesPanel() {

    JPanel panel = getContentPanel();
    // Columns: 2 holds captions and takes all spare width, 4 holds amounts at preferred width, and
    // 1 and 5 are 7px margins. Rows: the even rows 2 to 18 carry the title, the header and the
    // seven items, the narrow odd rows between them hold separators or plain gaps, row 19 is the
    // only row that grows vertically, and row 20 holds the footnote above a 7px bottom margin.
    panel.setLayout(new FormLayout(
      "7px, fill:1px:grow, 0px, pref, 7px",
      "17px, pref, 10px, pref, 3px, pref, 3px, pref, 1px, pref, 3px, pref, 1px, pref, 1px, pref, 3px, pref, fill:1px:grow, pref, 7px"
      ));

    Color lightGray = new Color(0xFFD0D0D0);
    Color darkGray = new Color(0xFF505050);

    // Items use the plain font; the header row and the total use the bold one of the same family
    // and size, so only weight sets them apart.
    Font defaultFont = new Font("SansSerif", Font.PLAIN, 14);
    Font defaultFontLarge = new Font("SansSerif", Font.BOLD, 14);

    // panel title
    JLabel titleLabel = new JLabel(Messages.get("title.IncomeAndExpenses[i18n]: Income & Expenses"));
    titleLabel.setFont(new Font("Serif", Font.PLAIN, 24));
    titleLabel.setForeground(lightGray);
    titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    titleLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
    titleLabel.setIcon(new ImageIcon(ImageLoader.load("jar:conf/image/act/view_event_income_icon.png")));
    titleLabel.setIconTextGap(8);
    // xyw(2, 2, 3) spans columns 2 to 4, so the title is centred across both the caption and
    // amount columns, with its icon to the left of the text; separators and the footnote use the
    // same three-column span.
    panel.add(titleLabel, CC.xyw(2, 2, 3));

    JLabel headingItem = new JLabel(Messages.get("label.BudgetItem[i18n]: Budget Item"));
    headingItem.setFont(defaultFontLarge);
    headingItem.setForeground(lightGray);
    panel.add(headingItem, CC.xy(2, 4));

    // The header's amount cell is an AmountLabel whose text is then set to empty, so column 4 of
    // the header row shows nothing while keeping right alignment and the bold font.
    AmountLabel headingAmount = new AmountLabel(0L, true);
    headingAmount.setHorizontalAlignment(SwingConstants.RIGHT);
    headingAmount.setFont(defaultFontLarge);
    headingAmount.setForeground(lightGray);
    headingAmount.setText("");
    panel.add(headingAmount, CC.xy(4, 4));

    // The separators passed 2 sit under the header and under the total; those passed 1 split
    // treasury, income and expenses into groups.
    SeparatorLine headingLine2 = new SeparatorLine(2, lightGray);
    headingLine2.setFilled(false);
    panel.add(headingLine2, CC.xyw(2, 5, 3));

    // treasury
    JLabel costAssetLabel = new JLabel(Messages.get("label.Treasury[i18n]: Treasury"));
    costAssetLabel.setForeground(lightGray);
    costAssetLabel.setFont(defaultFont);
    panel.add(costAssetLabel, CC.xy(2, 6));

    assetTreasuryField = new AmountLabel();
    assetTreasuryField.setHorizontalAlignment(SwingConstants.RIGHT);
    assetTreasuryField.setForeground(lightGray);
    assetTreasuryField.setFont(defaultFont);
    assetTreasuryField.setIcon(null);
    panel.add(assetTreasuryField, CC.xy(4, 6));

    SeparatorLine headingLine3 = new SeparatorLine(1, darkGray);
    headingLine3.setFilled(false);
    panel.add(headingLine3, CC.xyw(2, 7, 3));

    // income taxes
    JLabel incomeTaxLabel = new JLabel(Messages.get("label.TaxIncome[i18n]: Tax Income"));
    incomeTaxLabel.setForeground(lightGray);
    incomeTaxLabel.setFont(defaultFont);
    panel.add(incomeTaxLabel, CC.xy(2, 8));

    // Tax income (row 8) and vassal income (row 10) form one group with only a 1px gap row between
    // them and no separator.
    incomeTaxField = new AmountLabel();
    incomeTaxField.setHorizontalAlignment(SwingConstants.RIGHT);
    incomeTaxField.setForeground(lightGray);
    incomeTaxField.setFont(defaultFont);
    incomeTaxField.setIcon(null);
    panel.add(incomeTaxField, CC.xy(4, 8));

    // vassal income
    JLabel incomeVassalLabel = new JLabel(Messages.get("label.IncomeVassals[i18n]: Income from Vassals"));
    incomeVassalLabel.setForeground(lightGray);
    incomeVassalLabel.setFont(defaultFont);
    panel.add(incomeVassalLabel, CC.xy(2, 10));

    incomeVassalField = new AmountLabel();
    incomeVassalField.setHorizontalAlignment(SwingConstants.RIGHT);
    incomeVassalField.setForeground(lightGray);
    incomeVassalField.setFont(defaultFont);
    incomeVassalField.setIcon(null);
    panel.add(incomeVassalField, CC.xy(4, 10));

    SeparatorLine headingLine4 = new SeparatorLine(1, darkGray);
    headingLine4.setFilled(false);
    panel.add(headingLine4, CC.xyw(2, 11, 3));

    // investments
    JLabel expeditureInvestmentsLabel = new JLabel(Messages.get("label.Investments[i18n]: Investments"));
    expeditureInvestmentsLabel.setForeground(lightGray);
    expeditureInvestmentsLabel.setFont(defaultFont);
    panel.add(expeditureInvestmentsLabel, CC.xy(2, 12));

    // The three expense rows 12, 14 and 16 form one group separated by 1px gap rows; showResult
    // writes negated values into all three.
    expenseInvestmentsField = new AmountLabel();
    expenseInvestmentsField.setHorizontalAlignment(SwingConstants.RIGHT);
    expenseInvestmentsField.setForeground(lightGray);
    expenseInvestmentsField.setFont(defaultFont);
    expenseInvestmentsField.setIcon(null);
    panel.add(expenseInvestmentsField, CC.xy(4, 12));

    // military upkeep
    JLabel expeditureUpkeepLabel = new JLabel(Messages.get("label.MilitaryUpkeep[i18n]: Military Upkeep"));
    expeditureUpkeepLabel.setForeground(lightGray);
    expeditureUpkeepLabel.setFont(defaultFont);
    panel.add(expeditureUpkeepLabel, CC.xy(2, 14));

    expenseUpkeepField = new AmountLabel();
    expenseUpkeepField.setHorizontalAlignment(SwingConstants.RIGHT);
    expenseUpkeepField.setForeground(lightGray);
    expenseUpkeepField.setFont(defaultFont);
    expenseUpkeepField.setIcon(null);
    panel.add(expenseUpkeepField, CC.xy(4, 14));

    // vassal payments
    JLabel expenseVassalLabel = new JLabel(Messages.get("label.VassalPayments[i18n]: Vassal Payments"));
    expenseVassalLabel.setForeground(lightGray);
    expenseVassalLabel.setFont(defaultFont);
    panel.add(expenseVassalLabel, CC.xy(2, 16));

    expenseVassalField = new AmountLabel();
    expenseVassalField.setHorizontalAlignment(SwingConstants.RIGHT);
    expenseVassalField.setForeground(lightGray);
    expenseVassalField.setFont(defaultFont);
    expenseVassalField.setIcon(null);
    panel.add(expenseVassalField, CC.xy(4, 16));

    SeparatorLine headingLine5 = new SeparatorLine(1, darkGray);
    headingLine5.setFilled(false);
    panel.add(headingLine5, CC.xyw(2, 17, 3));

    // total result
    JLabel resultTotalLabel = new JLabel(Messages.get("label.Total[i18n]: Total"));
    resultTotalLabel.setForeground(lightGray);
    resultTotalLabel.setFont(defaultFontLarge);
    panel.add(resultTotalLabel, CC.xy(2, 18));

    resultTotalField = new AmountLabel();
    resultTotalField.setHorizontalAlignment(SwingConstants.RIGHT);
    resultTotalField.setForeground(lightGray);
    resultTotalField.setFont(defaultFontLarge);
    resultTotalField.setIcon(null);
    panel.add(resultTotalField, CC.xy(4, 18));

    // This separator sits in row 19, the growing row, so any extra height of the content panel
    // collects between the total and the footnote.
    SeparatorLine headingLine6 = new SeparatorLine(2, lightGray);
    headingLine6.setFilled(false);
    panel.add(headingLine6, CC.xyw(2, 19, 3));

    // footnote
    JLabel footnoteLabel = new JLabel(Messages.get("text.IncomeFooter[i18n]: Tip: Send gold to elvovex."));
    footnoteLabel.setForeground(new Color(0xFF606060));
    // deriveFont(10f) keeps the label's default font family and style and only changes the size to
    // 10.
    footnoteLabel.setFont(footnoteLabel.getFont().deriveFont(10f));
    footnoteLabel.setHorizontalAlignment(SwingConstants.CENTER);
    panel.add(footnoteLabel, CC.xyw(2, 20, 3));

  }

  public void showResult(Budget budget) {
    // A null budget hides the content panel but leaves the last amounts in the fields; the next
    // non-null budget overwrites all seven fields and makes the panel visible again.
    if (budget != null) {
      // show treasury
      long treasury = budget.getMoney();
      assetTreasuryField.setAmount(treasury);

      // show tax income
      long tax = budget.getTaxIncome();
      incomeTaxField.setAmount(tax);

      // show vassal income
      long vassalIncome = budget.getVassalIncome();
      incomeVassalField.setAmount(vassalIncome);

      // show investments
      long investments = budget.getEconomySpending();
      // Spending is negated only for display, e.g. economy spending of 1200 appears as -1200; the
      // budget's own figure is not changed.
      expenseInvestmentsField.setAmount(-investments);

      // show upkeep
      long upkeep = budget.getMilitarySpending();
      expenseUpkeepField.setAmount(-upkeep);

      // show vassal payments
      long vassalExpenses = budget.getVassalPayment();
      expenseVassalField.setAmount(-vassalExpenses);

      // show income + expenses
      long totalResult = budget.getProfit();
      // The total is taken from getProfit() and is not recomputed from the six rows above, so
      // those rows and the total agree only as far as Budget's figures do.
      resultTotalField.setAmount(totalResult);

      getContentPanel().setVisible(true);
    } else {
      getContentPanel().setVisible(false);
    }
  }

  @Override
  protected void layoutPanel(JPanel panel) {
    // get window size
    int windowWidth = getWidth();
    int windowHeight = getHeight();

    // determine ideal size
    int panelWidth = 400;
    int panelHeight = 300;

    // set size
    int panelX = (windowWidth - panelWidth) / 2;
    int panelY = (windowHeight - panelHeight) / 2;
    panel.setLocation(panelX, panelY);
    panel.setSize(panelWidth, panelHeight);
  }

}
