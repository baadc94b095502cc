/*
 * Draws one bitmap onto a single PDF page off the main thread and writes the PDF to the print
 * destination. doInBackground passes the bitmap and color mode to c_2.a, then scales the result
 * into the page content area and centers it. It writes the document unless cancelled and returns
 * any Throwable instead of throwing it. onPostExecute then reports cancelled, finished or failed
 * to the print callback.
 */
package print;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.pdf.PrintedPdfDocument;
import android.util.Log;

import print.c_2;

import java.io.FileOutputStream;
import java.io.IOException;

public final class PdfWriteTask extends AsyncTask<Void, Void, Throwable> {

   public final PrintAttributes attributes;
   public final CancellationSignal cancellationSignal;
   public final PrintDocumentAdapter.WriteResultCallback callback;
   public final Bitmap bitmap;
   public final ParcelFileDescriptor descriptor;
   public final c_2 helper;
   /**
    * The value 2 picks the larger scale factor, so the image covers the content area; any other
    * value picks the smaller one, so the image fits inside it.
    */
   public final int scaleMode;
   /**
    * Attributes from the last layout, used to measure the content area only when c_2.c is false.
    */
   public final PrintAttributes layoutAttributes;

   public PdfWriteTask(c_2 helper, CancellationSignal cancellationSignal, PrintAttributes attributes, Bitmap bitmap, PrintAttributes layoutAttributes, int scaleMode, ParcelFileDescriptor descriptor, PrintDocumentAdapter.WriteResultCallback callback) {
      super();
      this.helper = helper;
      this.cancellationSignal = cancellationSignal;
      this.attributes = attributes;
      this.bitmap = bitmap;
      this.layoutAttributes = layoutAttributes;
      this.scaleMode = scaleMode;
      this.descriptor = descriptor;
      this.callback = callback;
   }

   @Override
   public final Throwable doInBackground(Void... args) {
      PrintedPdfDocument document;
      PdfDocument.Page page;
      Bitmap maybeGrayscale;
      PrintAttributes attributes;
      Bitmap bitmapRef;
      Throwable throwable;
      bitmapRef = this.bitmap;
      attributes = this.attributes;
      c_2 helper = this.helper;
      CancellationSignal cancellationSignal = this.cancellationSignal;
      ParcelFileDescriptor descriptor = this.descriptor;
      throwable = null;
      try {
         // Cancellation is checked before and after the bitmap conversion, so a cancelled job
         // skips the remaining work and returns null.
         if (cancellationSignal.isCanceled()) {
            return throwable;
         }
         document = new PrintedPdfDocument(helper.a, attributes);
         maybeGrayscale = c_2.a(bitmapRef, attributes.getColorMode());
         if (cancellationSignal.isCanceled()) {
            return throwable;
         }
         try {
            page = document.startPage(1);
            RectF contentRect;
            if (c_2.c) {
               contentRect = new RectF(page.getInfo().getContentRect());
            } else {
               // The content area comes from a page laid out with the original margins.
               PrintedPdfDocument helperDoc =
                     new PrintedPdfDocument(helper.a, layoutAttributes);
               PdfDocument.Page helperPage = helperDoc.startPage(1);
               contentRect = new RectF(helperPage.getInfo().getContentRect());
               helperDoc.finishPage(helperPage);
               helperDoc.close();
            }

            int bitmapWidth = maybeGrayscale.getWidth();
            int bitmapHeight = maybeGrayscale.getHeight();
            int fitMode = this.scaleMode;
            Matrix matrix = new Matrix();
            // Example: a 500 by 1000 bitmap in a 400 by 600 area gives a width scale of 0.8 and a
            // height scale of 0.6; fit mode takes 0.6 (300 by 600) and fill mode takes 0.8 (400 by
            // 800).
            float scale = contentRect.width() / (float)bitmapWidth;
            if (fitMode == 2) {
               scale = Math.max(scale, contentRect.height() / (float)bitmapHeight);
            } else {
               scale = Math.min(scale, contentRect.height() / (float)bitmapHeight);
            }

            matrix.postScale(scale, scale);
            // Centers the scaled image: in the fit example the x offset is (400 - 300) / 2 = 50,
            // and in fill mode the y offset is (600 - 800) / 2 = -100, so the image overflows
            // equally above and below.
            float translateX = (contentRect.width() - (float)bitmapWidth * scale) / 2.0F;
            float translateY = (contentRect.height() - (float)bitmapHeight * scale) / 2.0F;
            matrix.postTranslate(translateX, translateY);
            // The helper rect comes from a separate page, so its offset is added here and drawing
            // is clipped to it, keeping a filled image inside the margins.
            if (!c_2.c) {
               matrix.postTranslate(contentRect.left, contentRect.top);
               page.getCanvas().clipRect(contentRect);
            }

            page.getCanvas().drawBitmap(maybeGrayscale, matrix, null);
            document.finishPage(page);
            // A cancel that arrives after drawing still skips writing the file.
            if (!cancellationSignal.isCanceled()) {
               document.writeTo(new FileOutputStream(descriptor.getFileDescriptor()));
            }
         } catch (Throwable error) {
            document.close();
            if (descriptor != null) {
               try {
                  descriptor.close();
               } catch (IOException ignored) {}
            }
            // Recycles the converted bitmap only when it is a different object from the caller's
            // bitmap.
            if (maybeGrayscale != bitmapRef) {
               maybeGrayscale.recycle();
            }
            throw error;
         }

         document.close();
         if (descriptor != null) {
            try {
               descriptor.close();
            } catch (IOException ignored) {}
         }
         if (maybeGrayscale != bitmapRef) {
            maybeGrayscale.recycle();
         }
      } catch (Throwable caught) {
         throwable = caught;
      }
      return throwable;
   }

   @Override
   public final void onPostExecute(Throwable throwable) {
      // Cancellation wins over both an error and a success.
      if (cancellationSignal.isCanceled()) {
         callback.onWriteCancelled();
      } else if (throwable == null) {
         callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
      } else {
         Log.e("PrintHelper", "Error writing printed content", throwable);
         callback.onWriteFailed((CharSequence)null);
      }

   }
}
