package work;

/**
 * A piece of work run on whichever thread executes it.
 */
public interface WorkAction extends Runnable {
}
