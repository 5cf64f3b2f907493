/*
 * Checks the study material screen's e-book list against the server's seed, then the PDF viewer's
 * download step. A free e-book must open the viewer with the server's file URL, and the served
 * bytes must then appear somewhere in the viewer's cache. A URL the server cannot serve must show
 * the error view and leave no file in the cache. holds and hasFiles search the cache folder tree
 * recursively; screens are laid out at 360 by 1600 dp.
 */
package com.tornevo.core.material;

import static com.tornevo.core.ScreenText.await;
import static com.tornevo.core.ScreenText.find;
import static com.tornevo.core.ScreenText.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.server.ApiServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StudyMaterialJobTest {

    @Test
    public void eBooksOfTheServerOpenTheirPdfDownloadedFromIt() throws Exception {
        ApiServer server = TestApp.start();
        // isEBook true asks the screen for e-books only, so class notes must not appear.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class).putExtra("isEBook", true);
        StudyMaterialActivity screen = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().visible().get();

        // Each title's parent is its row, whose own view and buy buttons are checked below.
        View free = (View) await(screen, "Free English grammar e-book").getParent();
        View paid = (View) await(screen, "SSC GK capsule (e-book)").getParent();
        assertNull("notes are another type", find(screen, "Percentage class notes"));
        // The paid e-book hides its view button and shows buy instead; only the free one is
        // viewed.
        assertEquals(View.GONE, paid.findViewById(R.id.view).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.buy).getVisibility());
        free.findViewById(R.id.view).performClick();

        PdfViewerActivity viewer = follow(screen, PdfViewerActivity.class);
        assertEquals(server.baseUrl() + "files/study3.pdf", viewer.getIntent().getStringExtra("url"));
        // Robolectric has no PDF renderer, so the page itself can't be drawn here: the viewer
        // holds the server's file, as it hands it to its PDF view.
        byte[] served;
        try (InputStream in = new URL(server.baseUrl() + "files/study3.pdf").openStream()) {
            served = in.readAllBytes();
        }
        // Waits until some cached file holds exactly the served bytes.
        assertTrue(TestApp.idleUntil(() -> holds(viewer.getCacheDir(), served)));
    }

    /**
     * True when any file at any depth under dir has exactly the given bytes; a folder that can't
     * be listed gives false, and a read error ends the whole search with false.
     */
    private static boolean holds(File dir, byte[] content) {
        File[] files = dir.listFiles();
        if (files == null) return false;
        for (File f : files) {
            try {
                if (f.isDirectory() ? holds(f, content) : Arrays.equals(content, Files.readAllBytes(f.toPath()))) return true;
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }
    /** A PDF the server can't give shows the error and leaves nothing in the cache. */
    @Test
    public void pdfThatFailsToDownloadLeavesNoCachedFile() throws Exception {
        ApiServer server = TestApp.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("url", server.baseUrl() + "gone/notes.pdf").putExtra("title", "Notes");
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().visible().get();
        View error = viewer.findViewById(R.id.iv_error);
        assertTrue(TestApp.idleUntil(() -> error.getVisibility() == View.VISIBLE));
        // The failed download must leave no partial file anywhere in the cache.
        assertFalse(hasFiles(viewer.getCacheDir()));
    }

    /**
     * True when dir or any folder under it holds at least one regular file; empty folders don't
     * count.
     */
    private static boolean hasFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return false;
        for (File f : files) if (f.isFile() || hasFiles(f)) return true;
        return false;
    }
}
