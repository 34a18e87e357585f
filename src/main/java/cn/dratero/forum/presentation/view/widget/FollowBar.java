package cn.dratero.forum.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar above the followed posts (id followers in fragment_follow_post_list); the binding only
 * holds it as a view.
 */
public class FollowBar extends LinearLayout {

    public FollowBar(Context context) {
        super(context);
    }

    public FollowBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
