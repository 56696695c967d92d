/*
 * A timed arithmetic quiz screen. A background task loads one batch of questions for a single
 * formula, and a second task shuffles each question's options. The questions are then shown one at
 * a time, each with a 30-second countdown. Answers come back through callbacks from three answer
 * views that can be swapped (a keypad, multiple choice, and true/false). Right answers add score
 * and coins; wrong ones cost coins and a life. When the lives run out, a rewarded-video dialog can
 * restore some of them once. The fields position, countTime, isDialogOpen and isAddCount tie the
 * timer, the dialogs and the answer handling together, and cancelTimer must run before a fresh
 * countdown is started.
 */
package com.dalmenix.mathtrick.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.methods.Method;
import com.dalmenix.mathtrick.methods.Trick;
import com.dalmenix.mathtrick.model.ExerciseModel;
import com.dalmenix.mathtrick.model.TrickModel;
import com.dalmenix.mathtrick.receiver.NotificationScheduler;
import com.dalmenix.mathtrick.util.AdVideoInterface;
import com.dalmenix.mathtrick.util.ConnectionDetector;
import com.dalmenix.mathtrick.util.Constant;
import com.dalmenix.mathtrick.util.ConstantDialog;
import com.dalmenix.mathtrick.util.DialogInterface;
import com.dalmenix.mathtrick.util.ExitInterface;
import com.dalmenix.mathtrick.view.CenteredToolbar;
import com.dalmenix.mathtrick.view.InputView;
import com.dalmenix.mathtrick.view.OptionView;
import com.dalmenix.mathtrick.view.TrueFalseView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Acts as the callback target for the dialog helpers, the rewarded-ad dialogs, the three answer
 * views, the exit dialog and the text-to-speech engine. Each of these reports back into the
 * methods below.
 */
public class ExcerciseQuizActivity extends AppCompatActivity implements DialogInterface, AdVideoInterface, InputView.GetTextFromInputLayout, ExitInterface, OptionView.GetTextFromOptionLayout, TrueFalseView.GetTrueFalse, TextToSpeech.OnInitListener {
    Vibrator vibe;
    TextView txt_question, tv_score, tv_timer, tv_right_count, tv_wrong_count, tv_question_count, tv_total_count, tv_coin;
    LinearLayout helpLineView;
    EditText editText;
    /**
     * isHint is reset for each question and cleared once a solution is bought. isVideoComplete is
     * set once the reward is earned, so the next time the lives run out the quiz ends instead of
     * offering the video again.
     */
    boolean isVideoComplete, isHelpLine, isHint;
    int coin;
    ProgressBar progress_bar, loadingView;
    /**
     * helpLineCount counts lost lives, countTime holds the seconds left on the current question,
     * position is the index into dataModels, and plusScore is the time bonus that a right answer
     * would add.
     */
    int helpLineCount, countTime, position, primaryColor, right_count, wrong_count, score, plusScore;
    TextView tv_level_no, tv_plus_score;
    int level_no = 1, category_id = 1, formula_id = 1;
    CountDownTimer countDownTimer;
    String strTrueFalseAnswer;
    ImageView btn_swipe, btn_hint;
    /**
     * The answer mode: 0 is the keypad, 1 is multiple choice and 2 is true/false. It carries over
     * from one question to the next.
     */
    int swipe_count;
    /**
     * isDialogOpen keeps onRestart and the hint button from restarting or reopening while a dialog
     * is showing. isAddCount lets only the first answer to a question change the counts, score and
     * coins.
     */
    boolean isTimer, isDialogOpen, isAddCount;
    // Video
    RewardedVideoAd rewardedVideoAd;
    RelativeLayout swipeView;
    List<TrickModel> dataModels = new ArrayList<>();
    Handler handler = new Handler();
    TrickModel dataModel;
    /**
     * The candidate answer shown in true/false mode, picked in setTrueFalseView.
     */
    String dummyAnswer;
    ExerciseModel exerciseModel;
    ProgressDialog progressDialog;
    ConnectionDetector cd;
    int VIEW_TYPE;
    /**
     * A single shared Runnable, so that removeCallbacks in cancelTimer can drop any pending
     * advance to the next question.
     */
    final Runnable nextQuestionTask = this::setNextData;

    @Override
    protected void onRestart() {
        super.onRestart();
        // onPause cancelled the countdown, so it resumes here from the saved countTime, but not
        // while a dialog is still waiting for input.
        if (!isDialogOpen) {
            startTimer(countTime);
        }
    }

    /**
     * Advances to the next question or ends the quiz. With 10 questions, a call at position 9 goes
     * to passIntent. The typed answer is cleared first so it does not carry over.
     */
    public void setNextData() {
        editText.setText(null);
        if (position < dataModels.size() - 1) {
            position++;
            setData(position);
        } else {
            passIntent();
        }
    }

    private void loadRewardedVideoAd() {
        rewardedVideoAd.loadAd(getString(R.string.video_reward_ads), new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        cd = new ConnectionDetector(this);
        // Rewarded ads are set up only when the ADS_VISIBILITY string resource equals "YES".
        // Otherwise rewardedVideoAd stays null and showVideoClick reports the video error.
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
            setAddViews();
        }
    }

    public void setAddViews() {
        rewardedVideoAd = (MobileAds.getRewardedVideoAdInstance(this));

        loadRewardedVideoAd();
    }

    public void cancelTimer() {
        // The running countdown stops here too, so a countdown started later is the only one.
        isTimer = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Removing the pending advance stops a question that was interrupted by pause, back or a
        // dialog from skipping forward after the delay.
        if (handler != null) {
            handler.removeCallbacks(nextQuestionTask);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setDefaultLanguage(ExcerciseQuizActivity.this);
        setContentView(R.layout.activity_quiz);
        init();
    }

    @Override
    protected void onDestroy() {
        // The engine is created in init. Shutting it down here releases it along with the screen.
        tts.shutdown();
        super.onDestroy();
    }

    public void backIntent() {
        // Stops the countdown before opening the level screen. This activity is not finished here.
        cancelTimer();
        startActivity(new Intent(ExcerciseQuizActivity.this, LevelActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelTimer();
    }

    /**
     * Builds a new CountDownTimer on each call, counting down from time seconds with one tick per
     * second. It does not cancel an earlier timer itself; setData calls cancelTimer just before
     * it.
     */
    public void startTimer(int time) {
        isTimer = true;
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isTimer)
                    cancel();
                isTimer = true;
                // Saving the seconds left on each tick lets a restart resume where it stopped.
                // With 17,400 ms left, countTime becomes 17 and the bar shows 17 of 30.
                countTime = (int) millisUntilFinished / 1000;
                tv_timer.setText(String.valueOf(millisUntilFinished / 1000));
                progress_bar.setProgress(countTime);
                // The bonus is recomputed on every tick, so the score a right answer adds depends
                // on when it is submitted.
                plusScore = Constant.getPlusScore(countTime);
                tv_plus_score.setText(getString(R.string.addition_sign) + plusScore);
            }

            @Override
            public void onFinish() {
                // When time runs out, the quiz moves on after 200 ms without counting the question
                // as right or wrong.
                isTimer = false;
                handler.postDelayed(nextQuestionTask, 200);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Pauses the countdown while the exit dialog is shown. onExit leaves the screen and onNo
        // resumes from countTime.
        cancelTimer();
        ConstantDialog.showExitDialog(ExcerciseQuizActivity.this, this);
    }

    private void init() {
        vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Supplies the formula, category, level and title saved by the previous screen. When it is
        // null, the defaults of 1 stay and the title is not set.
        exerciseModel = Constant.getExerciseModel(ExcerciseQuizActivity.this);
        primaryColor = Constant.getPrimaryColor(ExcerciseQuizActivity.this, R.attr.colorPrimary);
        tts = new TextToSpeech(this, this);
        Log.e("level_no", "" + level_no);
        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> backIntent());
        getSupportActionBar().setTitle(null);
        // This second listener replaces the one set just above, so the navigation button opens the
        // exit dialog rather than leaving straight away.
        toolbar.setNavigationOnClickListener(view -> {
            cancelTimer();
            ConstantDialog.showExitDialog(ExcerciseQuizActivity.this, this);
        });
        if (exerciseModel != null) {
            formula_id = exerciseModel.formula_id;
            category_id = exerciseModel.category_id;
            level_no = exerciseModel.level_no;
            ((TextView) findViewById(R.id.toolbar_title)).setText(exerciseModel.title);
        }
        progressDialog = new ProgressDialog(ExcerciseQuizActivity.this);
        tv_plus_score = findViewById(R.id.tv_plus_score);
        helpLineView = findViewById(R.id.helpLineView);
        tv_right_count = findViewById(R.id.tv_right_count);
        tv_wrong_count = findViewById(R.id.tv_wrong_count);
        tv_question_count = findViewById(R.id.tv_question_count);
        tv_total_count = findViewById(R.id.tv_total_count);
        tv_level_no = findViewById(R.id.tv_level_no);
        txt_question = findViewById(R.id.txt_question);
        tv_score = findViewById(R.id.tv_score);
        tv_timer = findViewById(R.id.tv_timer);
        progress_bar = findViewById(R.id.progress_bar);
        btn_swipe = findViewById(R.id.btn_swipe);
        swipeView = findViewById(R.id.swipeView);
        editText = findViewById(R.id.editText);
        btn_hint = findViewById(R.id.btn_hint);
        tv_coin = findViewById(R.id.tv_coin);
        loadingView = findViewById(R.id.loadingView);
        btn_swipe.setVisibility(View.VISIBLE);
        btn_hint.setVisibility(View.VISIBLE);
        Log.e("formula_i===", "" + formula_id);
        btn_swipe.setOnClickListener(view -> swipeView());

        tv_level_no.setText(getString(R.string.level) + ": " + level_no);
        setClick();
        setCoins();
        setHelpLineView();

        // Questions load off the main thread. setData runs only after the load and the option
        // shuffle have both finished.
        new GetAllData().execute();
    }

    public void setCoins() {
        // Reads the stored coin balance again so the cached coin value stays in step with changes
        // made by dialogs and answers.
        coin = Constant.getCoins(getApplicationContext());
        tv_coin.setText(String.valueOf(coin));
        tv_score.setText(String.valueOf(score));
        setScore();
    }

    public void setScore() {
        tv_right_count.setText(String.valueOf(right_count));
        tv_wrong_count.setText(String.valueOf(wrong_count));
    }

    public void addCoins() {
        // Only the first answer to a question counts. A right answer adds plusScore and stores the
        // cached coin plus 10, so a balance of 40 becomes 50.
        if (isAddCount) {
            isAddCount = false;
            right_count++;
            score = score + plusScore;
            tv_right_count.setText(String.valueOf(right_count));
            Constant.setCoins(getApplicationContext(), coin + 10);
        }
    }

    private void setClick() {
        btn_hint.setOnClickListener(view -> {
            // Works only when no dialog is open and the hint for this question has not been used
            // up.
            if (!isDialogOpen) {
                if (isHint) {
                    cancelTimer();
                    showHintOrSolutionDialogs();
                }
            }
        });
    }

    @Override
    public void onDismissListener() {
        // Called when the hint dialog closes. It reloads the coins and resumes the countdown from
        // countTime.
        isDialogOpen = false;
        setCoins();
        startTimer(countTime);
    }

    public void showHintOrSolutionDialogs() {
        isDialogOpen = true;
        Constant.setDefaultLanguage(ExcerciseQuizActivity.this);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(ExcerciseQuizActivity.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_show_hint_trick, null);
        dialogBuilder.setView(dialogView);
        LinearLayout btn_hint = dialogView.findViewById(R.id.btn_hint);
        LinearLayout btn_solution = dialogView.findViewById(R.id.btn_solution);
        TextView text_coin = dialogView.findViewById(R.id.text_coin);
        ImageView btn_close = dialogView.findViewById(R.id.btn_close);
        final android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        // Viewing the solution costs 10 coins. When the coin check fails, the solution button only
        // shows the error toast.
        if (!ConstantDialog.isCoinsAvailable(ExcerciseQuizActivity.this, 10)) {
            text_coin.setText(getString(R.string.start_bracket) + getString(R.string.coins_error) + getString(R.string.end_bracket));
            btn_solution.setOnClickListener(view -> Toast.makeText(ExcerciseQuizActivity.this, "" + getString(R.string.coins_error), Toast.LENGTH_SHORT).show());

        } else {
            text_coin.setText(null);
            btn_solution.setOnClickListener(view -> {
                // Reads the stored balance again before taking the 10 coins, rather than using the
                // cached coin field.
                Constant.setCoins(getApplicationContext(), (Constant.getCoins(getApplicationContext()) - 10));
                tv_coin.setText(String.valueOf(Constant.getCoins(getApplicationContext())));
                isHint = false;
                showSolutionDialog(formula_id);
                alertDialog.dismiss();
            });
        }
        btn_close.setOnClickListener(view -> {
            alertDialog.dismiss();
            isDialogOpen = false;
            startTimer(countTime);
        });
        btn_hint.setOnClickListener(view -> {
            // Passes this activity as the dismiss callback, so onDismissListener resumes the timer
            // when the hint closes.
            Constant.showHintDialog(ExcerciseQuizActivity.this, formula_id, this);
            alertDialog.dismiss();
        });
    }


    /**
     * Trick builds the solution HTML for the current question and formula. It is shown both as
     * styled text and in the WebView, and OK reloads the coins and resumes the countdown.
     */
    public void showSolutionDialog(int formula_id) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(ExcerciseQuizActivity.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_solution, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        WebView webView = dialogView.findViewById(R.id.webView);
        TextView solutionView = dialogView.findViewById(R.id.text_solution);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setBackgroundColor(Color.WHITE);
        TextView ok = dialogView.findViewById(R.id.btn_ok);
        Trick trick = new Trick(ExcerciseQuizActivity.this, dataModel, formula_id);
        // An empty solution leaves both views blank.
        if (!TextUtils.isEmpty(trick.getSolutionText())) {
            solutionView.setText(Html.fromHtml(trick.getSolutionText()));
            webView.loadData(trick.getSolutionText(), "text/html", "utf-8");
        }
        final android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        ok.setOnClickListener(view -> {
            isDialogOpen = false;
            setCoins();
            startTimer(countTime);
            alertDialog.dismiss();
        });
    }

    /**
     * The speech setting picks how the question appears. Values above 1 read it aloud. The value 2
     * also hides the question text, leaving only "=" and the answer slot. Other values keep the
     * text visible, and the answer slot is a "?", the true/false candidate, or the edit field's
     * "?" hint.
     */
    public void setSpeakText() {
        setQuestion(dataModel.question);
        if (Constant.getSpeakType(getApplicationContext()) > 1) {
            speakOut(dataModel.question);
            if (Constant.getSpeakType(getApplicationContext()) == 2) {
                txt_question.setText("=");
                // The edit field is visible only in the typed-input mode.
                if (editText.getVisibility() == View.VISIBLE) {
                    editText.setHint("?");
                } else if (swipe_count == 2) {
                    txt_question.setText(Constant.getTextString("=" + dummyAnswer));
                } else {
                    txt_question.setText(("=?"));
                }
            } else {
                setQuestion(dataModel.question);
                txt_question.setVisibility(View.VISIBLE);
                if (editText.getVisibility() == View.VISIBLE) {
                    editText.setHint("?");
                } else if (swipe_count == 2) {
                    txt_question.append(dummyAnswer);
                } else {
                    txt_question.append("?");
                }
            }
        } else {
            // With speech off, the plain question is shown. Outside keypad mode it ends with the
            // candidate answer in true/false mode, or with "?" otherwise.
            txt_question.setVisibility(View.VISIBLE);
            if (editText.getVisibility() == View.GONE) {
                if (swipe_count == 2) {
                    txt_question.append(dummyAnswer);
                } else {
                    txt_question.append("?");
                }
            }
        }
    }

    private void speakOut(String speakText) {
        if (!TextUtils.isEmpty(speakText)) {
            // Drops "=", reads "x" as "*" and "/" as the division sign, and strips the HTML markup
            // before speaking. QUEUE_ADD waits for any speech already playing to finish.
            String finalText = String.valueOf(Html.fromHtml(speakText.replace("=", "").replace("x", "*").replace("/", "\u00f7")));
            tts.speak(finalText, TextToSpeech.QUEUE_ADD, null);
        }
    }

    @Override
    public void showVideoClick(Dialog dialog) {
        // Shows the ad only once it has loaded. Otherwise a toast appears and the dialog stays
        // open so the user can try again or cancel.
        if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
            videoShow();
            dialog.dismiss();
        } else {
            Toast.makeText(ExcerciseQuizActivity.this, "" + getString(R.string.str_video_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getLivesClick() {
        // Earning the reward gives back two lives. Four misses drop to 2, which shows two empty
        // hearts and one full one, and the quiz then moves on to the next question.
        isVideoComplete = true;
        helpLineCount = helpLineCount - 2;
        setHelpLineView();
        setNextData();
    }

    @Override
    public void cancelClick(Dialog dialog) {
        // Declining the video offer ends the quiz on the score screen.
        passIntent();
    }

    public void videoShow() {
        rewardedVideoAd.show();
        // Lives come back only through the dialog shown on reward. Closing the ad without the
        // reward opens the score screen.
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // After a reward, isVideoComplete is already true, so closing the ad leaves the
                // flow to the lives dialog.
                if (!isVideoComplete) {
                    passIntent();
                }
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                isVideoComplete = true;
                // The ad instance is released once it has paid out, and the lives dialog then
                // calls getLivesClick.
                rewardedVideoAd.destroy(getApplicationContext());
                ConstantDialog.showGetLivesDialogs(ExcerciseQuizActivity.this, ExcerciseQuizActivity.this);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
    }

    /**
     * Resets the per-question flags, restarts a full 30-second countdown and picks the question at
     * pos. plusScore starts at 500 until the first tick recomputes it.
     */
    public void setData(int pos) {
        isHint = true;
        isHelpLine = true;
        plusScore = 500;
        isAddCount = true;
        cancelTimer();
        tv_question_count.setText(String.valueOf(pos + 1));
        tv_total_count.setText(getString(R.string.slash) + dataModels.size());
        // The bar's maximum matches the 30-second countTime, so it drains one step per second.
        progress_bar.setMax(30);
        countTime = 30;
        startTimer(countTime);
        dataModel = dataModels.get(pos);
        setQuestion(dataModel.question);
        editText.setVisibility(View.GONE);
        if (swipe_count == 0) {
            setInputView();
        } else if (swipe_count == 1) {
            setOptionView();
        } else if (swipe_count == 2) {
            setTrueFalseView();
        }
        // After the answer mode, whose views set the question text again.
        setSpeakText();
    }

    /**
     * Cycles the answer mode from keypad to options to true/false and back to keypad. The question
     * and the countdown stay as they are; only the answer view is replaced.
     */
    public void swipeView() {
        editText.setVisibility(View.GONE);
        if (swipe_count == 0) {
            VIEW_TYPE = 0;
            swipe_count++;
            setOptionView();
        } else if (swipe_count == 1) {
            swipe_count++;
            VIEW_TYPE = 1;
            setTrueFalseView();
        } else {
            VIEW_TYPE = 2;
            setInputView();
            swipe_count = 0;
        }
    }

    public void setInputView() {
        // Only keypad mode shows the edit field. The keypad feeds it through getText, removeText
        // and doneAnswer.
        editText.setVisibility(View.VISIBLE);
        setQuestion(dataModel.question);
        swipeView.removeAllViews();
        InputView inputView = new InputView(ExcerciseQuizActivity.this);
        inputView.setInputClickListener(this);
        inputView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        swipeView.addView(inputView);
        startAnimation();
    }

    public void setQuestion(String question) {
        txt_question.setText(HtmlCompat.fromHtml(question, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }


    public void setOptionView() {
        swipeView.removeAllViews();
        setQuestion(Constant.getTextString(dataModel.question + getString(R.string.str_question_sign)));
        OptionView optionView = new OptionView(ExcerciseQuizActivity.this, dataModel.optionList, primaryColor);
        optionView.setOptionClickListener(this);
        optionView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        swipeView.addView(optionView);
        startAnimation();
    }

    public void startAnimation() {
        // Slides the answer view up from one view-height below its place, over 500 ms.
        TranslateAnimation anim = new TranslateAnimation(0f, 0f, swipeView.getHeight(), 0f);
        anim.setDuration(500);
        anim.setFillAfter(true);
        swipeView.startAnimation(anim);
    }


    public void setTrueFalseView() {
        // Picks one of the first four shuffled options, so the option list needs at least four
        // entries or get throws. With options [12, 14, 16, 18] and an answer of 14, picking index
        // 1 makes "true" the right reply.
        int index = new Random().nextInt(4);
        dummyAnswer = dataModel.getOptionList().get(index);
        if (dummyAnswer.equals(dataModel.answer)) {
            strTrueFalseAnswer = getString(R.string.str_true);
        } else {
            strTrueFalseAnswer = getString(R.string.str_false);
        }
        setQuestion(Constant.getTextString(dataModel.question + dummyAnswer));
        swipeView.removeAllViews();
        TrueFalseView trueFalseView = new TrueFalseView(ExcerciseQuizActivity.this, primaryColor);
        trueFalseView.setTrueFalseClickListener(this);
        trueFalseView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        swipeView.addView(trueFalseView);
        startAnimation();
    }

    @Override
    public void getText(String value) {
        // Keypad keys append their text at the end of the field.
        editText.append(value);
    }

    @Override
    public void removeText() {
        backSpace();
    }

    @Override
    public void doneAnswer() {
        // Empty input is ignored. A match is found on an exact string match, or when either side,
        // after parsing to double and Trick's formatting, matches the other side's raw text, with
        // exponentialAns as a last fallback. Text that is not a number, such as a lone ".", makes
        // Double.parseDouble throw.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            String printedValue = Trick.getFormatttingPrintedValue(Double.parseDouble(editText.getText().toString()));
            String answer = Trick.getFormatttingPrintedValue(Double.parseDouble(dataModel.answer));
            Log.e("editText------", editText.getText().toString() + "----" + dataModel.answer + "----" + printedValue);
            if (dataModel.answer.equals(editText.getText().toString()) || dataModel.answer.equals(printedValue) || editText.getText().toString().equals(answer)) {
                setTrueAction();
            } else {
                if (!TextUtils.isEmpty(dataModel.exponentialAns)) {
                    if (dataModel.exponentialAns.equals(editText.getText().toString())) {
                        setTrueAction();
                    } else {
                        setFalseAction();
                    }
                } else {
                    setFalseAction();
                }
            }
        }
    }

    public void setFalseAction() {
        // Only the first answer to a question counts it as wrong and takes 5 coins, floored at 0.
        // A balance of 12 becomes 7, while 3 or 5 becomes 0.
        if (isAddCount) {
            isAddCount = false;
            wrong_count++;
            tv_wrong_count.setText(String.valueOf(wrong_count));
            if ((coin - 5) > 0) {
                Constant.setCoins(getApplicationContext(), coin - 5);
            } else {
                Constant.setCoins(getApplicationContext(), 0);
            }
            setCoins();
        }
        // Vibrates only if vibration is enabled in settings. From Android O onward it uses a 500
        // ms one-shot effect; older versions use a 400 ms vibrate call.
        if (Constant.getVibration(getApplicationContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibe.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibe.vibrate(400);
            }
        }
        // A life is lost on every wrong submission, not only the first one for a question.
        helpLineCount++;
        setHelpLineView();
        // The fourth lost life offers the rewarded video once. After the video has been used,
        // running out of lives ends the quiz.
        if (helpLineCount > 3) {
            if (!isVideoComplete) {
                cancelTimer();
                ConstantDialog.showVideoDialogs(ExcerciseQuizActivity.this, ExcerciseQuizActivity.this);
            } else {
                passIntent();
            }
        } else {
            handler.postDelayed(nextQuestionTask, 400);
        }
    }

    public void setTrueAction() {
        // Schedules the next question after 400 ms, then adds the rewards and refreshes the
        // display.
        handler.postDelayed(nextQuestionTask, 400);
        addCoins();
        setCoins();
    }

    /**
     * Always draws three hearts. The first helpLineCount of them are outlines for lost lives, so a
     * count of 1 shows one outline and two full hearts, and a count of 3 or more shows all
     * outlines.
     */
    public void setHelpLineView() {
        helpLineView.removeAllViews();
        Log.e("helpLineCount", "" + helpLineCount);
        for (int i = 0; i < 3; i++) {
            ImageView imageView = new ImageView(ExcerciseQuizActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(3, 3, 3, 3);
            imageView.setLayoutParams(layoutParams);
            if (helpLineCount > i) {
                imageView.setBackgroundResource(R.drawable.ic_favorite_border_black_24dp);
            } else {
                imageView.setBackgroundResource(R.drawable.ic_favorite_black_24dp);
            }
            helpLineView.addView(imageView);
        }
    }

    public void backSpace() {
        // Deletes the character before the cursor. With the cursor at 0 or an empty field, nothing
        // changes.
        int n = editText.getSelectionStart() - 1;
        String text = editText.getText().toString();
        if (n < 0 || TextUtils.isEmpty(editText.getText().toString())) {
            return;
        }
        StringBuilder sb = new StringBuilder(text);
        sb.deleteCharAt(n);
        editText.setText(sb.toString());
        editText.setSelection(n);
    }

    @Override
    public void getTextFRomOption(String Answer) {
        Log.e("dataModelAnswer", Answer + "===" + dataModel.answer);
        // The chosen option's text must equal the stored answer string exactly.
        if (Answer.equals(dataModel.answer)) {
            setTrueAction();
        } else {
            setFalseAction();
        }
    }

    @Override
    public void getTrueFalse(String trueFalseAnswer) {
        // Compares the tapped true/false label with the one worked out for the shown candidate in
        // setTrueFalseView.
        if (trueFalseAnswer.equals(strTrueFalseAnswer)) {
            setTrueAction();
        } else {
            setFalseAction();
        }
    }

    public void passIntent() {
        // Saves the right and wrong counts and the score into exerciseModel for the score screen.
        // This needs exerciseModel to be non-null.
        NotificationScheduler.showNotification(getApplicationContext(), level_no);
        cancelTimer();
        exerciseModel.right_count = right_count;
        exerciseModel.wrong_count = wrong_count;
        exerciseModel.score = score;
        Constant.saveExerciseModel(ExcerciseQuizActivity.this, exerciseModel);
        startActivity(new Intent(ExcerciseQuizActivity.this, ScoreActivity.class));
    }

    //$$$$$$$$$$$        Data Loading for AsycTask            $$$$$$$$$$$$$

    public class GetAllData extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... voids) {
            Log.e("formula_id", "" + formula_id);
            // Calls Method.getDataFromId once for each slot of the configured exercise size and
            // skips null results, so the list can end up shorter. The fetch runs on a background
            // thread and fills the activity's shared list.
            for (int i = 0; i < Constant.getExcerciseSize(getApplicationContext()); i++) {
                TrickModel dataModel = Method.getDataFromId(ExcerciseQuizActivity.this, formula_id);
                if (dataModel != null) {
                    dataModels.add(dataModel);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // If nothing loaded, the dialog is closed and no question is shown.
            if (dataModels.size() > 0) {
                new GetSuffleData().execute();
            } else {
                progressDialog.dismiss();
            }
        }
    }

    public class GetSuffleData extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            // Gives each question a shuffled copy of its options. This also leaves the dataModel
            // field pointing at the last question until setData sets it again.
            for (int i = 0; i < dataModels.size(); i++) {
                dataModel = dataModels.get(i);
                ArrayList<String> arrayList = new ArrayList(dataModel.optionList);
                Collections.shuffle(arrayList);
                dataModels.get(i).setOptionList(arrayList);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            // Starts from the current position, which is 0 on a fresh screen.
            if (dataModels.size() > 0) {
                setData(position);
            }
        }
    }


    //$$$$$$$$$$$$$$$$$$$$$      Text to Speech        $$$$$$$$$$$$$$$$$$$$$$$$
    private TextToSpeech tts;

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Uses US English. When the language data is missing or unsupported, it logs the
            // problem and sets the same locale again.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                tts.setLanguage(Locale.US);
            }
        } else {
            Toast.makeText(getBaseContext(), "TTS Engine Initilization Failed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onExit() {
        // The user confirmed leaving, so the timer stops and the level screen opens.
        backIntent();
    }

    @Override
    public void onNo() {
        // The user chose to stay, so the countdown resumes from countTime.
        startTimer(countTime);
    }
}
