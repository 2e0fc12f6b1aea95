/*
 * JUnit checks for a Projectile class, in two kinds of test. The behaviour tests start from
 * projectiles built fresh in setup, drive them through timeStep, kill and collides, and compare
 * the getters and bounding rectangles with hand-worked values, using the ERROR tolerance for
 * doubles. Taken together, the expected numbers need each step to do three things in order: move
 * the position by the current velocity, add the step's argument to the vertical velocity, and
 * raise the age by one, whether or not the projectile has been killed. The structural test uses
 * reflection to require a public class with the listed public constructor and methods, fields that
 * are only private or protected, and no other public members. main either grades and prints the
 * result or grades and packages the submission through SpecCheck, and the two static helpers only
 * build text for failure messages.
 */
package mini1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Rectangle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {
    private static final double ERROR = 1.0E-8;   // maximum allowed roundoff but still consider tests a "success"

    /**
     * Test fixtures. setup rebuilds them before every test, so a test that steps or kills p or p2
     * leaves nothing behind for the next test.
     */
    private Projectile p;
    private Projectile p2;

    /**
     * Run this file to grade and submit mini1.
     */
    public static void main(String[] args) {
        // Any command-line argument, whatever its value, selects grading only. With no arguments
        // the tests run and the submission zip is built as well.
        boolean testOnly = args.length > 0;
        if (testOnly) {
            String result = SpecCheck.grade(SpecChecker.class);
            System.out.println(result);
        } else {
            // Otherwise, if invoked with no command-line parameters, runs testAndZip
            // which creates the zip file, too, for submitting.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // invokeLater runs this on the Swing event dispatch thread. The last argument
                    // is the only source path listed, so that one file is what gets packed.
                    SpecCheck.testAndZip(SpecChecker.class,
                        "SUBMIT_THIS_mini1", // Name of zip file.
                        "mini1",             // Project name
                        "src/main/java/mini1/Projectile.java"); // List of all files.
                }
            });
        }
    }

    public void initializationError() {
        System.out.println("foo");
    }


    /**
     * p starts at (10, 20) with velocity (1, 2) and size 100. p2 has fractional coordinates and a
     * negative vertical velocity, so the rounding and downward-motion tests have a case to work
     * on.
     */
    @Before
    public void setup() {
        // setup code, to be run before each t-case
        p = new Projectile(10.0, 20.0, 1.0, 2.0, 100);
        p2 = new Projectile(10.5, 20.1, .8, -2.3, 100);
    }


    // Test initialization.

    @Test
    @SpecCheckTest(order = 20, nPoints=1, msg="For a new Projectile at (10, 20), getX() should return 10.0. ")
    public void testInit1() {
        // A new projectile must report its constructor arguments unchanged. Each getter gets its
        // own test, so a failure points to exactly one getter.
        assertEquals(10.0, p.getX(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 20, nPoints=1, msg="For a new Projectile at (10, 20), getY() should return 20.0. ")
    public void testInit2() {
        assertEquals(20.0, p.getY(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 21, nPoints=1, msg="For a new Projectile with velocity (1, 2), getVelocityX() should return 1.0. ")
    public void testInit3() {
        assertEquals(1.0, p.getVelocityX(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 22, nPoints=1, msg="For a new Projectile with velocity (1, 2), getVelocityY() should return 2.0. ")
    public void testInit4() {
        assertEquals(2.0, p.getVelocityY(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 23, nPoints=1, msg="For a new Projectile, getAge() should return 0. ")
    public void testInit5() {
        // The age is an int, so this uses the exact assertEquals overload with no tolerance.
        assertEquals(0, p.getAge());
    }

    @Test
    @SpecCheckTest(order = 24, nPoints=1, msg="For a new Projectile, isAlive() should return true. ")
    public void testInit6() {
        // Both booleans are boxed so they compare through the object form of assertEquals.
        assertEquals(Boolean.valueOf(true), Boolean.valueOf(p.isAlive()));
    }

    @Test
    @SpecCheckTest(order = 27, nPoints=1, msg="For a new Projectile(10, 20, 1, 2, 100), getBoundingBox() should return correct rectangle. ")
    public void testInit9() {
        // The expected box puts its corner at the position (10, 20), and both its width and height
        // equal the size argument 100.
        Rectangle expected = new Rectangle(10, 20, 100, 100);
        assertEquals(expected, p.getBoundingBox());
    }

    @Test
    @SpecCheckTest(order = 28, nPoints=1, msg="For a new Projectile(10.5, 20.1, 0.5, -2.3, 100), getBoundingBox() should return correct rectangle. ")
    public void testInit10() {
        // Rectangle holds ints, so the fractional corner (10.5, 20.1) must round to the nearest
        // value, giving (11, 20). Truncating would give x = 10 and fail here.
        Rectangle expected = new Rectangle(11, 20, 100, 100);
        assertEquals(expected, p2.getBoundingBox());
    }

    @Test
    @SpecCheckTest(order = 28, nPoints=1, msg="For a new Projectile(10.4, 20.9, 0.5, -2.3, 100), getBoundingBox() should return correct rectangle. ")
    public void testInit10a() {
        Projectile p3 = new Projectile(10.4, 20.9, .5, -2.3, 100);
        // 10.4 rounds down to 10 and 20.9 rounds up to 21. Truncating would give (10, 20), so
        // together with testInit10 this pins down round-to-nearest in both directions.
        Rectangle expected = new Rectangle(10, 21, 100, 100);
        assertEquals(expected, p3.getBoundingBox());
    }
    

    // Test isAlive and kill.

    @Test
    @SpecCheckTest(order = 29, nPoints= 1, msg="For a new Projectile, after calling kill(), isAlive() should return false. ")
    public void testAge() {
        String msg = "Correct previous errors first: for new Projectile, isAlive() should return true. ";
        // This first checks the starting state, so a failure here reports a wrong initial isAlive
        // rather than a broken kill.
        assertEquals(msg, Boolean.valueOf(true), Boolean.valueOf(p.isAlive()));
        p.kill();
        assertEquals(Boolean.valueOf(false), Boolean.valueOf(p.isAlive()));
    }
    
    
    // Test aging.

    @Test
    @SpecCheckTest(order = 30, nPoints= 1, msg="For a new Projectile, after calling timeStep(1.0), getAge() should return 1. ")
    public void testAge2() {
        // A single step of any size adds exactly one to the age.
        p.timeStep(1.0);
        assertEquals(1, p.getAge());
    }

    @Test
    @SpecCheckTest(order = 31, nPoints= 1, msg="For a new Projectile, after calling timeStep(), getAge() should return 1. ")
    public void testAge3() {
        // The no-argument timeStep must also count as one step of age.
        p.timeStep();
        assertEquals(1, p.getAge());
    }

    @Test
    @SpecCheckTest(order = 32, nPoints= 1, msg="For a new Projectile, after calling timeStep(1.0) 10 times, getAge() should return 10. ")
    public void testAge4() {
        for (int i = 0; i < 10; ++i) {
            p.timeStep(1.0);
        }
        assertEquals(10, p.getAge());
    }

    @Test
    @SpecCheckTest(order = 33, nPoints= 1, msg="For a new Projectile, after calling timeStep(1.0), then kill(), then timeStep(1.0), getAge() should return 2. ")
    public void testAge5() {
        // The step after kill still counts, so the expected age is 2: killing does not stop aging.
        p.timeStep(1.0);
        p.kill();
        p.timeStep(1.0);
        assertEquals(2, p.getAge());
    }
    
    
    // Test motion when timeStep's argument is 0.
    
    @Test
    @SpecCheckTest(order = 34, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(0), getX() should return 11.0. ")
    public void testPos() {
        // Even with an argument of 0, the step moves x by the velocity: 10 + 1 = 11.
        p.timeStep(0.0);
        assertEquals(11.0, p.getX(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 35, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(), getX() should return 11.0. ")
    public void testPos0() {
        // The no-argument timeStep is expected to move the position just as timeStep(0) does,
        // giving x = 11.
        p.timeStep();
        assertEquals(11.0, p.getX(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 36, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(0), getY() should return 22.0. ")
    public void testPos2() {
        // y moves by the vertical velocity: 20 + 2 = 22.
        p.timeStep(0.0);
        assertEquals(22.0, p.getY(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 37, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(0), 10 times, getX() should return 20.0. ")
    public void testPos3() {
        // An argument of 0 leaves the velocity unchanged, so ten steps give x = 10 + 10 * 1 = 20.
        for (int i = 0; i < 10; ++i) {
            p.timeStep(0.0);
        }
        assertEquals(20.0, p.getX(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 38, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(0), 10 times, getY() should return 40.0. ")
    public void testPos4() {
        // Ten steps of vertical velocity 2 give y = 20 + 10 * 2 = 40.
        for (int i = 0; i < 10; ++i) {
            p.timeStep(0.0);
        }
        assertEquals(40.0, p.getY(), ERROR);
    }
    

    @Test
    @SpecCheckTest(order = 39, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(0), 10 times, getBoundingBox should return correct rectangle. ")
    public void testPos5() {
        // After ten zero steps the position is exactly (20, 40), so no rounding is involved and
        // the corner is (20, 40).
        Rectangle expected = new Rectangle(20, 40, 100, 100);
        for (int i = 0; i < 10; ++i) {
            p.timeStep(0.0);
        }
        assertEquals(expected, p.getBoundingBox());
    }

    @Test
    @SpecCheckTest(order = 40, nPoints= 1, msg="For a new Projectile(10.5, 20.1, 0.8, -2.3, 100), after calling timeStep(0) twice, getX() should return 12.1. ")
    public void testPos6() {
        // x = 10.5 + 0.8 + 0.8 = 12.1. Repeated double addition may miss 12.1 by a tiny roundoff,
        // which ERROR absorbs.
        p2.timeStep(0.0);
        p2.timeStep(0.0);
        assertEquals(12.1, p2.getX(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 41, nPoints= 1, msg="For a new Projectile(10.5, 20.1, 0.8, -2.3, 100), after calling timeStep(0) twice, getY() should return 15.5. ")
    public void testPos7() {
        // The negative vertical velocity lowers y: 20.1 - 2.3 - 2.3 = 15.5.
        p2.timeStep(0.0);
        p2.timeStep(0.0);
        assertEquals(15.5, p2.getY(), ERROR);
    }


    @Test
    @SpecCheckTest(order = 41, nPoints= 1, msg="For a new Projectile(10.5, 20.1, 0.8, -2.3, 100), after calling timeStep(0) twice, getBoundingBox should return correct rectangle. ")
    public void testPos8() {
        // x = 12.1 rounds to 12, and y = 15.5 rounds up to 16, so a half value must round up.
        Rectangle expected = new Rectangle(12, 16, 100, 100);
        p2.timeStep(0.0);
        p2.timeStep(0.0);
        assertEquals(expected, p2.getBoundingBox());
    }
    

    // Test motion when timeStep's argument is not 0.
    
    @Test
    @SpecCheckTest(order = 42, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(0.5), getVelocityY() should return 2.5. ")
    public void testVelocity() {
        // The step argument is added to the vertical velocity: 2 + 0.5 = 2.5.
        p.timeStep(0.5);
        assertEquals(2.5, p.getVelocityY(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 43, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(0.5), getVelocityX() should return 1.0. ")
    public void testVelocity1a() {
        // The step argument changes only the vertical velocity, so the horizontal velocity stays
        // at 1.0.
        p.timeStep(0.5);
        assertEquals(1.0, p.getVelocityX(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 44, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(-0.5) 10 times, getVelocityY() should return -3.0. ")
    public void testVelocity2() {
        // Ten steps of -0.5 each give a vertical velocity of 2 + 10 * (-0.5) = -3.
        for (int i = 0; i < 10; ++i) {
            p.timeStep(-0.5);
        }
        assertEquals(-3.0, p.getVelocityY(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 45, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(1.0) three times, getY() should return 29.0. ")
    public void testVelocity3() {
        // 29 requires moving before the velocity changes. The y values go 20 to 22 (vy becomes 3),
        // then 25 (vy 4), then 29. Changing the velocity first would give 23, 27, 32.
        p.timeStep(1.0);
        p.timeStep(1.0);
        p.timeStep(1.0);
        assertEquals(29.0, p.getY(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 46, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(-0.5) ten times, getY() should return 17.5. ")
    public void testVelocity4() {
        // When the position moves first, y = 20 + (2 + 1.5 + 1 + ... - 2.5) = 20 + 20 - 0.5 * 45 =
        // 17.5. The ten velocities used are 2 - 0.5k for k = 0 to 9.
        for (int i = 0; i < 10; ++i) {
            p.timeStep(-0.5);
        }
        assertEquals(17.5, p.getY(), ERROR);
    }

    @Test
    @SpecCheckTest(order = 47, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), after calling timeStep(-0.5) ten times, getBoundingBox should return correct rectangle. ")
    public void testVelocity4a() {
        // x is 10 + 10 = 20, since the horizontal velocity never changes. y is 17.5, which rounds
        // up to 18, giving the corner (20, 18).
        Rectangle expected = new Rectangle(20, 18, 100, 100);
        for (int i = 0; i < 10; ++i) {
            p.timeStep(-0.5);
        }
        assertEquals(expected, p.getBoundingBox());
    }
    

    // Test that aging one Projectile does not affect another.

    @Test
    @SpecCheckTest(order = 48, nPoints= 1, msg="Calling timeStep on one Projectile should not affect age of other Projectile. " +
            " (Did you declare an instance variable to be static?) ")
    public void testStatic() {
        // The message on the first assertion marks that a wrong age after one step is an earlier
        // error, not the shared-state problem this test targets.
        String msg = "Correct previous errors first: after calling timeStep(1.0), getAge() should return 1. ";
        p.timeStep(1.0);
        assertEquals(msg, 1, p.getAge());
        // p2 was built separately in setup and never stepped, so its age must still be 0.
        assertEquals(0, p2.getAge());
    }


    // Test that moving one projectile does not affect another.

    @Test
    @SpecCheckTest(order = 49, nPoints= 1, msg="Calling timeStep on one Projectile should not affect position of other Projectile. " +
            " (Did you declare an instance variable to be static?) ")
    public void testStatic2() {
        // p3 is built with the same arguments as p, so any difference in x after stepping p can
        // only come from state leaking between objects.
        Projectile p3 = new Projectile(10.0, 20.0, 1.0, 2.0, 100);
        String msg = "Correct previous errors first: for Projectile(10, 20, 1, 2, 100), after calling timeStep(1.0), getX() should return 11.0. ";
        p.timeStep(1.0);
        assertEquals(msg, 11.0, p.getX(), ERROR);
        assertEquals(10.0, p3.getX(), ERROR);
    }


    // Test that a projectile keeps moving after it has been killed.

    @Test
    @SpecCheckTest(order = 50, nPoints= 1, msg="For a new Projectile(10, 20, 1, 2, 100), " +
            "after calling timeStep(0), kill(), and timeStep(0), " +
            " getX() should return 12.0. ")
    public void testKill() {
        // The step after kill still moves the projectile, so x = 10 + 1 + 1 = 12.
        p.timeStep(0.0);
        p.kill();
        p.timeStep(0.0);
        assertEquals(12.0, p.getX(), ERROR);
    }


    // Test collisions.

    @Test
    @SpecCheckTest(order = 50, nPoints= 1, msg="Projectile(0, 0, 0, 0, 10) should not collide with Projectile(11, 0, 0, 0, 10). ")
    public void testCollides() {
        // This local p hides the field, so the test works on a size-10 projectile at rest.
        Projectile p = new Projectile(0, 0, 0, 0, 10);
        String msg = "Correct previous errors first: getBoundingBox() should return correct rectangle. ";
        Rectangle expected = new Rectangle(0, 0, 10, 10);
        // The boxes are checked first, so a collides failure cannot come from a wrong rectangle.
        assertEquals(msg, expected, p.getBoundingBox());
        Projectile q = new Projectile(11, 0, 0, 0, 10);
        expected = new Rectangle(11, 0, 10, 10);
        assertEquals(msg, expected, q.getBoundingBox());
        // The boxes cover x 0 to 10 and x 11 to 21, with a one-unit gap, so they do not overlap.
        // The check runs in both directions to catch an asymmetric collides.
        assertEquals(Boolean.valueOf(false), Boolean.valueOf(p.collides(q)));
        assertEquals(Boolean.valueOf(false), Boolean.valueOf(q.collides(p)));
    }

    @Test
    @SpecCheckTest(order = 52, nPoints= 1, msg="Projectile(10, 20, 1, 2, 100) should collide with Projectile(50, 20, 1, 2, 100). ")
    public void testCollides2() {
        String msg = "Correct previous errors first: getBoundingBox() should return correct rectangle. ";
        Rectangle expected = new Rectangle(10, 20, 100, 100);
        assertEquals(msg, expected, p.getBoundingBox());
        Projectile q = new Projectile(50, 20, 1, 2, 100);
        expected = new Rectangle(50, 20, 100, 100);
        assertEquals(msg, expected, q.getBoundingBox());
        // The boxes cover x 10 to 110 and x 50 to 150 on the same y range, so they overlap.
        assertEquals(Boolean.valueOf(true), Boolean.valueOf(p.collides(q)));
    }

    @Test
    @SpecCheckTest(order = 53, nPoints= 1, msg="Projectile(10, 20, 1, 2, 100) should not collide with Projectile(-10, 20, 1, 2, 15). ")
    public void testCollides3() {
        String msg = "Correct previous errors first: getBoundingBox() should return correct rectangle. ";
        Rectangle expected = new Rectangle(10, 20, 100, 100);
        assertEquals(msg, expected, p.getBoundingBox());
        // q's box covers x -10 to 5, which ends before p's box starts at x 10, so they do not
        // overlap even though the y ranges match.
        Projectile q = new Projectile(-10, 20, 1, 2, 15);
        expected = new Rectangle(-10, 20, 15, 15);
        assertEquals(msg, expected, q.getBoundingBox());
        assertEquals(Boolean.valueOf(false), Boolean.valueOf(p.collides(q)));
    }

    @Test
    @SpecCheckTest(order = 54, nPoints= 1, msg="Projectile(108, 12, 1, 2, 9) should collide with Projectile(10, 20, 1, 2, 100). ")
    public void testCollides4() {
        String msg = "Correct previous errors first: getBoundingBox() should return correct rectangle. ";
        Rectangle expected = new Rectangle(10, 20, 100, 100);
        assertEquals(msg, expected, p.getBoundingBox());
        Projectile q = new Projectile(108, 12, 1, 2, 9);
        expected = new Rectangle(108, 12, 9, 9);
        assertEquals(msg, expected, q.getBoundingBox());
        // The small box spans x 108 to 117 and y 12 to 21. The large box spans x 10 to 110 and y
        // 20 to 120, so they share the strip from (108, 20) to (110, 21). This case calls collides
        // on the smaller one.
        assertEquals(Boolean.valueOf(true), Boolean.valueOf(q.collides(p)));
    }

    @Test
    @SpecCheckTest(order = 55, nPoints= 1, msg="Projectile(0, 0, 0, 0, 10) should collide with Projectile(9, 9, 0, 0, 10). ")
    public void testCollides5() {
        // This local p hides the field.
        Projectile p = new Projectile(0, 0, 0, 0, 10);
        String msg = "Correct previous errors first: getBoundingBox() should return correct rectangle. ";
        Rectangle expected = new Rectangle(0, 0, 10, 10);
        assertEquals(msg, expected, p.getBoundingBox());
        Projectile q = new Projectile(9, 9, 0, 0, 10);
        expected = new Rectangle(9, 9, 10, 10);
        assertEquals(msg, expected, q.getBoundingBox());
        // The boxes share only the unit square from (9, 9) to (10, 10), so an overlap of one unit
        // must count as a collision.
        assertEquals(Boolean.valueOf(true), Boolean.valueOf(p.collides(q)));
    }


    /**
     * Get a message describing how <code>m1</code> and <code>m2</code> are
     * different, or the empty string if they are the same.
     * 
     * @param m1 expected modifiers
     * @param m2 actual modifiers
     * @return a message describing how <code>m1</code> and <code>m2</code> are
     *         different, or the empty string if they are the same.
     */
    public static String getModifierDiff(int m1, int m2) {
        // The message is built by appending, so several differences give several sentences.
        // Identical flags return the empty string. For example, expected PUBLIC against actual
        // PUBLIC | STATIC gives "It should not be static. ".
        String msg = "";
        if (Modifier.isStatic(m1) != Modifier.isStatic(m2)) {
            // "not " is inserted when the actual value has the flag and the expected value lacks
            // it. In the reverse case the sentence asks for the flag to be added.
            msg += "It should " + (Modifier.isStatic(m2) ? "not " : "") + "be static. ";
        }
        if (Modifier.isPublic(m1) != Modifier.isPublic(m2)) {
            msg += "It should " + (Modifier.isPublic(m2) ? "not " : "") + "be public. ";
        }
        if (Modifier.isProtected(m1) != Modifier.isProtected(m2)) {
            msg += "It should " + (Modifier.isProtected(m2) ? "not " : "") + "be protected. ";
        }
        if (Modifier.isPrivate(m1) != Modifier.isPrivate(m2)) {
            msg += "It should " + (Modifier.isPrivate(m2) ? "not " : "") + "be private. ";
        }
        if (Modifier.isFinal(m1) != Modifier.isFinal(m2)) {
            msg += "It should " + (Modifier.isFinal(m2) ? "not " : "") + "be final. ";
        }
        // Interface modifiers also carry the abstract bit. The abstract comparison therefore runs
        // only when the interface bits agree, so an interface-versus-class mismatch produces one
        // sentence, not two.
        if (Modifier.isInterface(m1) != Modifier.isInterface(m2)) {
            msg += "It should " + (Modifier.isInterface(m2) ? "not " : "") + "be interface. ";
        } else if (Modifier.isAbstract(m1) != Modifier.isAbstract(m2)) {
            msg += "It should " + (Modifier.isAbstract(m2) ? "not " : "") + "be abstract. ";
        }
        return msg;
    }

    /**
     * Get a comma-separated list of the types in types.
     * 
     * @param types list of types
     * @return a comma-separated list of the types in types.
     */
    private static String getTypesList(Class<?>[] types) {
        // Each name gets a ".class" suffix, and the names are joined by ", ". For example,
        // {double, int} gives "double.class, int.class", and an empty array gives "".
        String list = "";
        if (types.length > 0) {
            list += types[0].getCanonicalName() + ".class";
            for (int i = 1; i < types.length; i++) {
                list += ", " + types[i].getCanonicalName() + ".class";
            }
            return list;
        }
        return list;
    }

    @SpecCheckTest(order = 0, nPoints = 1, msg="MISSING CLASS. ")
    @Test public void testForClasses() throws Exception {
        try {
            // Only loading by the fully qualified name is checked. A class in the wrong package or
            // with different letter case is not found and fails this test.
            Class.forName("mini1.Projectile");
        } catch (ClassNotFoundException e) {
            fail("A class by the name of mini1.Projectile could not be found. Check case, spelling, and that you created your class in the right package.");
        }
    }

    @SpecCheckTest(order = 10, nPoints = 2, msg="Class does not conform to specification. ")
    @Test
    public void testMini1Projectile() throws Exception {
        // mini1.Projectile
        try {
            Class<?> cls = Class.forName("mini1.Projectile");
            // The comparison is exact equality with PUBLIC, so an extra modifier such as final or
            // abstract also fails. getModifierDiff then names which flag differs.
            Assert.assertTrue("The modifiers for class mini1.Projectile are not correct. "
                    + getModifierDiff(Modifier.PUBLIC , cls.getModifiers()),
                    Modifier.PUBLIC == cls.getModifiers());
        } catch (ClassNotFoundException e) {
            fail("A class by the name of mini1.Projectile could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        
        // specified fields for mini1.Projectile
        LinkedList<Field> fields = new LinkedList<Field>();

        // check for all specified fields
        for (Field f : Class.forName("mini1.Projectile").getDeclaredFields()) {
            fields.add(f);
        }
        // Every declared field, static or not, must be private or protected. The two branches
        // differ only in the failure message they give.
        for (Field f : fields) {
            if(Modifier.isStatic(f.getModifiers())) {
                // static fields can be private or protected [otherwise should not be in the specification]
                assertTrue(String.format("Field mini1.Projectile.%1$s is not in the specification. " +
        			"Any static fields you add should be private.", f.getName()), 
        			Modifier.isPrivate(f.getModifiers()) ||
    				Modifier.isProtected(f.getModifiers()));
            } else {
                // instance variables should be private or protected
                assertTrue("Instance variables must be private (or possibly protected). " +
        			"mini1.Projectile." + f.getName() + " is not. " +
                    "The only public variables should be specified constants, " +
                    "which must be static and final.",
                    Modifier.isPrivate(f.getModifiers()) || Modifier.isProtected(f.getModifiers()));
            }
        }
        
        // specified constructors for mini1.Projectile
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        
        // check constructor <init>(double, double, double, double, int)
        try {
            // getDeclaredConstructor matches these exact parameter types, so a constructor taking,
            // for example, a double as the fifth parameter instead of an int is not found.
            ctor = Class.forName("mini1.Projectile").getDeclaredConstructor(double.class, double.class, double.class, double.class, int.class);
        } catch (NoSuchMethodException e) {
            // fail throws an AssertionError, so execution never reaches the use of ctor below
            // while it is still null.
            fail("You need a constructor in class mini1.Projectile taking 5 arguments, having types double, double, double, double, int.");
        }
        // The constructor must be exactly public, with no other modifier bits.
        Assert.assertTrue("The modifiers for constructor mini1.Projectile(double, double, double, double, int) are not correct. " +
                	getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), 
                	Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires constructor mini1.Projectile(double, double, double, double, int) to handle and not throw " + e.getName() + ".", 
        			outlawedExceptions.contains(e));
        }

        // check for all other constructors
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        // All declared constructors are collected, and the specified one is removed by equality.
        // Only the extra constructors are left for the rule below.
        for (Constructor<?> c : Class.forName("mini1.Projectile").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("mini1.Projectile").
                    getDeclaredConstructor(double.class, double.class, double.class, double.class, int.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // constructor is missing; already reported above.
        }
        for (Constructor<?> c : ctors) {
            // Only public constructors that take parameters fail. A public no-argument constructor
            // passes this check, as does any constructor that is not public.
            if (Modifier.isPublic(c.getModifiers()) && c.getParameterTypes().length != 0) {
                // The ".class" suffixes from getTypesList are removed so the message shows plain
                // type names.
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors " +
        			"you add should be private (or possibly protected).", c.getName(), getTypesList(c.getParameterTypes()).replaceAll(".class", "")));
            }
        }
        
    	
        // specified methods for mini1.Projectile
        Method method = null;

        // check only method: public boolean isAlive()
        try {
            // getDeclaredMethod sees only methods declared in Projectile itself, so a method that
            // is only inherited is reported as missing.
            method = Class.forName("mini1.Projectile").getDeclaredMethod("isAlive");
        } catch (NoSuchMethodException e) {
             fail("You need a isAlive method in class mini1.Projectile taking 0 arguments.");
        }
        // The return type must match exactly, and primitive types are compared through their class
        // literals.
        Assert.assertEquals("Your method isAlive() in class mini1.Projectile has the wrong return type.", 
			boolean.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method isAlive() in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method isAlive() in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
        
        // check only method: public void timeStep()
        try {
            // The no-argument timeStep and timeStep(double) are separate overloads, and each is
            // required and checked on its own.
            method = Class.forName("mini1.Projectile").getDeclaredMethod("timeStep");
        } catch (NoSuchMethodException e) {
             fail("You need a timeStep method in class mini1.Projectile taking 0 arguments.");
        }
        Assert.assertEquals("Your method timeStep() in class mini1.Projectile has the wrong return type.", 
			void.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method timeStep() in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method timeStep() in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
        
        // check only method: public void timeStep(double)
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("timeStep", double.class);
        } catch (NoSuchMethodException e) {
             fail("You need a timeStep method in class mini1.Projectile taking 1 argument, having type double.");
        }
        Assert.assertEquals("Your method timeStep(double) in class mini1.Projectile has the wrong return type.", 
			void.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method timeStep(double) in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method timeStep(double) in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
        
        // check only method: public void kill()
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("kill");
        } catch (NoSuchMethodException e) {
             fail("You need a kill method in class mini1.Projectile taking 0 arguments.");
        }
        Assert.assertEquals("Your method kill() in class mini1.Projectile has the wrong return type.", 
			void.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method kill() in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method kill() in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
        
        // check only method: public Rectangle getBoundingBox()
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getBoundingBox");
        } catch (NoSuchMethodException e) {
             fail("You need a getBoundingBox method in class mini1.Projectile taking 0 arguments.");
        }
        Assert.assertEquals("Your method getBoundingBox() in class mini1.Projectile has the wrong return type.",
			Rectangle.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method getBoundingBox() in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method getBoundingBox() in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
        
        // check only method: public boolean collides(mini1.Projectile)
        try {
            // The parameter type must be Projectile itself. A collides that takes, for example,
            // Object is not found.
            method = Class.forName("mini1.Projectile").getDeclaredMethod("collides", Projectile.class);
        } catch (NoSuchMethodException e) {
             fail("You need a collides method in class mini1.Projectile taking 1 argument, having type mini1.Projectile.");
        }
        Assert.assertEquals("Your method collides(mini1.Projectile) in class mini1.Projectile has the wrong return type.", 
			boolean.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method collides(mini1.Projectile) in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method collides(mini1.Projectile) in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
        
        // check only method: public double getX()
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getX");
        } catch (NoSuchMethodException e) {
             fail("You need a getX method in class mini1.Projectile taking 0 arguments.");
        }
        Assert.assertEquals("Your method getX() in class mini1.Projectile has the wrong return type.", 
			double.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method getX() in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method getX() in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
        
        // check only method: public double getY()
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getY");
        } catch (NoSuchMethodException e) {
             fail("You need a getY method in class mini1.Projectile taking 0 arguments.");
        }
        Assert.assertEquals("Your method getY() in class mini1.Projectile has the wrong return type.", 
			double.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method getY() in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method getY() in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
        
        // check only method: public double getVelocityX()
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getVelocityX");
        } catch (NoSuchMethodException e) {
             fail("You need a getVelocityX method in class mini1.Projectile taking 0 arguments.");
        }
        Assert.assertEquals("Your method getVelocityX() in class mini1.Projectile has the wrong return type.", 
			double.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method getVelocityX() in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method getVelocityX() in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
        
        // check only method: public double getVelocityY()
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getVelocityY");
        } catch (NoSuchMethodException e) {
             fail("You need a getVelocityY method in class mini1.Projectile taking 0 arguments.");
        }
        Assert.assertEquals("Your method getVelocityY() in class mini1.Projectile has the wrong return type.", 
			double.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method getVelocityY() in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method getVelocityY() in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
        
        // check only method: public int getAge()
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getAge");
        } catch (NoSuchMethodException e) {
             fail("You need a getAge method in class mini1.Projectile taking 0 arguments.");
        }
        Assert.assertEquals("Your method getAge() in class mini1.Projectile has the wrong return type.", 
			int.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method getAge() in class mini1.Projectile are not correct. " +
				getModifierDiff(Modifier.PUBLIC, method.getModifiers()), 
            Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {});
        for (Class<?> e : exceptions) {
        	Assert.assertFalse("The specification requires method getAge() in class mini1.Projectile to handle and not throw " + e.getName() + ".", outlawedExceptions.contains(e));
        }
    	
    	// check for all other methods
        LinkedList<Method> methods = new LinkedList<Method>();
        // getDeclaredMethods returns methods of every access level declared in this class. The
        // specified ones are removed next so only extras remain.
        for (Method m : Class.forName("mini1.Projectile").getDeclaredMethods()) {
            methods.add(m);
        }
        try {
            // Each specified method is looked up again and removed. If it is missing, the earlier
            // block has already failed the test, so the catch only keeps this step going.
            method = Class.forName("mini1.Projectile").getDeclaredMethod("isAlive");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("timeStep");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("timeStep", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("kill");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getBoundingBox");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("collides", Projectile.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getX");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getY");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getVelocityX");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getVelocityY");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        try {
            method = Class.forName("mini1.Projectile").getDeclaredMethod("getAge");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
            // method is missing; already reported above.
        }
        // A leftover method fails unless it is a bridge method, private, protected, or named main.
        // So an extra method with package access also fails.
        for (Method m : methods) {
        	if (!m.isBridge())
        		if (!Modifier.isPrivate(m.getModifiers())) {
        			if (!Modifier.isProtected(m.getModifiers())) {
        				// A method named main passes at any access level and with any parameters.
        				if (!m.getName().equals("main")) {
                			fail(String.format("Method mini1.Projectile.%1$s(%2$s) is not in the specification. " + 
        				    		"Any methods you add should be private (or possibly protected).", 
        				    		m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
        				}
        			}
        		}
        }
    }
}
