/*
 * Launches MainActivity in Robolectric with native graphics, so that drawing produces real pixels.
 * Without a stored token the top fragment must be LoginFragment. After TestApp.logIn the top
 * fragment must be HomeFragment. Each test then taps timeTv, prints the visible texts and writes a
 * PNG of the window.
 */
package com.mobile.yjstock;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.yjstock.mvp.ui.fragment.HomeFragment;
import com.mobile.yjstock.mvp.ui.fragment.LoginFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: MainActivity from the manifest against the stand-in trade API. It prints the
 * texts of the first screen and saves it as target/start-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void withoutTokenTheLoginScreenShows() throws Exception {
        MainActivity activity = TestApp.launch();
        assertTrue(TestApp.top(activity) instanceof LoginFragment);
        show(activity, "login");
    }

    @Test
    public void withTokenTheHomeTabShows() throws Exception {
        // Stores a token before launch, so the app starts past the login screen.
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        assertTrue(TestApp.top(activity) instanceof HomeFragment);
        show(activity, "home");
    }

    private static void show(MainActivity activity, String name) throws Exception {
        // Both screens must contain a timeTv view, otherwise findViewById returns null and
        // performClick throws. The looper is idled so the capture shows the click's result.
        TestApp.tap(activity.getWindow().getDecorView(), R.id.timeTv);
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[" + name + "] " + texts);
        // The bitmap matches the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Stops at any view that is invisible or gone, so its whole subtree is left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty text views are kept, each followed by " | ".
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.append(((TextView) view).getText()).append(" | ");
        }
        // Children are visited in order, depth first, so the texts follow the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
