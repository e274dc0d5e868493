/*
 * Label that shows a population count as formatted text beside a shared population icon, with a
 * tooltip when tooltips are enabled in the settings.
 */
package app.game;

import com.elvovex.lib.base.gui.swing.image.ImageLoader;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class PopulationLabel extends JLabel {
  
  /**
   * Loaded once when the class initialises and shared by every label.
   */
  private final static Icon POPULATION_ICON = new ImageIcon(ImageLoader.load("jar:conf/image/act/population_icon.png"));
  
  private int population;
  
  public PopulationLabel() {
    this(0);
  }
  
  public PopulationLabel(int population) {
    this.setIcon(POPULATION_ICON);
    this.setPopulation(population);
    // The tooltip is decided once, in the constructor; changing the setting later neither adds nor
    // removes it.
    if (NotificationSettings.isToolTipsEnabled()) {
      this.setToolTipText(Messages.format("text.PopulationToolTip[i18n]: Displays the population size. The maximum value for the population is {0}.", Integer.valueOf(100000)));
    }
  }
  
  public void setPopulation(int population) {
    this.population = population;
    this.setText(TextFormat.formatNumber(population));
  }

}
