/*
 * Lists the 30 levels of the chosen trick and starts a quiz at the level tapped. init reads the
 * saved ExerciseModel, takes category_id and formula_id from it, and asks DatabaseAccess for the
 * progress rows of that pair. If rows exist it calls setAdapter at once. If there are none,
 * AddData inserts one row per level on a background thread and calls setAdapter when it is done.
 * setAdapter binds the rows to a LevelAdapter in a three-column grid, with this activity as the
 * click listener. itemClick stores the tapped level in the saved model and starts
 * ExcerciseQuizActivity.
 */
package com.dalmenix.mathtrick.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmenix.mathtrick.MainActivity;
import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.adapter.LevelAdapter;
import com.dalmenix.mathtrick.database.DatabaseAccess;
import com.dalmenix.mathtrick.model.ExerciseModel;
import com.dalmenix.mathtrick.model.ProgressModel;
import com.dalmenix.mathtrick.util.Constant;
import com.dalmenix.mathtrick.view.CenteredToolbar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class LevelActivity extends BaseActivity implements LevelAdapter.ItemClick {

    ImageView btn_drawer;

    RelativeLayout layout_cell;
    TextView text_header, tv_total_set, tv_total_question;
    View view;

    DatabaseAccess databaseAccess;
    RecyclerView recyclerView;
    ExerciseModel exerciseModel;
    List<ProgressModel> progressModelLis;
    ProgressDialog progressDialog;
    /**
     * Both default to 1 when no model is saved, and they are passed to every query as strings.
     */
    int formula_id = 1, category_id = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.activity_level);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getString(R.string.ADS_VISIBILITY).equals("YES")) {
            adview();
        }
    }

    private void adview() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setVisibility(View.VISIBLE);
    }

    private void init() {
        exerciseModel = Constant.getExerciseModel(this);
        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> {
            backIntent();
        });
        // Clears the default title, so only the model's title, set below when a model exists, is
        // shown.
        getSupportActionBar().setTitle(null);

        progressDialog = new ProgressDialog(this);
        btn_drawer = findViewById(R.id.btn_drawer);
        text_header = findViewById(R.id.text_header);
        layout_cell = findViewById(R.id.layout_cell);
        tv_total_set = findViewById(R.id.tv_total_set);
        tv_total_question = findViewById(R.id.tv_total_question);
        view = findViewById(R.id.view);
        if (exerciseModel != null) {
            formula_id = exerciseModel.formula_id;
            category_id = exerciseModel.category_id;
            getSupportActionBar().setTitle(exerciseModel.title);
            text_header.setText(exerciseModel.subTitle);
        }
        recyclerView = findViewById(R.id.recyclerView);
        // With three columns, 30 levels fill ten rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        List<ProgressModel> progressModelList = databaseAccess.getProgressLevels(String.valueOf(category_id), String.valueOf(formula_id));
        databaseAccess.close();
        // An empty result means this category and formula pair has no level rows yet, so AddData
        // creates them before anything is shown.
        if (progressModelList.size() > 0) {
            setAdapter();
        } else {
            new AddData().execute();
        }
        // Fixed totals: 30 sets and 30 × 10 = 300 questions, the same 30 that AddData inserts.
        tv_total_set.setText(String.valueOf(30));
        tv_total_question.setText(String.valueOf(30 * 10));
    }

    public void setAdapter() {
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // Reads through getProgressShowLevel rather than getProgressLevels; both take the category
        // first, then the formula.
        progressModelLis = databaseAccess.getProgressShowLevel(String.valueOf(category_id), String.valueOf(formula_id));
        databaseAccess.close();
        LevelAdapter levelAdapter = new LevelAdapter(this, progressModelLis);
        recyclerView.setAdapter(levelAdapter);
        levelAdapter.setClickListener(this);
    }

    /**
     * Overrides BaseActivity's showToast with an empty body, so toast requests on this screen show
     * nothing.
     */
    @Override
    public void showToast(int message) {
    }

    @Override
    public void itemClick(int level_no) {
        // Saving before the quiz starts lets ExcerciseQuizActivity read this level number from the
        // stored model.
        exerciseModel.level_no = level_no;
        Constant.saveExerciseModel(this, exerciseModel);
        startActivity(new Intent(this, ExcerciseQuizActivity.class));
    }

    public class AddData extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown before the background inserts and dismissed in onPostExecute,
            // before the adapter is built.
            progressDialog.show();
            progressDialog.setMessage(getString(R.string.please_wait));

        }

        @Override
        protected String doInBackground(Void... voids) {
            // Inserts levels 1 through 30, each with 0 as its last field, opening and closing the
            // database around every single insert.
            for (int i = 0; i < 30; i++) {
                databaseAccess = DatabaseAccess.getInstance(LevelActivity.this);
                databaseAccess.open();

                Log.e("databaseAccess", "" + databaseAccess.insertProgressData(
                        new ProgressModel(String.valueOf(category_id), String.valueOf(formula_id), i + 1, 0)));
                databaseAccess.close();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            databaseAccess = DatabaseAccess.getInstance(LevelActivity.this);
            databaseAccess.open();
            // This query only feeds the size log; setAdapter does its own read.
            List<ProgressModel> progressModelList = databaseAccess.getProgressLevels(String.valueOf(category_id), String.valueOf(formula_id));
            databaseAccess.close();
            Log.e("size==", "" + progressModelList.size());
            setAdapter();
        }
    }

    public void backIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("IsBack", true);
        // MainActivity is started on top without finishing this screen, so this screen stays below
        // it in the task.
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        backIntent();
    }
}
