/*
 * Handles a map image file chosen by the user: it reads the image, rejects it unless both sides
 * lie within fixed bounds, and otherwise makes a 256-pixel preview and a 70-pixel thumbnail that
 * keep the aspect ratio. The full image, preview and thumbnail are each encoded as PNG bytes and
 * stored on the owner's dialog, after which the file button is hidden and the image field shown.
 * Any exception along the way is shown in an error dialog with the exception text.
 */
package app.game;

import com.fentador.desktop.view.look.Dialogs;
import com.fentador.desktop.view.look.FileListener;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

class MapImageLoader implements FileListener {

  final MapImageButtonListener owner;
  
  MapImageLoader(MapImageButtonListener owner) {
    this.owner = owner;
  }
  
  public void onFileSelected(File imageFile) {
    try {
      // A null file does nothing. If ImageIO finds no reader for the file, read returns null and
      // the size calls below throw, which ends in the error dialog.
      if (imageFile != null) {
        // load smaller images
        BufferedImage loaded = ImageIO.read(imageFile);
        
        // check min and max size
        int width = loaded.getWidth(null);
        int height = loaded.getHeight(null);
        // Bounds are inclusive: 1024x768 and 4000x2200 are both accepted.
        int minWidth = 1024;
        int minHeight = 768;
        int maxWidth = 4000;
        int maxHeight = 2200;
        // Rejected when either side is too small or too large: 800x900 fails because 800 is
        // below 1024.
        if (width < minWidth || height < minHeight || width > maxWidth || height > maxHeight) {
          // invalid size
          Dialogs.showMessage(owner.dialog.mapImageButton, Messages.format("text.MapImageResolutionTooSmallOrBig[i18n]: The inputed image is either too small or too big. Please make sure your map image is between {0}x{1} and {2}x{3} pixels in size.", String.valueOf(minWidth), String.valueOf(minHeight), String.valueOf(maxWidth), String.valueOf(maxHeight)));
        }
        else {
          int previewSize = 256;
          // The longer side becomes 256 and the shorter is scaled by integer division: 2000x1000
          // gives 256x128 and 1200x900 gives 256x192. A square image takes the second branch on
          // both sides, giving 256x256.
          BufferedImage previewImage = new BufferedImage(
            (width > height ? previewSize : previewSize * width / height),
            (height > width ? previewSize : previewSize * height / width), 
            BufferedImage.TYPE_INT_RGB);
          ((Graphics2D)previewImage.getGraphics()).drawImage(
            loaded.getScaledInstance(
                previewImage.getWidth(null), 
                previewImage.getHeight(null),
                Image.SCALE_AREA_AVERAGING),
            0, 0, 
            previewImage.getWidth(null), 
            previewImage.getHeight(null), 
            null);
          
          int thumbSize = 70;
          // Sized like the preview but with 70: 2000x1000 gives 70x35.
          BufferedImage thumbImage = new BufferedImage(
            (width > height ? thumbSize : thumbSize * width / height),
            (height > width ? thumbSize : thumbSize * height / width), 
            BufferedImage.TYPE_INT_RGB);
          ((Graphics2D)thumbImage.getGraphics()).drawImage(
            loaded.getScaledInstance(
                thumbImage.getWidth(null), 
                thumbImage.getHeight(null),
                Image.SCALE_AREA_AVERAGING),
            0, 0, 
            thumbImage.getWidth(null), 
            thumbImage.getHeight(null), 
            null);
          
          // encode to PNG
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          // The stored map image is the original at full size, not a scaled copy.
          ImageIO.write(loaded, "png", bos);
          bos.flush();
          bos.close();
          // The three byte arrays are stored one after another, so if a later encode throws, the
          // dialog keeps the arrays already set while the displays are not toggled.
          owner.dialog.mapImage = bos.toByteArray();
          
          ByteArrayOutputStream bos2 = new ByteArrayOutputStream();
          ImageIO.write(previewImage, "png", bos2);
          bos2.flush();
          bos2.close();
          owner.dialog.mapPreview = bos2.toByteArray();
          
          ByteArrayOutputStream bos3 = new ByteArrayOutputStream();
          ImageIO.write(thumbImage, "png", bos3);
          bos3.flush();
          bos3.close();
          owner.dialog.mapThumb = bos3.toByteArray();
          
          // toggle displays
          owner.dialog.mapImageButton.setVisible(false);
          // The button is swapped for the field only after all three arrays are stored.
          owner.dialog.mapImageField.setVisible(true);
        }
      }
    }
    catch (Exception e) {
      // failed
      Dialogs.showError(owner.dialog.mapImageButton, String.valueOf(e));
    }
  }
  
}
