package follow;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import app.forum.api.ForumRepository;
import app.http.RxSchedulers;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.basekt.rx.BaseHttpObserver;
import cn.dratero.forum.data.entity.FollowEntity;

/**
 * Follows or unfollows a user. Callers pass the user's current follow_status: "0" (or none) sends
 * a follow, "1"/"2" an unfollow. On success the new status goes to FollowManager, which updates
 * every list showing that user. follow, changeFollowStatus, toggleFollow, updateFollow and
 * changeFollow are the same call under the names callers use.
 */
public class FollowHelper {

    public MutableLiveData<BaseResponse<FollowEntity>> follow(String uid, String status) {
        MutableLiveData<BaseResponse<FollowEntity>> result = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid == null ? "" : uid);
        params.put("type", "1".equals(status) || "2".equals(status) ? "0" : "1");
        new ForumRepository().follow(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseHttpObserver<FollowEntity>(result) {
                    @Override
                    public void onNext(BaseResponse<FollowEntity> response) {
                        super.onNext(response);
                        if (response.isBusinessSuccess() && response.getData() != null && uid != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put(uid, response.getData().getFollow_status());
                            FollowManager.getInstance().notifyFollowStatusChanged(map);
                        }
                    }
                });
        return result;
    }

    public MutableLiveData<BaseResponse<FollowEntity>> changeFollowStatus(String uid, String status) {
        return follow(uid, status);
    }

    public MutableLiveData<BaseResponse<FollowEntity>> toggleFollow(String uid, String status) {
        return follow(uid, status);
    }

    public MutableLiveData<BaseResponse<FollowEntity>> updateFollow(String uid, String status) {
        return follow(uid, status);
    }

    public MutableLiveData<BaseResponse<FollowEntity>> changeFollow(String uid, String status) {
        return follow(uid, status);
    }
}
