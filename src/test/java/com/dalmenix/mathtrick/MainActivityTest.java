package com.dalmenix.mathtrick;

import static com.dalmenix.mathtrick.Screens.next;
import static com.dalmenix.mathtrick.Screens.start;
import static com.dalmenix.mathtrick.Screens.tapTrick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmenix.mathtrick.ui.ImageActivity;
import com.dalmenix.mathtrick.ui.LevelActivity;
import com.dalmenix.mathtrick.util.ExcerciseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenListsTheEightCategories() {
        MainActivity main = start(MainActivity.class);
        ExpandableListAdapter adapter = ((ExpandableListView) main.findViewById(R.id.expandableListView)).getExpandableListAdapter();
        List<Object> groups = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            groups.add(adapter.getGroup(i));
        }
        assertEquals(Arrays.asList("Addition", "Subtraction", "Multiplication", "Division", "Square",
                "Exponentiation", "Nth Root", "Percentage"), groups);
    }

    /**
     * The first Multiplication trick is number 6 and the last Percentage trick number 106: each
     * opens its own title, rule and its category's picture.
     */
    @Test
    public void tappedTrickOpensItsTitleRuleAndPicture() {
        int[][] cases = {{2, 0, 6, Color.rgb(67, 160, 71)}, {7, 17, 106, Color.rgb(216, 27, 96)}};
        for (int[] trick : cases) {
            MainActivity main = start(MainActivity.class);
            tapTrick(main.findViewById(R.id.expandableListView), trick[0], trick[1]);
            ImageActivity image = next(main, ImageActivity.class);

            String title = ExcerciseData.getAllSubList(image).get(trick[2] - 1);
            assertEquals(title + " Trick", ((TextView) image.findViewById(R.id.toolbar_textView)).getText().toString());
            String rule = ExcerciseData.getTrickRulesSolution(image).get(trick[2] - 1);
            assertEquals(Html.fromHtml(rule.trim()).toString(), ((TextView) image.findViewById(R.id.text_rule)).getText().toString());
            Bitmap picture = ((BitmapDrawable) ((ImageView) image.findViewById(R.id.imageView)).getDrawable()).getBitmap();
            assertEquals(trick[3], picture.getPixel(10, 10));

            image.findViewById(R.id.btn_next).performClick();
            assertNotNull(next(image, LevelActivity.class));
        }
    }
}
