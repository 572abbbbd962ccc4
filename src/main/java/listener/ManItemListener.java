/*
 * A single callback that receives the zero-based position of the tapped prayer row.
 */
package listener;

/**
 * Told which row of a prayer list was tapped.
 */
public interface ManItemListener {
    void openPrayer(int position);
}
