/*
 * A desktop screen that navigates to a new Handler on every refresh and to the setup or about
 * screen on request; entering and leaving do nothing.
 */
package app.game;

public class MainScreen extends com.fentador.desktop.StandardScreen {
  
  @Override
  public void onEnter() {
    // nothing
  }
  
  @Override
  public void onExit() {
    // nothing
  }

  @Override
  public void onRefresh() {
    this.navigateTo(new Handler());
  }

  public void showSetup() {
    this.navigateTo(new IntroFrame());
  }

  public void showAbout() {
    this.navigateTo(new SecondaryStartupScreen());
  }
  
}
