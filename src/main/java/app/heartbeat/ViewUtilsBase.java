/*
 * Base implementation of several callback interfaces whose methods mostly return their input,
 * return false or null, or do nothing. The parts with logic are a check for a string wrapped in
 * one pair of parentheses, two reflective helpers that reach hidden View members, and bitmap
 * creation and recycling. Each reflective helper resolves its member once, caches it in a static
 * field and sets a fetched flag, so a failed lookup is logged and never retried.
 */
package app.heartbeat;

import support.ViewSupport;

import memory.MemoryCallbacks;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import config.ViewConfig;

public class ViewUtilsBase implements g0.d_2, p.a_2, MemoryCallbacks, ViewSupport {
   public static Field mViewFlagsField;
   public static boolean viewFlagsFetched;
   public static Method setFrameMethod;
   public static boolean setFrameFetched;

   public ViewUtilsBase(ViewConfig config) {
   }

   public ViewUtilsBase() {
   }

   public KeyListener wrapKeyListener(KeyListener listener) {
      return listener;
   }

   public boolean isLocked() {
      return false;
   }

   public boolean isSpannableHandled(Spannable spannable) {
      return false;
   }

   public InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
      return connection;
   }

   @Override
   public void onLowMemory() {
   }

   @Override
   public void onTrim(int level, Object value) {
   }

   public void reset() {
   }

   // True if current equals expected, either directly or wrapped in one outer pair of parentheses.
   public static boolean matchesWrapped(String current, String expected) {
      t6.d_2.h(current, "current");
      if (t6.d_2.b(current, expected)) {
         return true;
      }
      if (current.length() != 0) {
         int index = 0;
         int depth = 0;
         int position = 0;
         while (index < current.length()) {
            char charAt = current.charAt(index);
            int nextPosition = position + 1;
            // The first character must be an opening parenthesis. depth then counts open pairs,
            // and a closing one that brings depth to zero anywhere but the last character means
            // the outer pair does not span the whole string. For example, "(a)(b)" returns false.
            if (position == 0 && charAt != '(') {
               return false;
            }
            if (charAt == '(') {
               depth++;
            } else if (charAt == ')' && --depth == 0 && position != current.length() - 1) {
               return false;
            }
            index++;
            position = nextPosition;
         }
         // Depth can only be zero here if the final character closed the outer pair. For "(abc)",
         // the inner text "abc" goes through Y8.k_2.c1 before the comparison. An unbalanced input
         // such as "((a)" ends at depth 1 and returns false.
         if (depth == 0) {
            String inner = current.substring(1, current.length() - 1);
            t6.d_2.g(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return t6.d_2.b(Y8.k_2.c1(inner).toString(), expected);
         }
         return false;
      }
      return false;
   }

   public void setClippingEnabled(boolean enabled) {
   }

   public void setSaveEnabled(boolean enabled) {
   }

   public void setAnimationsEnabled(boolean enabled) {
   }

   public void invokeSetFrame(View view, int left, int top, int right, int bottom) {
      // The lookup runs once. setFrameFetched is set even on failure, so later calls skip to the
      // null check and then do nothing.
      if (!setFrameFetched) {
         try {
            setFrameMethod = View.class.getDeclaredMethod("setFrame", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
            setFrameMethod.setAccessible(true);
         } catch (NoSuchMethodException exception) {
            Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", exception);
         }

         setFrameFetched = true;
      }

      if (setFrameMethod != null) {
         try {
            setFrameMethod.invoke(view, new Object[]{left, top, right, bottom});
         } catch (IllegalAccessException exception) {
         } catch (InvocationTargetException exception) {
            // An exception thrown by setFrame itself is rethrown unchecked with its cause, while
            // an access failure is ignored.
            throw new RuntimeException(exception.getCause());
         }
      }

   }

   public void setViewVisibilityFlags(View view, int visibility) {
      if (!viewFlagsFetched) {
         try {
            mViewFlagsField = View.class.getDeclaredField("mViewFlags");
            mViewFlagsField.setAccessible(true);
         } catch (NoSuchFieldException exception) {
            Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
         }

         viewFlagsFetched = true;
      }

      if (mViewFlagsField != null) {
         try {
            int viewFlags = mViewFlagsField.getInt(view);
            // The mask -13 equals ~12, which clears the bits worth 4 and 8 before visibility is
            // ORed in. For flags 13 and visibility 4, 13 & -13 is 1, so the stored value becomes
            // 5.
            mViewFlagsField.setInt(view, viewFlags & -13 | visibility);
         } catch (IllegalAccessException exception) {
         }
      }

   }

   @Override
   public Object apply(Object input) {
      return null;
   }

   @Override
   public Bitmap a(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public Bitmap d(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public void b(Bitmap bitmap) {
      bitmap.recycle();
   }

   @Override
   public void c(int level) {
   }

   @Override
   public void e() {
   }
}
