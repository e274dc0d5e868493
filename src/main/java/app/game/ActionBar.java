/*
 * Builds a 280 by 200 map overlay of round image buttons and decides which game actions it offers
 * for the province it is given. The constructor loads shared base and overlay images, uses
 * createButton to compose each button's four faces, and places every button at a fixed offset from
 * the top centre button. update reads the director's points left, the player's money and the
 * pending commands, then picks one of three cases: no owner, the player's own province, or another
 * empire's province. Each action button gets an ActionButtonHandler for its ActionType, and
 * fireEvent passes a type to every registered ActionBarListener.
 */
package app.game;

import com.elvovex.lib.base.gui.swing.image.ImageLoader;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class ActionBar extends MapOverlay {

  /**
   * Holds the ActionBarListener objects from addListener in the order they were added; fireEvent
   * walks it by index and casts each entry back.
   */
  private List listeners = new ArrayList();

  /**
   * Source of the action points, the player, the pending commands and the game that update reads
   * on every call.
   */
  private Director director;

  /**
   * The action buttons are kept as fields because update changes their visibility and enabled
   * state each time the selected province changes.
   */
  private com.elvovex.lib.base.gui.swing.image.ImageButton buttonMove;

  private com.elvovex.lib.base.gui.swing.image.ImageButton buttonFortify;

  private com.elvovex.lib.base.gui.swing.image.ImageButton buttonTower;

  private com.elvovex.lib.base.gui.swing.image.ImageButton buttonRecruit;

  private com.elvovex.lib.base.gui.swing.image.ImageButton buttonDisband;

  private com.elvovex.lib.base.gui.swing.image.ImageButton buttonDiplomacy;

  private com.elvovex.lib.base.gui.swing.image.ImageButton buttonMessage;

  /**
   * With a null layout, every child needs its own setSize and setLocation, which each button block
   * below provides; without them the buttons would have no size and would not show.
   */
  public ActionBar(GameState state, Director director) {
    super(state);

    // remember
    this.director = director;

    // border
    setOpaque(false);

    // layout
    setLayout(null);

    // size
    int width = 280;
    int height = 200;
    // The size is fixed and does not follow the buttons; update relies on getWidth() to work out
    // the horizontal offset it passes to placeAt.
    this.setSize(width, height);

    // base
    Image buttonCloseNormal = ImageLoader.load("jar:conf/image/gui/button_round_input_40x40_close_normal.png");
    Image buttonCloseRollover = ImageLoader.load("jar:conf/image/gui/button_round_input_40x40_close_rollover.png");
    Image buttonClosePressed = ImageLoader.load("jar:conf/image/gui/button_round_input_40x40_close_pressed.png");
    // Button sizes come from the loaded images, so ImageLoader has to return images whose size is
    // already known; Image.getWidth(null) gives -1 while the width is still unknown.
    int buttonCloseWidth = buttonCloseNormal.getWidth(null);
    int buttonCloseHeight = buttonCloseNormal.getHeight(null);

    Image buttonBaseNormal = ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_base_normal.png");
    Image buttonBaseDisabled = ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_base_disabled.png");
    // The rollover and pressed images are overlays that createButton draws over base plus icon,
    // not complete button faces.
    Image buttonBaseRollover = ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_over_rollover.png");
    Image buttonBasePressed = ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_over_pressed.png");
    int buttonBaseWidth = buttonBaseNormal.getWidth(null);
    int buttonBaseHeight = buttonBaseNormal.getHeight(null);

    // compute main button position
    int buttonX = (width - buttonBaseWidth) / 2;
    // Example: if the base image is 64 pixels wide, buttonX = (280 - 64) / 2 = 108, so the move
    // button sits at (108, 16) and the other buttons are placed by offsets from this point.
    int buttonY = 16;

    // close popup control
    com.elvovex.lib.base.gui.swing.image.ImageButton buttonClose = new com.elvovex.lib.base.gui.swing.image.ImageButton(buttonCloseNormal, buttonCloseRollover, buttonClosePressed);
    buttonClose.addActionListener(new CloseDialogListener2(this));
    add(buttonClose);
    buttonClose.setSize(buttonCloseWidth, buttonCloseHeight);
    // The close button sits 67 pixels right of the move button and at the top edge; with buttonX
    // 108 that is (175, 0).
    buttonClose.setLocation(buttonX + 67, buttonY - 16);

    // move
    buttonMove = createButton(buttonBaseNormal, buttonBaseDisabled, buttonBaseRollover, buttonBasePressed, ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_move.png"), ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_move_disabled.png"));
    buttonMove.setToolTipText(Messages.translate("tooltip.MoveAction[i18n]: Move/Attack with your military."));
    buttonMove.addActionListener(new ActionButtonHandler(this, ActionType.MOVE));
    add(buttonMove);
    buttonMove.setSize(buttonBaseWidth, buttonBaseHeight);
    buttonMove.setLocation(buttonX, buttonY);

    // recruit
    buttonRecruit = createButton(buttonBaseNormal, buttonBaseDisabled, buttonBaseRollover, buttonBasePressed, ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_recruit.png"), ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_recruit_disabled.png"));
    buttonRecruit.setToolTipText(Messages.translate("tooltip.RecruitAction[i18n]: Recruit/Purchase additional military."));
    buttonRecruit.addActionListener(new ActionButtonHandler(this, ActionType.RECRUIT));
    add(buttonRecruit);
    buttonRecruit.setSize(buttonBaseWidth, buttonBaseHeight);
    // Recruit and fortify mirror each other at 71 pixels left and right, 36 lower; disband and
    // tower mirror each other further out at 102 pixels, 104 lower.
    buttonRecruit.setLocation(buttonX - 71, buttonY + 36);

    // disband
    buttonDisband = createButton(buttonBaseNormal, buttonBaseDisabled, buttonBaseRollover, buttonBasePressed, ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_disband.png"), ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_disband_disabled.png"));
    buttonDisband.setToolTipText(Messages.translate("tooltip.DisbandAction[i18n]: Disband military and convert them to regular population."));
    buttonDisband.addActionListener(new ActionButtonHandler(this, ActionType.DISBAND));
    add(buttonDisband);
    buttonDisband.setSize(buttonBaseWidth, buttonBaseHeight);
    buttonDisband.setLocation(buttonX - 102, buttonY + 104);

    // fortify
    buttonFortify = createButton(buttonBaseNormal, buttonBaseDisabled, buttonBaseRollover, buttonBasePressed, ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_fortify.png"), ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_fortify_disabled.png"));
    buttonFortify.setToolTipText(Messages.translate("tooltip.FortifyAction[i18n]: Fortify the province for an extra 50% defense bonus."));
    buttonFortify.addActionListener(new ActionButtonHandler(this, ActionType.FORTIFY));
    add(buttonFortify);
    buttonFortify.setSize(buttonBaseWidth, buttonBaseHeight);
    buttonFortify.setLocation(buttonX + 71, buttonY + 36);

    // tower
    buttonTower = createButton(buttonBaseNormal, buttonBaseDisabled, buttonBaseRollover, buttonBasePressed, ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_tower.png"), ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_tower_disabled.png"));
    buttonTower.setToolTipText(Messages.translate("tooltip.TowerAction[i18n]: Build a watch tower to view the neighbor provinces."));
    buttonTower.addActionListener(new ActionButtonHandler(this, ActionType.TOWER));
    add(buttonTower);
    buttonTower.setSize(buttonBaseWidth, buttonBaseHeight);
    buttonTower.setLocation(buttonX + 102, buttonY + 104);

    // diplomacy
    buttonDiplomacy = createButton(buttonBaseNormal, buttonBaseDisabled, buttonBaseRollover, buttonBasePressed, ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_diplomacy.png"), ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_diplomacy_disabled.png"));
    buttonDiplomacy.setToolTipText(Messages.translate("tooltip.DiplomacyAction[i18n]: Send a diplomatic request to the selected empire."));
    buttonDiplomacy.addActionListener(new ActionButtonHandler(this, ActionType.DIPLOMACY));
    add(buttonDiplomacy);
    buttonDiplomacy.setSize(buttonBaseWidth, buttonBaseHeight);
    // Diplomacy at (55, 35) and message at (131, 35), for buttonX 108, overlap the move button's
    // area, but update never shows them together with the own-province buttons.
    buttonDiplomacy.setLocation(buttonX - 53, buttonY + 19);

    // message
    buttonMessage = createButton(buttonBaseNormal, buttonBaseDisabled, buttonBaseRollover, buttonBasePressed, ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_message.png"), ImageLoader.load("jar:conf/image/gui/button_round_input_64x64_icon_message_disabled.png"));
    buttonMessage.setToolTipText(Messages.translate("tooltip.MessageAction[i18n]: Send a message to the selected empire."));
    buttonMessage.addActionListener(new ActionButtonHandler(this, ActionType.MESSAGE));
    add(buttonMessage);
    buttonMessage.setSize(buttonBaseWidth, buttonBaseHeight);
    buttonMessage.setLocation(buttonX + 23, buttonY + 19);
  }

  /**
   * Draws base, icon and overlay into new ARGB images sized by baseNormal, in that order so later
   * layers cover earlier ones, and builds a four-state ImageButton. Normal is base plus icon,
   * rollover adds the rollover overlay, pressed adds the pressed overlay, and disabled uses the
   * disabled base and icon only.
   */
  private com.elvovex.lib.base.gui.swing.image.ImageButton createButton(Image baseNormal, Image baseDisabled, Image overlayRollover, Image overlayPressed, Image iconNormal, Image iconDisabled) {
    // base parameters
    int width = baseNormal.getWidth(null);
    int height = baseNormal.getHeight(null);

    // create image
    Image normal = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics normalGraphics = normal.getGraphics();
    normalGraphics.drawImage(baseNormal, 0, 0, null);
    normalGraphics.drawImage(iconNormal, 0, 0, null);

    // create rollover
    Image rollover = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics rolloverGraphics = rollover.getGraphics();
    rolloverGraphics.drawImage(baseNormal, 0, 0, null);
    rolloverGraphics.drawImage(iconNormal, 0, 0, null);
    rolloverGraphics.drawImage(overlayRollover, 0, 0, null);

    // create pressed
    Image pressed = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics pressedGraphics = pressed.getGraphics();
    // The pressed face draws every layer 2 pixels lower so the button looks pushed in; for a
    // 64-pixel-high base the bottom 2 rows are cut off and the top 2 rows stay transparent.
    pressedGraphics.drawImage(baseNormal, 0, 2, null);
    pressedGraphics.drawImage(iconNormal, 0, 2, null);
    pressedGraphics.drawImage(overlayPressed, 0, 2, null);

    // create disabled
    Image disabled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics disabledGraphics = disabled.getGraphics();
    disabledGraphics.drawImage(baseDisabled, 0, 0, null);
    disabledGraphics.drawImage(iconDisabled, 0, 0, null);

    // create actual button
    return new com.elvovex.lib.base.gui.swing.image.ImageButton(normal, rollover, pressed, disabled);
  }

  /**
   * A null province hides the whole bar. In the other cases each button is set visible or hidden,
   * and visible ones are enabled by thresholds. Example: with 7 points left and 2 troops in the
   * player's own province, move (needs 10) is disabled, disband (needs 1) is enabled, and fortify
   * (needs 5) depends on money, an existing fortification and pending builds.
   */
  public void update(Province province) {
    if (province != null) {
      // Points and money are read once, so every check in this call sees the same values.
      int actionPoints = director.getPointsLeft();
      long resources = director.getPlayer().getMoney();

      // The owner is compared with the director's player by reference, so the province counts as
      // the player's own only if it holds that same object.
      if (province.getOwner() == null) {
        // no owner, nothing to do
        buttonMove.setVisible(false);
        buttonFortify.setVisible(false);
        buttonTower.setVisible(false);
        buttonRecruit.setVisible(false);
        buttonDisband.setVisible(false);
        buttonDiplomacy.setVisible(false);
        buttonMessage.setVisible(false);
        setVisible(false);
      } else if (province.getOwner() == director.getPlayer()) {
        // my province, all options
        ObjectList entries = director.getCommands();

        // can move out or attack?
        buttonMove.setVisible(true);
        buttonMove.setEnabled((actionPoints >= 10) && (province.getTroops() > 0));

        // can fortify?
        boolean fortify = (actionPoints >= 5) && (!province.isFortified()) && (resources >= director.getGame().getRules().getFortifyCost());
        for (int a = 0; a < entries.size(); a++) {
          Object entry = entries.get(a);
          if (entry instanceof BuildingAction) {
            BuildingAction constructiveAction = (BuildingAction) entry;
            // The construction's province is looked up in the game and compared by identity with
            // the selected province.
            Province constructionProvince = constructiveAction.findProvince(director.getGame());
            if (constructionProvince == province) {
              if (constructiveAction.getBuilding() == BuildingType.FORTIFICATION) {
                // there is a construction currently under construction of that type -> can't go again
                fortify = false;
              }
            }
          }
        }
        buttonFortify.setVisible(true);
        buttonFortify.setEnabled(fortify);

        // can establish a tower?
        if (director.getGame().getOptions().isTowerDisabled()) {
          // disabled in the game
          buttonTower.setVisible(false);
        } else {
          // enabled according to the rules
          boolean tower = (actionPoints >= 3) && (!province.hasTower()) && (resources >= director.getGame().getRules().getTowerCost());
          for (int a = 0; a < entries.size(); a++) {
            Object entry = entries.get(a);
            if (entry instanceof BuildingAction) {
              BuildingAction constructiveAction = (BuildingAction) entry;
              Province constructionProvince = constructiveAction.findProvince(director.getGame());
              if (constructionProvince == province) {
                if (constructiveAction.getBuilding() == BuildingType.TOWER) {
                  // there is a construction currently under construction of that type -> can't go again
                  tower = false;
                }
              }
            }
          }
          buttonTower.setVisible(true);
          buttonTower.setEnabled(tower);
        }

        // can recruit or purchase?
        buttonRecruit.setVisible(true);
        // The cost of a single recruit is the money threshold, so the button is enabled as soon as
        // the player can afford one unit and has 10 points.
        buttonRecruit.setEnabled((actionPoints >= 10) && (resources >= director.getGame().getRules().getRecruitCost(1)));

        // can disband?
        buttonDisband.setVisible(true);
        buttonDisband.setEnabled((actionPoints >= 1) && (province.getTroops() > 0));

        // cannot talk to myself
        buttonDiplomacy.setVisible(false);
        buttonMessage.setVisible(false);

        // show the bar above the province
        int index = director.getGame().getProvinces().indexOf(province);
        placeAt(index, -getWidth() / 2, -125);
        setVisible(true);
      } else {
        // show only becomes true if diplomacy or messaging is allowed; with both turned off the
        // bar is positioned but stays hidden.
        boolean show = false;
        // other province, diplomacy and message only
        buttonMove.setVisible(false);
        buttonFortify.setVisible(false);
        buttonTower.setVisible(false);
        buttonRecruit.setVisible(false);
        buttonDisband.setVisible(false);

        if (director.getGame().getOptions().isDiplomacyDisabled()) {
          // disabled in the game
          buttonDiplomacy.setVisible(false);
        } else {
          show = true;
          buttonDiplomacy.setVisible(true);
          // Diplomacy needs DiplomacyRequest.COST points, while a message needs only 1.
          buttonDiplomacy.setEnabled(actionPoints >= DiplomacyRequest.COST);
        }
        if (director.getGame().getOptions().isMessagingDisabled()) {
          // disabled in the game
          buttonMessage.setVisible(false);
        } else {
          // enabled according to the rules
          show = true;
          buttonMessage.setVisible(true);
          buttonMessage.setEnabled(actionPoints >= 1);
        }

        // show the bar above the province
        int index = director.getGame().getProvinces().indexOf(province);
        // For a foreign province the offsets are -130 and -5 at the 280-pixel width.
        placeAt(index, -(getWidth() / 2) + 10, -5);
        setVisible(show);
      }
    } else {
      // nothing to show
      setVisible(false);
    }
  }

  /**
   * Calls listeners one after another in registration order on the caller's thread; an exception
   * from one listener stops the rest from being called.
   */
  void fireEvent(ActionType type) {
    for (int i = 0; i < listeners.size(); i++) {
      ActionBarListener listener = (ActionBarListener) listeners.get(i);
      listener.actionSelected(type);
    }
  }

  /**
   * No duplicate check: a listener added twice receives each event twice.
   */
  public void addListener(ActionBarListener listener) {
    listeners.add(listener);
  }
}
