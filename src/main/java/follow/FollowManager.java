package follow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Hands each follow change to every registered list, so all screens show the same follow state.
 * Listeners are called on the thread that reports the change.
 */
public class FollowManager {

    public static final FollowManager instance = new FollowManager();

    private final List<FollowStatusListener> listeners = new ArrayList<>();

    public static FollowManager getInstance() {
        return instance;
    }

    public static FollowManager instance() {
        return instance;
    }

    public void addListener(FollowStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(FollowStatusListener listener) {
        listeners.remove(listener);
    }

    public void notifyFollowStatusChanged(Map<String, String> map) {
        for (FollowStatusListener listener : new ArrayList<>(listeners)) {
            listener.onFollowStatusChanged(map);
        }
    }
}
