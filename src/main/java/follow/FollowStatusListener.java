package follow;

import java.util.Map;

/**
 * Told of follow changes made anywhere in the app: the map holds uid to new follow_status.
 */
public interface FollowStatusListener {
    void onFollowStatusChanged(Map<String, String> map);
}
