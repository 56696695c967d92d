/*
 * Robolectric tests drive the main screen the way a user does and check where each action leads:
 * the toolbar title, the category list, a tapped trick's screen, each drawer item and the back
 * confirmation. Screens.start launches an activity and runs its AsyncTasks inline, tapTrick
 * expands a group and clicks a child, and next checks the recorded intent before starting its
 * target. Drawer tests go through tapDrawerItem, which idles the main looper so dialogs and
 * intents posted by the menu action exist before the asserts.
 */
package com.dalmenix.mathtrick;

import static com.dalmenix.mathtrick.Screens.next;
import static com.dalmenix.mathtrick.Screens.start;
import static com.dalmenix.mathtrick.Screens.tapTrick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmenix.mathtrick.ui.ImageActivity;
import com.dalmenix.mathtrick.ui.LevelActivity;
import com.dalmenix.mathtrick.util.Constant;
import com.dalmenix.mathtrick.util.ExcerciseData;
import com.dalmenix.mathtrick.view.CenteredToolbar;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The share text must end with this page and the rate dialog's Yes must open it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.dalmenix.mathtrick";

    /**
     * A title given in a layout reaches the centred title.
     */
    @Test
    public void toolbarShowsALayoutTitle() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "Tricks").build();
        CenteredToolbar toolbar = new CenteredToolbar(start(MainActivity.class), attrs);
        // The centred title is expected to be the toolbar's last child.
        assertEquals("Tricks", ((TextView) toolbar.getChildAt(toolbar.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void mainScreenListsTheEightCategories() {
        MainActivity main = start(MainActivity.class);
        ExpandableListAdapter adapter = ((ExpandableListView) main.findViewById(R.id.expandableListView)).getExpandableListAdapter();
        List<Object> groups = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            groups.add(adapter.getGroup(i));
        }
        // The order matters: the other tests reach tricks by group index, with 2 for
        // Multiplication, 3 for Division and 7 for Percentage.
        assertEquals(Arrays.asList("Addition", "Subtraction", "Multiplication", "Division", "Square",
                "Exponentiation", "Nth Root", "Percentage"), groups);
    }

    /**
     * The first Multiplication trick is number 6 and the last Percentage trick number 106: each
     * opens its own title, rule and its category's picture.
     */
    @Test
    public void tappedTrickOpensItsTitleRuleAndPicture() {
        // Each row is {group, child, trick number, expected pixel colour}; trick numbers are
        // 1-based, so trick 6 reads index 5 of the data lists.
        int[][] cases = {{2, 0, 6, Color.rgb(67, 160, 71)}, {7, 17, 106, Color.rgb(216, 27, 96)}};
        for (int[] trick : cases) {
            MainActivity main = start(MainActivity.class);
            tapTrick(main.findViewById(R.id.expandableListView), trick[0], trick[1]);
            ImageActivity image = next(main, ImageActivity.class);

            String title = ExcerciseData.getAllSubList(image).get(trick[2] - 1);
            assertEquals(title + " Trick", ((TextView) image.findViewById(R.id.toolbar_textView)).getText().toString());
            String rule = ExcerciseData.getTrickRulesSolution(image).get(trick[2] - 1);
            // The rule is trimmed and rendered from HTML before being compared as plain text.
            assertEquals(Html.fromHtml(rule.trim()).toString(), ((TextView) image.findViewById(R.id.text_rule)).getText().toString());
            Bitmap picture = ((BitmapDrawable) ((ImageView) image.findViewById(R.id.imageView)).getDrawable()).getBitmap();
            // One pixel near the corner stands for the picture, which differs by category.
            assertEquals(trick[3], picture.getPixel(10, 10));

            image.findViewById(R.id.btn_next).performClick();
            assertNotNull(next(image, LevelActivity.class));
        }
    }

    private static MainActivity tapDrawerItem(int id) {
        MainActivity main = start(MainActivity.class);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Runs work the menu action posted, such as showing a dialog or starting an activity.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static String title(MainActivity main, int id) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(id).getTitle().toString();
    }

    @Test
    public void drawerShowsTheStoredCoins() {
        // Stored before start because the drawer reads the coin count when the screen is created.
        Constant.setCoins(RuntimeEnvironment.getApplication(), 35);
        assertEquals("Coins 35", title(start(MainActivity.class), R.id.nav_coin));
    }

    @Test
    public void chosenLanguageIsStoredAndShownAfterTheRestart() {
        // A known code is stored first so the title can be seen to change after the choice.
        Constant.setLanguageCode(RuntimeEnvironment.getApplication(), "xx");
        MainActivity main = tapDrawerItem(R.id.nav_language);
        assertEquals("Language : xx", title(main, R.id.nav_language));
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Without a measure and layout the RecyclerView creates no view holders and the lookup
        // below finds none.
        languages.measure(0, 0);
        languages.layout(0, 0, 300, 300);
        // The first row is expected to be English, whose code is "en".
        languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("en", Constant.getLanguageCode(main));
        // Choosing a language restarts MainActivity; the new instance must show the stored code.
        assertEquals("Language : en", title(next(main, MainActivity.class), R.id.nav_language));
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity main = tapDrawerItem(R.id.nav_share);
        // Share starts a chooser, and the ACTION_SEND intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("Math Tricks: " + STORE_PAGE));
    }

    @Test
    public void rateYesOpensTheStorePage() {
        MainActivity main = tapDrawerItem(R.id.nav_rate_us);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackSendsTheTypedTextByMail() {
        MainActivity main = tapDrawerItem(R.id.nav_feedback);
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(feedback).getView()).setText("More tricks please");
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the scheme and the typed body are checked, not the recipient.
        assertTrue(mail.getDataString().startsWith("mailto:"));
        assertEquals("More tricks please", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        MainActivity main = tapDrawerItem(R.id.nav_privacy_policy);
        // Only the scheme of the opened page is checked.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://"));
    }

    @Test
    public void backAsksBeforeClosingTheApp() {
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        // No must leave the activity running; a second back then Yes must finish it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
