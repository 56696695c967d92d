/*
 * Two callbacks, onExit and onNo, that an implementing class supplies.
 */
package com.dalmenix.mathtrick.util;

public interface ExitInterface {
      public void onExit();
      public void onNo();
}
