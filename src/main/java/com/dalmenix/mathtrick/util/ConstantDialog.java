/*
 * Builds the quiz's AlertDialogs and passes each button press to the caller's interface.
 * isCoinsAvailable compares a cost with the coins Constant stores.
 */
package com.dalmenix.mathtrick.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.dalmenix.mathtrick.R;

import java.util.Objects;

/**
 * The quiz's dialogs: leaving the level, and the rewarded video that gives lives back.
 */
public class ConstantDialog {

      public static void showExitDialog(Activity activity, ExitInterface exitInterface) {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_exit_app, null);
            // The dialog is not cancelable, so only Yes or No closes it.
            AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create();
            alertDialog.show();
            // The window exists once the dialog is shown, and clearing its background lets the
            // inflated layout's own shape show.
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialogView.findViewById(R.id.btn_yes).setOnClickListener(view -> {
                  // Each button closes the dialog before calling back.
                  alertDialog.dismiss();
                  exitInterface.onExit();
            });
            dialogView.findViewById(R.id.btn_no).setOnClickListener(view -> {
                  alertDialog.dismiss();
                  exitInterface.onNo();
            });
      }

      public static boolean isCoinsAvailable(Context context, int coins) {
            // Equal coins count as enough, so 5 coins pass a cost of 5.
            return Constant.getCoins(context) >= coins;
      }

      /**
       * Watch keeps the dialog open: showVideoClick closes it once a video is shown.
       */
      public static void showVideoDialogs(Activity activity, AdVideoInterface adVideoInterface) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setMessage(R.string.video_message)
                    .setPositiveButton(R.string.watch_video, null)
                    .setNegativeButton(R.string.no, null)
                    .setCancelable(false)
                    .create();
            alertDialog.show();
            // The buttons exist only after show. Listeners set here replace the builder's default,
            // which would close the dialog on any press.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> adVideoInterface.showVideoClick(alertDialog));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> {
                  // cancelClick receives a dialog that is already dismissed.
                  alertDialog.dismiss();
                  adVideoInterface.cancelClick(alertDialog);
            });
      }

      public static void showGetLivesDialogs(Activity activity, AdVideoInterface adVideoInterface) {
            // OK closes the dialog on its own before getLivesClick runs.
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.lives_message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> adVideoInterface.getLivesClick())
                    .setCancelable(false)
                    .show();
      }
}
