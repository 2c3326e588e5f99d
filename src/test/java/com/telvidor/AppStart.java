/*
 * Opens MainActivity under Robolectric against the server the base class provides, prints the
 * texts shown on the first screen, and saves a PNG of the laid-out window so the start screen can
 * be seen without a device.
 */
package com.telvidor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telvidor.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): the stand-in server and the app under Robolectric, MyApp and MainActivity pointed at
 * the server; prints the visible texts of the first screen and writes target/start.png.
 * Run with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + server.url());
        MainActivity main = open(MainActivity.class);
        View root = main.getWindow().getDecorView();
        System.out.println("first screen: " + visibleTexts(root));
        // The bitmap takes the laid-out size of the decor view, and createBitmap throws on a zero
        // width or height, so the activity must already be laid out when this runs.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
