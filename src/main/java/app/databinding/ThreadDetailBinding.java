/*
 * Keeps final references to the views of a thread detail layout: name, date, count, time and
 * status TextViews, a header RelativeLayout and a reply RecyclerView. The constructor takes them
 * in a different order from the fields, so a change to the parameter list must keep each argument
 * matched to its field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThreadDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RecyclerView replyList;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;

    /**
     * Parameter order is nameText, dateText, replyList, headerLayout, countText, timeText and
     * statusText, and each is assigned to the field of the same name.
     */
    public ThreadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView dateText, RecyclerView replyList, RelativeLayout headerLayout,
            TextView countText, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.dateText = dateText;
        this.replyList = replyList;
        this.headerLayout = headerLayout;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
