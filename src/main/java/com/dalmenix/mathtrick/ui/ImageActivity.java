/*
 * Shows one trick, with its title, rule text and image, for the ExerciseModel saved by the
 * category screen. init reads that model from Constant and takes formula_id and category_id from
 * it, both defaulting to 1. It picks the rule from ExcerciseData by formula_id, then loads the
 * image path for formula_id from DatabaseAccess and draws that image from the app's assets. The
 * Next button opens LevelActivity, which reads the same saved model. The back paths start
 * MainActivity with the IsBack extra. Ads load on each resume when the ADS_VISIBILITY string is
 * "YES".
 */
package com.dalmenix.mathtrick.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dalmenix.mathtrick.MainActivity;
import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.database.DatabaseAccess;
import com.dalmenix.mathtrick.model.ExerciseModel;
import com.dalmenix.mathtrick.util.Constant;
import com.dalmenix.mathtrick.util.ExcerciseData;
import com.dalmenix.mathtrick.view.CenteredToolbar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ImageActivity extends AppCompatActivity {
    Button btn_next;
    ImageView imageView;
    ImageView img_back;
    TextView toolbar_textView;
    TextView text_rule;
    int formula_id = 1, category_id = 1;
    String strRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.activity_image);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad switch is a string resource, and each resume builds and loads a fresh AdRequest.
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

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("IsBack", true);
        startActivity(intent);
    }

    private void init() {
        ExerciseModel exerciseModel = Constant.getExerciseModel(this);
        if (exerciseModel != null) {
            formula_id = exerciseModel.formula_id;
            category_id = exerciseModel.category_id;
        }
        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(exerciseModel.title);
        toolbar.setNavigationOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
        });
        btn_next = findViewById(R.id.btn_next);
        img_back = findViewById(R.id.img_back);
        imageView = findViewById(R.id.imageView);
        toolbar_textView = findViewById(R.id.toolbar_textView);
        text_rule = findViewById(R.id.text_rule);
        toolbar_textView.setText(exerciseModel.title);
        // The rule list is zero-based while formula ids start at 1, so formula 1 reads index 0.
        strRule = ExcerciseData.getTrickRulesSolution(this).get(exerciseModel.formula_id - 1);
        strRule = strRule.trim();
        text_rule.setText(strRule);
        // Html.fromHtml interprets markup in the rule, replacing the plain text set on the line
        // before.
        text_rule.setText(Html.fromHtml(strRule));
        WebView webView = findViewById(R.id.webView);
        img_back.setOnClickListener(v -> {
            Intent intent = new Intent(ImageActivity.this, MainActivity.class);
            intent.putExtra("IsBack", true);
            startActivity(intent);
        });
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        String path = databaseAccess.getImage(formula_id);
        databaseAccess.close();
        // TextUtils.isEmpty is true for both null and "", so a formula with no stored path keeps
        // the layout's own image.
        if (!TextUtils.isEmpty(path)) {
            Log.e("path---", "" + path.trim().length());
            // The path is trimmed so that spaces around the stored value don't reach the asset
            // lookup.
            imageView.setImageBitmap(Constant.getBitmapFromAsset(getApplicationContext(), path.trim()));
            Log.e("getBitmapFromAsset", "" + Constant.getBitmapFromAsset(getApplicationContext(), path));
        }
        btn_next.setOnClickListener(v -> {
            startActivity(new Intent(this, LevelActivity.class));
        });

    }
}
