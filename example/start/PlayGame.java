import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com._65.sdk.TianYuSplashActivity;
import com.xxygmb.xxyg.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The start: launches the game under Robolectric as a device would, from the launcher activity,
 * with the stub server standing in for the backends. Run it with
 * mvn -B -ntp test -Dtest=PlayGame
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
    @Test
    public void play() throws Exception {
        // The stub server starts before any activity, so it is already answering when the first
        // request is made.
        StubServer.start();
        TianYuSplashActivity splash = Robolectric.buildActivity(TianYuSplashActivity.class).setup().get();
        // This idles two seconds of main-looper time so the splash's start of the next activity
        // runs. If nothing was started, next is null and the next line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("device: splash started " + next.getComponent().getClassName());
        // The game is built from the splash's own intent, as a device would start it.
        MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // The game goes on as the server answers; the exit dialog ends it.
        long end = System.currentTimeMillis() + 30000;
        // This polls for up to 30 seconds of wall time, running queued main-looper work each
        // round. If no AlertDialog appears, the cast or getTitle below throws.
        while (System.currentTimeMillis() < end && !(ShadowDialog.getLatestDialog() instanceof AlertDialog)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("device: dialog \"" + shadowOf(exit).getTitle() + "\", confirming");
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("device: game finished " + game.isFinishing());
    }
}
