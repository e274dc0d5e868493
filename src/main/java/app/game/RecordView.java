/*
 * Builds one RecordFields from the record and its metadata, and passes its names, types, values
 * and editable flags to the base class.
 */
package app.game;

public class RecordView extends RecordViewBase {

  public RecordView(Object record, RecordMetaData metaData) {
    this(new RecordFields(record, metaData));
  }

  /**
   * The private constructor lets one RecordFields instance supply every super argument, because
   * the super call must be the constructor's first statement.
   */
  private RecordView(RecordFields fields) {
    super(fields, fields.getNames(), fields.getTypes(), fields.getValues(), fields.getEditable());
  }

}
