package com.dalmenix.mathtrick.util;

import android.content.Context;

/**
 * Kept by the quiz for its network state; holds the context it was made with.
 */
public class ConnectionDetector {

      private final Context context;

      public ConnectionDetector(Context context) {
            this.context = context;
      }
}
