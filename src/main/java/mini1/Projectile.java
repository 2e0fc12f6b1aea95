package mini1;

import java.awt.Rectangle;

/**
 * A square projectile that moves in steps. Each step moves it by its velocity, then adds a
 * given amount (such as gravity) to its vertical velocity. It has an age, counted in steps, and
 * can be killed; a killed projectile still moves and ages.
 */
public class Projectile {
    private double x;
    private double y;
    private double velocityX;
    private double velocityY;
    private int size;
    private int age;
    private boolean alive;

    /**
     * Constructs a live projectile of age 0.
     *
     * @param x starting x coordinate of the top-left corner
     * @param y starting y coordinate of the top-left corner
     * @param velocityX distance moved in x at each step
     * @param velocityY distance moved in y at each step
     * @param size width and height of the bounding box
     */
    public Projectile(double x, double y, double velocityX, double velocityY, int size) {
        this.x = x;
        this.y = y;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.size = size;
        alive = true;
    }

    /**
     * Returns the x coordinate of the top-left corner.
     *
     * @return the x coordinate
     */
    public double getX() {
        return x;
    }

    /**
     * Returns the y coordinate of the top-left corner.
     *
     * @return the y coordinate
     */
    public double getY() {
        return y;
    }

    /**
     * Returns the distance moved in x at each step.
     *
     * @return the x velocity
     */
    public double getVelocityX() {
        return velocityX;
    }

    /**
     * Returns the distance moved in y at each step.
     *
     * @return the y velocity
     */
    public double getVelocityY() {
        return velocityY;
    }

    /**
     * Returns the number of steps taken since construction.
     *
     * @return the age
     */
    public int getAge() {
        return age;
    }

    /**
     * Returns whether this projectile has not been killed.
     *
     * @return true until kill is called
     */
    public boolean isAlive() {
        return alive;
    }

    /**
     * Kills this projectile. It goes on moving and ageing.
     */
    public void kill() {
        alive = false;
    }

    /**
     * Takes one step with no change to the velocity, the same as timeStep(0).
     */
    public void timeStep() {
        timeStep(0);
    }

    /**
     * Takes one step: moves by the current velocity, then adds gravity to the y velocity.
     *
     * @param gravity amount added to the y velocity after moving
     */
    public void timeStep(double gravity) {
        // Move with the old velocity before changing it.
        x += velocityX;
        y += velocityY;
        velocityY += gravity;
        age++;
    }

    /**
     * Returns the square at the rounded position, with halves rounding up, whose width and
     * height are this projectile's size.
     *
     * @return the bounding box
     */
    public Rectangle getBoundingBox() {
        return new Rectangle((int) Math.round(x), (int) Math.round(y), size, size);
    }

    /**
     * Returns whether the bounding boxes of this and the other projectile overlap.
     *
     * @param other the projectile to check against
     * @return true if the boxes share at least one unit square
     */
    public boolean collides(Projectile other) {
        return getBoundingBox().intersects(other.getBoundingBox());
    }
}
