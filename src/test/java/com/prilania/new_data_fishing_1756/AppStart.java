/*
 * Runs the app from its launcher as a JUnit entry point rather than as a check. StandInServer is
 * started and made the proxy, io work runs on the calling thread, the consent dialog is agreed to,
 * and MainActivity is built from the launcher's recorded intent. The decor view is measured and
 * laid out at 1080 by 2160 by hand, its shown texts are printed through printTexts, and it is
 * drawn into a PNG. The finally block undoes the Rx hook and stops the server even when a step
 * throws.
 */
package com.prilania.new_data_fishing_1756;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.ui.mime.launcher.LauncherActivity;
import com.prilania.new_data_fishing_1756.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import standin.server.StandInServer;

/**
 * The start command (README): the host's part only. Boots the app from LauncherActivity with the
 * stand-in server running, accepts consent, reaches MainActivity, prints the texts the main screen
 * shows and writes a screenshot to target/main-screen.png. Not a test (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        server.useAsProxy();
        // Replacing the io scheduler with trampoline makes work subscribed on Schedulers.io run
        // synchronously, so idling the main looper afterwards is enough to see its results.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The agree button lives in the dialog the launcher shows on first run; the idle
            // before it lets setup's posted work finish so the dialog is there to query.
            ShadowDialog.getLatestDialog().findViewById(R.id.viterbi_btn_agree).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = main.getWindow().getDecorView();
            // Exact specs fix the window at 1080 by 2160 pixels; without this measure and layout
            // the views keep zero size and drawing yields an empty bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2160);
            System.out.println("== " + main.getClass().getSimpleName());
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
            // The NATIVE graphics mode set on the class is what makes drawing into this Canvas
            // produce real pixels.
            root.draw(new Canvas(bitmap));
            File out = new File("target/main-screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        } finally {
            RxJavaPlugins.reset();
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first and prints every non-empty TextView in tree order. It skips
     * any branch whose view is not shown, meaning the view or an ancestor is not visible. A
     * ViewPager2 is narrowed to the page for its current item.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ViewPager2) {
            // Only the page on screen: ViewPager2 keeps the other tabs attached too.
            ViewPager2 pager = (ViewPager2) view;
            // ViewPager2's first child is its internal RecyclerView, whose layout manager gives
            // the page view at the current item's position.
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            printTexts(pages.getLayoutManager().findViewByPosition(pager.getCurrentItem()));
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
