/*
 * Builds MainActivity in native graphics mode, prints an indented tree of its visible views and
 * writes the drawn screen to a PNG, asserting nothing. show sets up the activity and hands the
 * decor view to the recursive dump before rendering it to a bitmap.
 */
package com.dalmenix.mathtrick;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a check: "starts" the app for a person.
 * mvn -q test -Dtest=ShowMainScreen  -> prints the main screen's view tree, writes target/screen.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMainScreen {

    @Test
    public void show() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work so the tree and picture show the settled screen.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("\n=== " + activity.getClass().getSimpleName()
                + " (" + root.getWidth() + "x" + root.getHeight() + ") ===\n");
        dump(root, 0, out);
        System.out.println(out);

        // The decor view must already be laid out, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must exist; the stream is closed even if compressing throws.
        try (OutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screenshot: target/screen.png");
    }

    /**
     * Appends one line per view, two spaces per depth, for example "    TextView #title \"Hi\"" at
     * depth 2; GONE views are skipped with their whole subtree, while INVISIBLE ones are kept and
     * marked.
     */
    private static void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry throw NotFoundException and are printed without a
                // name.
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                // generated id
            }
        }
        if (v instanceof TextView) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() == View.INVISIBLE) {
            out.append(" (invisible)");
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, out);
            }
        }
    }
}
