package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.Runner;
import org.junit.runner.notification.Failure;

/**
 * Grades a JUnit 4 test class whose test methods carry {@link SpecCheckTest}, and packs the
 * files to submit into a zip.
 */
public class SpecCheck {

    /**
     * Runs the tests of testClass and reports the failed checks and the score.
     *
     * @param testClass a JUnit 4 test class whose test methods carry SpecCheckTest
     * @return one line per failure, ordered by SpecCheckTest.order, then "Score: E/P points"
     */
    public static String grade(Class<?> testClass) {
        Map<String, SpecCheckTest> checks = new HashMap<String, SpecCheckTest>();
        int possible = 0;
        for (Method m : testClass.getMethods()) {
            SpecCheckTest check = m.getAnnotation(SpecCheckTest.class);
            if (check != null) {
                checks.put(m.getName(), check);
                possible += check.nPoints();
            }
        }

        Runner runner = Request.aClass(testClass).getRunner();
        Result result = new JUnitCore().run(runner);

        StringBuilder report = new StringBuilder();
        List<Failure> failed = new ArrayList<Failure>();
        Set<String> failedNames = new HashSet<String>();
        for (Failure f : result.getFailures()) {
            String name = f.getDescription().getMethodName();
            if (checks.containsKey(name)) {
                failed.add(f);
                failedNames.add(name);
            } else {
                // A failure of the class as a whole (such as initializationError) names no
                // check; it comes first, since it may explain every missing point.
                report.append(f.getTestHeader()).append(": ").append(f.getMessage()).append('\n');
            }
        }
        failed.sort(Comparator
                .comparingInt((Failure f) -> checks.get(f.getDescription().getMethodName()).order())
                .thenComparing(f -> f.getDescription().getMethodName()));
        for (Failure f : failed) {
            report.append(checks.get(f.getDescription().getMethodName()).msg())
                    .append(f.getMessage()).append('\n');
        }

        // Points come only from checks that ran and passed; a class that cannot run earns none.
        int earned = 0;
        for (Description test : runner.getDescription().getChildren()) {
            SpecCheckTest check = checks.get(test.getMethodName());
            if (check != null && !failedNames.contains(test.getMethodName())) {
                earned += check.nPoints();
            }
        }
        return report.append("Score: ").append(earned).append('/').append(possible).append(" points")
                .toString();
    }

    /**
     * Prints the report of {@link #grade(Class)}, then writes zipName.zip in the working
     * directory holding each of the files under the path given. No zip is written when a file
     * is missing.
     *
     * @param testClass a JUnit 4 test class whose test methods carry SpecCheckTest
     * @param zipName name of the zip, without ".zip"
     * @param projectName name of the project, for the printed line
     * @param files paths, relative to the working directory, of all files to submit
     */
    public static void testAndZip(Class<?> testClass, String zipName, String projectName, String... files) {
        System.out.println(grade(testClass));
        for (String file : files) {
            if (!new File(file).isFile()) {
                System.out.println("File " + file + " was not found, so no zip was made. "
                        + "Run from the project's root folder.");
                return;
            }
        }
        String zipFile = zipName + ".zip";
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (String file : files) {
                zip.putNextEntry(new ZipEntry(file));
                Files.copy(Paths.get(file), zip);
                zip.closeEntry();
            }
        } catch (IOException e) {
            System.out.println("Could not write " + zipFile + ": " + e);
            return;
        }
        System.out.println("Wrote " + zipFile + " for " + projectName);
    }
}
