/*
 * Screen whose refresh and home action both navigate to a new start screen, and which shows a
 * content panel on a panel screen tied to this navigator; entering and leaving do nothing.
 */
package app.game;

import game.StartScreen;

import com.fentador.desktop.StandardScreen;

public class ScreenNavigator extends StandardScreen {

  @Override
  public void onEnter() {
  }

  @Override
  public void onExit() {
  }

  @Override
  public void onRefresh() {
    navigateTo(new StartScreen());
  }
  
  public void showHome() {
    navigateTo(new StartScreen());
  }
  
  public void showPanel(ContentPanel panel) {
    navigateTo(new PanelScreen(this, panel));
  }

}
