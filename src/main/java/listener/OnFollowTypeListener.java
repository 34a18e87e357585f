package listener;

/**
 * Told which kind of followed posts to show: "0" all, "1" threads only.
 */
public interface OnFollowTypeListener {
    void onTypeChanged(String type);
}
