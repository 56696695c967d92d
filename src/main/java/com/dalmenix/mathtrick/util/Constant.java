/*
 * Static helpers over one private preferences file named math_trick. Language, coins, the saved
 * ExerciseModel and the quiz settings are each stored under their own key, with a default when
 * absent. setDefaultLanguage changes only the given activity's resources and the default locale,
 * and getAllTranslatedDigit depends on that locale. The other helpers resolve theme colors, load
 * asset bitmaps and open the share, store, mail and hint dialogs.
 */
package com.dalmenix.mathtrick.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.util.TypedValue;
import android.widget.EditText;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.model.ExerciseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The app's settings and saved state (SharedPreferences), theme lookups and the drawer's share,
 * rate and feedback actions.
 */
public class Constant {

      /**
       * Changing a key loses the value stored under the old one.
       */
      private static final String LANGUAGE_CODE = "language_code", COINS = "coins", EXERCISE_MODEL = "exercise_model",
              EXCERCISE_SIZE = "excercise_size", SPEAK_TYPE = "speak_type", VIBRATION = "vibration";

      /**
       * MODE_PRIVATE limits the file to this app.
       */
      public static SharedPreferences getSharedPreferences(Context context) {
            return context.getSharedPreferences("math_trick", Context.MODE_PRIVATE);
      }

      /**
       * Applies the stored language to the activity's resources and to the default locale.
       */
      public static void setDefaultLanguage(Activity activity) {
            // The locale is built from the language code alone, for example "en" with no country.
            Locale locale = new Locale(getLanguageCode(activity));
            Locale.setDefault(locale);
            Resources resources = activity.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
      }

      public static List<String> getLanguageList(Context context) {
            return Arrays.asList(context.getResources().getStringArray(R.array.language_list));
      }

      public static String getLanguageCodeFromLanguage(Context context, String language) {
            // Both arrays must list languages in the same order. A name not in language_list gives
            // index -1, and the array access throws.
            return context.getResources().getStringArray(R.array.language_code_list)[getLanguageList(context).indexOf(language)];
      }

      public static String getLanguageCode(Context context) {
            return getSharedPreferences(context).getString(LANGUAGE_CODE, "en");
      }

      public static void setLanguageCode(Context context, String languageCode) {
            getSharedPreferences(context).edit().putString(LANGUAGE_CODE, languageCode).apply();
      }

      /**
       * Writes each digit with the digits of the default locale, which setDefaultLanguage sets.
       */
      public static String getAllTranslatedDigit(String text) {
            char zero = DecimalFormatSymbols.getInstance(Locale.getDefault()).getZeroDigit();
            StringBuilder stringBuilder = new StringBuilder();
            for (char ch : text.toCharArray()) {
                  // Character.digit takes the digit's value in any script and adds it to the
                  // locale's zero. With zero '0' the text is unchanged; otherwise '7' becomes the
                  // character seven places after that zero. Non-digits pass through unchanged.
                  stringBuilder.append(Character.isDigit(ch) ? (char) (zero + Character.digit(ch, 10)) : ch);
            }
            return stringBuilder.toString();
      }

      public static int getCoins(Context context) {
            // Coins start at 0.
            return getSharedPreferences(context).getInt(COINS, 0);
      }

      public static void setCoins(Context context, int coins) {
            getSharedPreferences(context).edit().putInt(COINS, coins).apply();
      }

      public static void saveExerciseModel(Context context, ExerciseModel exerciseModel) {
            // Stored as JSON, so the model's public fields are its saved form.
            getSharedPreferences(context).edit().putString(EXERCISE_MODEL, new Gson().toJson(exerciseModel)).apply();
      }

      /**
       * Null until a model was saved.
       */
      public static ExerciseModel getExerciseModel(Context context) {
            // Gson returns null for a null string.
            return new Gson().fromJson(getSharedPreferences(context).getString(EXERCISE_MODEL, null), ExerciseModel.class);
      }

      public static int getPrimaryColor(Context context, int attr) {
            return getThemeColor(context, attr);
      }

      public static int getThemeColor(Context context, int attr) {
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, a reference to a color is followed to its value. If the
            // attribute is not in the theme, data stays 0.
            context.getTheme().resolveAttribute(attr, typedValue, true);
            return typedValue.data;
      }

      public static Bitmap getBitmapFromAsset(Context context, String path) {
            // The stream is closed after decoding, and a missing asset logs and returns null.
            try (InputStream inputStream = context.getAssets().open(path)) {
                  return BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                  e.printStackTrace();
                  return null;
            }
      }

      public static int getExcerciseSize(Context context) {
            // Defaults to 10 questions per level when none was saved.
            return getSharedPreferences(context).getInt(EXCERCISE_SIZE, 10);
      }

      public static void setExcerciseSize(Context context, int size) {
            getSharedPreferences(context).edit().putInt(EXCERCISE_SIZE, size).apply();
      }

      /**
       * 1 shows the question, 2 speaks it and hides its text, 3 does both.
       */
      public static int getSpeakType(Context context) {
            // Without a saved value, the question is only shown.
            return getSharedPreferences(context).getInt(SPEAK_TYPE, 1);
      }

      public static void setSpeakType(Context context, int speakType) {
            getSharedPreferences(context).edit().putInt(SPEAK_TYPE, speakType).apply();
      }

      public static boolean getVibration(Context context) {
            // Vibration is on by default.
            return getSharedPreferences(context).getBoolean(VIBRATION, true);
      }

      public static void setVibration(Context context, boolean vibration) {
            getSharedPreferences(context).edit().putBoolean(VIBRATION, vibration).apply();
      }

      /**
       * The bonus for a right answer: 500 with all 30 seconds left, less as the countdown runs.
       */
      public static int getPlusScore(int secondsLeft) {
            // Integer math truncates: 15 seconds give 15 * 500 / 30 = 250, and 29 seconds give
            // 14500 / 30 = 483.
            return secondsLeft * 500 / 30;
      }

      public static String getTextString(String text) {
            return getAllTranslatedDigit(text);
      }

      private static String getStoreLink(Activity activity) {
            // The package name is appended to the store_link string.
            return activity.getString(R.string.store_link) + activity.getPackageName();
      }

      public static void share(Activity activity) {
            // The share text names the app and its store link, and the chooser lets the user pick
            // the app to share with.
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    activity.getString(R.string.share_text) + " " + activity.getString(R.string.app_name) + ": " + getStoreLink(activity));
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
      }

      public static void showRatingDialog(Activity activity) {
            // Yes opens the store link; No only closes the dialog.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.rate_us)
                    .setMessage(R.string.rate_message)
                    .setPositiveButton(R.string.yes, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getStoreLink(activity)))))
                    .setNegativeButton(R.string.no, null)
                    .show();
      }

      public static void showFeedbackDialog(Activity activity) {
            EditText editText = new EditText(activity);
            editText.setHint(R.string.feedback_hint);
            // Send hands the typed text to a mail app as a mailto message, with the app name in
            // the subject.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.feedback)
                    .setView(editText)
                    .setPositiveButton(R.string.send, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_SENDTO,
                            Uri.parse("mailto:" + activity.getString(R.string.feedback_email)))
                            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " " + activity.getString(R.string.feedback))
                            .putExtra(Intent.EXTRA_TEXT, editText.getText().toString())))
                    .setNegativeButton(R.string.no, null)
                    .show();
      }

      /**
       * The trick's title and rule; closing the dialog tells dialogInterface.
       */
      public static void showHintDialog(Activity activity, int formula_id, DialogInterface dialogInterface) {
            // formula_id counts from 1, hence the index formula_id - 1, and both lists must hold
            // the tricks in formula order. OK, back or any other dismissal calls
            // onDismissListener.
            new AlertDialog.Builder(activity)
                    .setTitle(ExcerciseData.getAllSubList(activity).get(formula_id - 1))
                    .setMessage(Html.fromHtml(ExcerciseData.getTrickRulesSolution(activity).get(formula_id - 1)))
                    .setPositiveButton(R.string.ok, null)
                    .setOnDismissListener(dialog -> dialogInterface.onDismissListener())
                    .show();
      }
}
