/*
 * The README's start command: Robolectric hosts the app. It starts the stand-in servers, sets the DHCP
 * gateway, starts an activity (LaunchAccountActivity unless -Dstart.activity names another, with intent
 * extras from -Dstart.extras=key=value,key=value), agrees to the privacy dialog when it shows
 * (-Dstart.agree=false leaves it), follows the screens the app starts next, prints what each screen
 * shows and draws it, with the dialog it shows, to target/screen-N.png (-Dstart.dir names another folder). Not part of the test suite (surefire runs it only
 * when -Dtest=StartApp names it).
 */
package cn.calrilia.szj;

import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        JobTestSupport.host();
        String name = System.getProperty("start.activity", "cn.calrilia.szj.activity.account.LaunchAccountActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Activity activity = start(intent);
        for (int hop = 1; hop <= 4 && activity != null; hop++) {
            show(activity, hop);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && !"false".equals(System.getProperty("start.agree"))) {
                View agree = find(dialog.getWindow().getDecorView(), "同意");
                if (agree != null) {
                    System.out.println("[tap] 同意");
                    agree.performClick();
                }
            }
            Activity current = activity;
            JobTestSupport.waitUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : start(next);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        long settled = System.currentTimeMillis() + 1500;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > settled);
        return activity;
    }

    private static void show(Activity activity, int n) throws Exception {
        System.out.println("=== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        System.out.print(JobTestSupport.texts(root));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog");
            View window = dialog.getWindow().getDecorView();
            System.out.print(JobTestSupport.texts(window));
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        String png = System.getProperty("start.dir", "target") + "/screen-" + n + ".png";
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[png] " + png);
    }
}
