package com.dalmenix.mathtrick.util;

import android.app.Dialog;

/**
 * The answers of the rewarded-video dialogs of ConstantDialog.
 */
public interface AdVideoInterface {
      void showVideoClick(Dialog dialog);

      void getLivesClick();

      void cancelClick(Dialog dialog);
}
