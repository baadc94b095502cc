/*
 * Print adapter for a single bitmap voucher: onLayout records the chosen attributes and reports a
 * one-page document, and onWrite starts a PdfWriteTask with them. When c_2.c is false, onWrite
 * rebuilds the attributes with zero margins for the PDF page. It still passes the original
 * attributes, so the task can measure the content area inside the margins.
 */
package print;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import com.google.firebase.messaging.p_2;

import print.c_2;

public final class VoucherPrintAdapter extends PrintDocumentAdapter {
   public final Bitmap bitmap;
   /**
    * Set by onLayout and read by onWrite, so a layout must come before a write.
    */
   public PrintAttributes currentAttributes;
   public final int scaleMode;
   public final String jobName;
   public final c_2 helper;

   @Override
   public final void onFinish() {
   }

   public VoucherPrintAdapter(c_2 helper, int scaleMode, Bitmap bitmap) {
      super();
      this.helper = helper;
      this.jobName = "Entertainment print voucher";
      this.scaleMode = scaleMode;
      this.bitmap = bitmap;
   }

   @Override
   public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
      this.currentAttributes = newAttributes;
      PrintDocumentInfo info = new PrintDocumentInfo.Builder(this.jobName)
            .setContentType(1)
            .setPageCount(1)
            .build();
      // The layout is reported as changed only when the new attributes differ from the old ones.
      callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
   }

   @Override
   public final void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
      PrintAttributes effectiveAttributes = this.currentAttributes;
      c_2 helper = this.helper;
      if (!c_2.c) {
         PrintAttributes.Builder builder = new PrintAttributes.Builder();
         builder.setMediaSize(effectiveAttributes.getMediaSize());
         builder.setResolution(effectiveAttributes.getResolution());
         builder.setMinMargins(effectiveAttributes.getMinMargins());
         // A zero color mode or duplex mode is not copied onto the builder.
         if (effectiveAttributes.getColorMode() != 0) {
            builder.setColorMode(effectiveAttributes.getColorMode());
         }

         // The duplex mode is handed to p_2.j with the builder, and only on API level 23 and
         // later.
         if (Build.VERSION.SDK_INT >= 23 && effectiveAttributes.getDuplexMode() != 0) {
            p_2.j(builder, effectiveAttributes.getDuplexMode());
         }

         // Replaces the margins copied earlier, leaving the write attributes with zero minimum
         // margins.
         builder.setMinMargins(new PrintAttributes.Margins(0, 0, 0, 0));
         effectiveAttributes = builder.build();
      }

      PdfWriteTask task =
            new PdfWriteTask(
                  helper,
                  cancellationSignal,
                  effectiveAttributes,
                  bitmap,
                  this.currentAttributes,
                  scaleMode,
                  destination,
                  callback);
      task.execute(new Void[0]);
   }
}
