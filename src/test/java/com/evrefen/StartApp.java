/*
 * Runs the app the way Android would start it, but under Robolectric, with native graphics and a
 * fixed 360x640dp xhdpi screen. The StubServer is seeded first with anchors, rooms and banners so
 * the screens have data to show. The launcher activity is then looked up from the manifest and
 * created by reflection. The run waits for the first visible list that has rows, then forces a
 * measure and layout pass at the window's size. Finally it prints the tree of visible views and
 * draws the window into a PNG file.
 */
package com.evrefen;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.UserEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (not part of the test suite): {@code mvn test -Dtest=StartApp}. Starts the app as Android
 * would under Robolectric — the stand-in server on loopback with the app's server setting pointed at it (see
 * StubServerPlugin), the Application and the launcher activity named by the manifest — then prints the visible
 * views with their texts and writes target/start-screen.png. The stand-in is given a few anchors and banners first,
 * so the home grid has something to show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Only checks at the end that the launcher did not finish itself; what it produces is the
     * printed view tree and the PNG file.
     */
    @Test
    public void start() throws Exception {
        // The server is seeded before the Application and the activity start, so the first
        // requests already see the data.
        seedServer(StubServer.get());

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName());
        System.out.println("launcher:    " + launch.getComponent().getClassName());
        // The launcher class is read from the manifest instead of naming MainActivity, so this
        // still runs if the manifest points at another activity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // The lists come from the server: wait until the first one has rows.
        MainLooperWait.until("the first list", () -> firstList(activity.getWindow().getDecorView()) != null);
        // The decor view is measured and laid out again at its current size with EXACTLY specs, so
        // that views filled in by late server answers have their final bounds before drawing.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());

        System.out.println("screen " + root.getWidth() + "x" + root.getHeight() + ":");
        print(root, "  ");

        // The bitmap matches the decor view in pixels, and root.draw renders the whole window with
        // its children into it through native graphics.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates the target folder if
        // it does not exist yet.
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        assertFalse(activity.isFinishing());
    }

    /**
     * Registers each anchor, opens one room per anchor and adds two banners with no image.
     */
    private static void seedServer(StubServer server) {
        // Each row holds a phone number, a nickname, "1" for a live room or "0" for a resting one,
        // and a place, which can be empty.
        String[][] anchors = {
                {"13600000001", "小鱼干", "1", "杭州"}, {"13600000002", "橘子汽水", "1", ""},
                {"13600000003", "晚安喵", "0", "成都"}, {"13600000004", "星河", "1", "北京"},
                {"13600000005", "月亮船", "0", "上海"}, {"13600000006", "豆豆", "1", "广州"}};
        for (String[] a : anchors) {
            UserEndpoints.User u = server.users.register(a[0], "pw", a[1]);
            // addRoom returns the room, and its place is set afterwards from the fourth column.
            server.home.addRoom(u, "1".equals(a[2])).place = a[3];
        }
        // The banner links point back at the server's own h5 paths, so tapping a banner opens a
        // page served by the same server.
        server.home.addBanner("", server.baseUrl() + "/h5/activity");
        server.home.addBanner("", server.baseUrl() + "/h5/recharge");
    }

    /**
     * Searches the view tree depth-first and returns the first RecyclerView, in child order, that
     * is shown and has at least one child, or null if there is none.
     */
    private static RecyclerView firstList(View view) {
        // isShown also requires every ancestor to be visible, so lists in hidden tabs are skipped.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Prints one line per visible view with its class, its resource id name and its text,
     * indenting each level of nesting by two more spaces.
     */
    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
            // that are not in the resource table.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        // Only non-empty texts are printed, so empty labels add no trailing quotes to the line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
