package com.dalmenix.mathtrick.util;

/**
 * Told when the hint dialog closes.
 */
public interface DialogInterface {
      void onDismissListener();
}
