/*
 * Shows the app's main screen, a drawer menu beside an expandable list of categories and their
 * sub-items, and turns a tap on a sub-item into a saved ExerciseModel and a move to ImageActivity.
 * onCreate applies the language, calls init to bind views and menu titles, starts
 * GetAllCategoriesData, then sets the drawer button click. The background task fills
 * listCategoriesMenu, hederList and listDataChild, and onPostExecute builds the adapter from them.
 * The child click listener reads the same three structures. init must run before the task, because
 * onPostExecute uses expandableListView.
 */
package com.dalmenix.mathtrick;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmenix.mathtrick.adapter.ExpandableExcercizeAdapter;
import com.dalmenix.mathtrick.adapter.LanguageAdapter;
import com.dalmenix.mathtrick.database.DatabaseAccess;
import com.dalmenix.mathtrick.model.ExerciseModel;
import com.dalmenix.mathtrick.ui.ActivityReminder;
import com.dalmenix.mathtrick.ui.ActivitySetting;
import com.dalmenix.mathtrick.ui.ImageActivity;
import com.dalmenix.mathtrick.util.Constant;
import com.dalmenix.mathtrick.util.ExcerciseData;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    ImageView btn_drawer;
    ProgressDialog progressDialog;
    DrawerLayout drawer;
    Menu menu;
    MenuItem nav_coin;
    MenuItem nav_language;
    ExpandableListView expandableListView;
    /**
     * Child titles keyed by category name; if two categories share a name, the later list replaces
     * the earlier one while hederList holds the name twice.
     */
    HashMap<String, List<String>> listDataChild;
    LanguageAdapter languageAdapter;

    /**
     * Every category in database order, replaced by getAllData; its indexes are the category ids
     * saved on click.
     */
    List<String> listCategoriesMenu = new ArrayList<>();
    ExpandableExcercizeAdapter listAdapter;
    /**
     * Only categories with at least one child, in the same order; it is appended to and never
     * cleared here, so it starts empty only in a fresh activity.
     */
    List<String> hederList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and init, so whatever language it applies is set before the
        // layout is inflated and the menu titles are read.
        Constant.setDefaultLanguage(MainActivity.this);
        setContentView(R.layout.activity_main);
        init();

        // Started after init so that expandableListView already exists when onPostExecute sets the
        // adapter.
        new GetAllCategoriesData().execute();
        setClick();
    }

    public class GetAllCategoriesData extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            // The result is stored in the field rather than returned; the String result is always
            // null and onPostExecute ignores it.
            listDataChild = getAllData();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            int itemColorPrimary = Constant.getPrimaryColor(MainActivity.this, R.attr.colorPrimary);
            // Group positions index hederList, which holds only categories that have at least one
            // child, so a group position can differ from the category's index in
            // listCategoriesMenu; the click below saves the category's own index.
            listAdapter = new ExpandableExcercizeAdapter(MainActivity.this, hederList, listDataChild, itemColorPrimary);

            // setting list adapter
            expandableListView.setAdapter(listAdapter);


            expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
                ExerciseModel exerciseModel = new ExerciseModel();
                Log.e("listDataChild--", "" + (Objects.requireNonNull(listDataChild.get(hederList.get(groupPosition))).get(childPosition)));
                exerciseModel.category_id = listCategoriesMenu.indexOf(hederList.get(groupPosition));
                // formula_id is the child id the adapter reports plus one, so an id of 0 is saved
                // as 1.
                exerciseModel.formula_id = (int) (id + 1);
                // The title is the child's text, a space string, then the trick string; subTitle
                // keeps the bare category name.
                exerciseModel.title = Objects.requireNonNull(listDataChild.get(hederList.get(groupPosition))).get(childPosition) + getString(R.string.space) + getString(R.string.trick);
                exerciseModel.subTitle = hederList.get(groupPosition);
                exerciseModel.child_position = childPosition;
                Constant.saveExerciseModel(MainActivity.this, exerciseModel);
                final Intent intent = new Intent(MainActivity.this, ImageActivity.class);
                startActivity(intent);
                // Returning false leaves the click unconsumed by this listener.
                return false;
            });
        }
    }

    //function to get all categories data
    private HashMap<String, List<String>> getAllData() {
        // Replaces the map but only appends to hederList, so the map and the header list stay in
        // step only on the first call.
        listDataChild = new HashMap<>();

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(MainActivity.this);
        databaseAccess.open();
        // The category list is read while the shared DatabaseAccess instance is open, and the
        // connection is closed again straight after.
        listCategoriesMenu = ExcerciseData.getCategoryList(MainActivity.this);
        databaseAccess.close();

        // Each category index i is passed to getSubList. Categories whose list comes back empty
        // are left out. For categories [A, B, C] with B empty, hederList becomes [A, C], so group
        // 1 is C while its saved category_id is 2.
        for (int i = 0; i < listCategoriesMenu.size(); i++) {
            DatabaseAccess databaseAccess1 = DatabaseAccess.getInstance(MainActivity.this);
            databaseAccess1.open();
            List<String> child = ExcerciseData.getSubList(MainActivity.this, i);
            databaseAccess1.close();

            Log.e("category_name", listCategoriesMenu.get(i) + "====" + child.size());
            if (child.size() > 0) {
                listDataChild.put(listCategoriesMenu.get(i), child);
                hederList.add(listCategoriesMenu.get(i));
            }
        }

        return listDataChild;
    }

    // get theme specific drawable
    public Drawable getThemeDrawable(int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resourceId);
        // SRC_IN keeps the icon's shape and alpha but replaces its colour with the theme text
        // colour, so the icon follows the current theme.
        drawable.setColorFilter(Constant.getThemeColor(MainActivity.this, R.attr.theme_text_color), PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setClick() {
        btn_drawer.setOnClickListener(view -> drawer.openDrawer(GravityCompat.START));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second press with the drawer closed asks to
        // exit.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }

    //show exit app dialog
    public void showExitDialog() {
        Constant.setDefaultLanguage(MainActivity.this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_exit_app, null);
        builder.setView(dialogView);

        TextView btnYes = dialogView.findViewById(R.id.btn_yes);
        TextView btnNo = dialogView.findViewById(R.id.btn_no);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // With cancel turned off, neither back nor an outside touch closes the dialog; only the
        // two buttons do.
        alertDialog.setCancelable(false);

        // The transparent window background lets the inflated layout's own background and shape
        // show instead of the default dialog frame.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        btnYes.setOnClickListener(view -> {
            alertDialog.dismiss();
            // finishAffinity finishes this activity and those below it in the task that share its
            // affinity, closing the app's screens.
            ActivityCompat.finishAffinity(this);
        });

        btnNo.setOnClickListener(view -> alertDialog.dismiss());
    }

    private void init() {
        progressDialog = new ProgressDialog(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar icon match whether the drawer is currently open or closed.
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        menu = navigationView.getMenu();
        nav_coin = menu.findItem(R.id.nav_coin);
        nav_language = menu.findItem(R.id.nav_language);
        // The coin count from Constant is passed through getAllTranslatedDigit before it is shown,
        // so the digits follow the chosen language.
        nav_coin.setTitle(getString(R.string.coins) + getString(R.string.space) + Constant.getAllTranslatedDigit(String.valueOf(Constant.getCoins(getApplicationContext()))));
        // The title shows the stored language code, not the language name; showLanguageDialog
        // rebuilds it the same way after a change.
        nav_language.setTitle(getString(R.string.language) + getString(R.string.space) + ":" + getString(R.string.space) + Constant.getLanguageCode(getApplicationContext()));
        btn_drawer = findViewById(R.id.btn_drawer);
        expandableListView = findViewById(R.id.expandableListView);

        Constant.setDefaultLanguage(MainActivity.this);
        btn_drawer.setImageDrawable(getThemeDrawable(R.drawable.ic_dehaze_black_24dp));
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        // nav_coin has no branch, so tapping it only closes the drawer.
        if (id == R.id.nav_language) {
            showLanguageDialog();
        } else if (id == R.id.nav_setting) {
            startActivity(new Intent(MainActivity.this, ActivitySetting.class));
        } else if (id == R.id.nav_reminder) {
            startActivity(new Intent(MainActivity.this, ActivityReminder.class));
        } else if (id == R.id.nav_share) {
            Constant.share(MainActivity.this);
        } else if (id == R.id.nav_rate_us) {
            Constant.showRatingDialog(MainActivity.this);
        } else if (id == R.id.nav_feedback) {
            Constant.showFeedbackDialog(MainActivity.this);
        } else if (id == R.id.nav_privacy_policy) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy_link))));
        }

        drawer.closeDrawer(GravityCompat.START);
        // Returning true shows the tapped item as selected.
        return true;
    }

   //refresh activity
    public void refreshAcitivity() {
        // Starts a fresh MainActivity; overridePendingTransition(0, 0) removes the transition
        // animation, so the reload under the new language looks instant.
        startActivity(new Intent(MainActivity.this, MainActivity.class));
        overridePendingTransition(0, 0);
    }

    public void showLanguageDialog() {
        Constant.setDefaultLanguage(MainActivity.this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_language, null);
        builder.setView(dialogView);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        // Languages are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The callback turns the picked language name into a code, stores it, updates the drawer
        // title, closes the dialog, then reloads the activity.
        languageAdapter = new LanguageAdapter(MainActivity.this, Constant.getLanguageList(getApplicationContext()),
                (String s) -> {
                    Log.e("s2----", "" + Constant.getLanguageCodeFromLanguage(getApplicationContext(), s));
                    Constant.setLanguageCode(getApplicationContext(), Constant.getLanguageCodeFromLanguage(getApplicationContext(), s));
                    languageAdapter.notifyDataSetChanged();
                    nav_language.setTitle(getString(R.string.language) + getString(R.string.space) + ":" + getString(R.string.space) + Constant.getLanguageCode(getApplicationContext()));
                    alertDialog.dismiss();
                    refreshAcitivity();
                });
        recyclerView.setAdapter(languageAdapter);

        // Runs after show because getWindow is read from the created dialog, as in showExitDialog.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
    }

}
