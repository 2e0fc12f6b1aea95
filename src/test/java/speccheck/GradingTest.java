/*
 * Runs mini1.SpecChecker through its main method in its grade-only mode and in its default mode,
 * then checks SpecCheck.grade and SpecCheck.testAndZip on the nested classes below. The
 * default-mode test runs its checks only after the Swing event thread has drained.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.SwingUtilities;

import org.junit.Test;

import mini1.SpecChecker;

/**
 * Runs both modes of mini1.SpecChecker as a user starts them, and the grading rules on small
 * test-only classes.
 */
public class GradingTest {

    /**
     * Checks that fail and pass under orders that differ from their names' order.
     */
    public static class Sample {
        @Test
        @SpecCheckTest(order = 3, nPoints = 1, msg = "A. ")
        public void a() {
            fail("a failed");
        }

        @Test
        @SpecCheckTest(order = 2, nPoints = 2, msg = "B. ")
        public void b() {
            fail("b failed");
        }

        /**
         * The failure message JUnit builds here, "expected:<1> but was:<2>", is what the report
         * prints after "C. ".
         */
        @Test
        @SpecCheckTest(order = 2, nPoints = 3, msg = "C. ")
        public void c() {
            assertEquals(1, 2);
        }

        @Test
        @SpecCheckTest(order = 1, nPoints = 4, msg = "D. ")
        public void d() {
        }
    }

    /**
     * A class JUnit cannot run: its only constructor takes an argument.
     */
    public static class Broken {
        /**
         * JUnit 4 needs a public zero-argument constructor, so it reports initializationError and
         * runs no test, yet the 2 points still count as possible.
         */
        public Broken(int unused) {
        }

        @Test
        @SpecCheckTest(order = 1, nPoints = 2, msg = "Never runs. ")
        public void passes() {
        }
    }

    /**
     * Restores System.out in finally even if run throws; trim drops println's trailing newline.
     */
    private static String printed(Runnable run) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            run.run();
        } finally {
            System.setOut(console);
        }
        return out.toString().trim();
    }

    @Test
    public void gradeOnlyModeGivesFullScore() {
        // Only the score line is expected, so no check may fail.
        assertEquals("Score: 40/40 points", printed(() -> SpecChecker.main(new String[] {"grade"})));
    }

    @Test
    public void gradeAndZipModeZipsTheSource() throws Exception {
        File zip = new File("SUBMIT_THIS_mini1.zip");
        String source = "src/main/java/mini1/Projectile.java";
        try {
            SpecChecker.main(new String[0]);
            // Grading runs later on the Swing event thread; this waits until it is done.
            SwingUtilities.invokeAndWait(() -> { });
            try (ZipFile zf = new ZipFile(zip)) {
                // Entries are named by the relative path given to testAndZip, so the source path
                // itself finds the entry.
                assertArrayEquals(Files.readAllBytes(Paths.get(source)),
                        zf.getInputStream(zf.getEntry(source)).readAllBytes());
            }
        } finally {
            // Deleted even on failure so a stale zip cannot satisfy a later run.
            zip.delete();
        }
    }

    @Test
    public void failuresListedInOrderAndOnlyPassesScore() {
        // Failures sort by order, then name: b and c (order 2), then a (order 3); only d passes,
        // earning 4 of 1+2+3+4 = 10.
        assertEquals("B. b failed\n"
                + "C. expected:<1> but was:<2>\n"
                + "A. a failed\n"
                + "Score: 4/10 points", SpecCheck.grade(Sample.class));
    }

    @Test
    public void classThatCannotRunIsListedAndEarnsNothing() {
        String report = SpecCheck.grade(Broken.class);
        assertTrue(report, report.contains("initializationError"));
        assertTrue(report, report.endsWith("\nScore: 0/2 points"));
    }

    @Test
    public void missingFileNamedAndNoZip() {
        String out = printed(() -> SpecCheck.testAndZip(Sample.class, "NO_ZIP", "p", "no/such/File.java"));
        assertTrue(out, out.contains("no/such/File.java"));
        // testAndZip returns before opening the output stream, so no file is created.
        assertFalse(new File("NO_ZIP.zip").exists());
    }
}
