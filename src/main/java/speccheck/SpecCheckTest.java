package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a graded test method: where it stands in the report, what it is worth, and what the
 * report says when it fails.
 */
@Retention(RetentionPolicy.RUNTIME)   // SpecCheck reads it by reflection while grading
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
    /**
     * Position of this check in the report; lower comes first.
     *
     * @return the report position
     */
    int order();

    /**
     * Points earned when this check passes.
     *
     * @return the points for this check
     */
    int nPoints();

    /**
     * Message that introduces this check's failure in the report.
     *
     * @return the failure message
     */
    String msg();
}
