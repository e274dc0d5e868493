/*
 * Field value holding a date that is turned into text and parsed back with the pattern
 * year-month-day hours:minutes:seconds; no date reads as empty text, and null or empty text clears
 * the date.
 */
package app.game;

public class DateValue extends ValueField {

  private CurrentDate date = null;

  public DateValue() {
    this(null);
  }
  
  public DateValue(CurrentDate value) {
    this.date = value;
  }

  @Override
  public String getText() {
    if (date == null) {
      return "";
    }
    else {
      return this.date.format("yyyy-MM-dd HH:mm:ss");
    }
  }

  @Override
  public void setText(String value) {
    if (value != null && !value.equals("")) {
      this.date = CurrentDate.parse("yyyy-MM-dd HH:mm:ss", value);
    }
    else {
      this.date = null;
    }
  }

  @Override
  public CurrentDate getValue() {
    return this.date;
  }

}
