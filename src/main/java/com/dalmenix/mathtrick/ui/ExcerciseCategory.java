/*
 * Shows exercise categories as an expandable list and opens a trick screen when a sub-item is
 * tapped. onCreate sets the language and layout, then starts GetAllCategoriesData. Its background
 * step calls getAllData, which fills listCategoriesMenu, hederList and listDataChild from
 * ExcerciseData. Its main-thread step builds the adapter from those same fields. The child-click
 * listener turns a tapped row back into a category index and formula id, saves them in an
 * ExerciseModel through Constant, and starts ImageActivity. The three list fields are shared
 * between the two threads, so the adapter must be built only after getAllData has returned.
 */
package com.dalmenix.mathtrick.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmenix.mathtrick.MainActivity;
import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.adapter.ExpandableExcercizeAdapter;
import com.dalmenix.mathtrick.database.DatabaseAccess;
import com.dalmenix.mathtrick.model.ExerciseModel;
import com.dalmenix.mathtrick.util.Constant;
import com.dalmenix.mathtrick.util.ExcerciseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExcerciseCategory extends AppCompatActivity {

    ExpandableListView expandableListView;
    /**
     * Every category name in database order; its indexes are the category ids saved in the model.
     */
    List<String> listCategoriesMenu = new ArrayList<>();
    /**
     * Only the categories that have sub-items, in the same order; the list's group positions index
     * into this list.
     */
    List<String> hederList = new ArrayList<>();
    ExpandableExcercizeAdapter listAdapter;
    HashMap<String, List<String>> listDataChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.acticity_excercise_cat);
        init();
        // Loading runs in the background, and the list has no adapter until onPostExecute runs.
        new GetAllCategoriesData().execute();
    }

    @Override
    public void onBackPressed() {
        // super is not called; back opens MainActivity and closes this screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void init() {

        expandableListView = findViewById(R.id.expandableListView);
    }

    /**
     * Runs on the AsyncTask's background thread. Categories with no sub-items are left out of both
     * the map and hederList, so group positions count only non-empty categories, and a click
     * looks up the category's own index.
     */
    private HashMap<String, List<String>> getAllData() {
        listDataChild = new HashMap<>();
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // Each ExcerciseData call is wrapped in its own open and close of the DatabaseAccess
        // instance.
        databaseAccess.open();
        listCategoriesMenu = ExcerciseData.getCategoryList(this);
        databaseAccess.close();

        for (int i = 0; i < listCategoriesMenu.size(); i++) {
            DatabaseAccess databaseAccess1 = DatabaseAccess.getInstance(this);
            databaseAccess1.open();
            // The sub-list is fetched by the category's position i in listCategoriesMenu.
            List<String> categoryList = ExcerciseData.getSubList(this, i);
            databaseAccess1.close();
            Log.e("category_name", listCategoriesMenu.get(i) + "====" + categoryList.size());
            if (categoryList.size() > 0) {
                listDataChild.put(listCategoriesMenu.get(i),categoryList);
                hederList.add(listCategoriesMenu.get(i));
            }
        }
        return listDataChild;
    }

    public class GetAllCategoriesData extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            // Stores the same map that getAllData has already put in the field.
            listDataChild = getAllData();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            int primaryColor = Constant.getPrimaryColor(ExcerciseCategory.this, R.attr.colorPrimary);
            listAdapter = new ExpandableExcercizeAdapter(ExcerciseCategory.this, hederList, listDataChild, primaryColor);
            expandableListView.setAdapter(listAdapter);
            expandableListView.setOnChildClickListener((expandableListView1, view, groupPosition, childPosition, id) -> {
                Log.e("childPosition", childPosition + "==" + (id + 1));
                // ImageActivity and the screens after it read the trick from the saved model.
                ExerciseModel exerciseModel = new ExerciseModel();
                // Maps the visible group back to the full category list. With categories A, B, C
                // and B empty, hederList is [A, C], so group 1 is C and category_id becomes 2.
                exerciseModel.category_id = listCategoriesMenu.indexOf(hederList.get(groupPosition));
                // Adds one to the row id the list reports to get the formula id, so a row id of 0
                // gives formula 1; ImageActivity then reads the rule at formula_id - 1.
                exerciseModel.formula_id = (int) (id + 1);
                exerciseModel.title = listDataChild.get(hederList.get(groupPosition)).get(childPosition) + getString(R.string.space) + getString(R.string.trick);
                exerciseModel.subTitle = hederList.get(groupPosition);
                exerciseModel.child_position = childPosition;
                Constant.saveExerciseModel(ExcerciseCategory.this, exerciseModel);
                Intent intent = new Intent(ExcerciseCategory.this, ImageActivity.class);
                intent.putExtra("formula_id", (int) (id + 1));
                intent.putExtra("Category_id", exerciseModel.category_id);
                startActivity(intent);
                // Returning false reports the click to the ExpandableListView as not handled.
                return false;
            });
        }
    }
}
