package cn.dratero.forum.presentation.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A list under a header that slides up to 10dp below the back icon and down to the header's bottom with the list's own scrolls. */
@RunWith(RobolectricTestRunner.class)
public class BottomScrollUpBehaviorTest {

    @Test
    public void aScrollPastEitherStopConsumesOnlyTheDistanceToIt() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View header = new View(parent.getContext());
        header.setId(R.id.img_header);
        parent.addView(header, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        View back = new View(parent.getContext());
        back.setId(R.id.img_back);
        parent.addView(back, new CoordinatorLayout.LayoutParams(100, 100));
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setBehavior(new BottomScrollUpBehavior());
        parent.addView(list, params);
        // laid out twice, as a window's first frame does: the list is placed once the header has its place
        for (int pass = 0; pass < 2; pass++) {
            parent.requestLayout();
            parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            parent.layout(0, 0, 1000, 2000);
        }
        int stop = back.getBottom() + SizeUtils.dp2px(10F);
        list.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);

        // up by 50 more than the list has left to its stop
        int[] consumed = new int[2];
        list.dispatchNestedPreScroll(0, 600 - stop + 50, consumed, null, ViewCompat.TYPE_TOUCH);
        assertEquals(stop, list.getTop());
        assertEquals(600 - stop, consumed[1]);

        // down by 50 more than the list has left to the header's bottom
        consumed = new int[2];
        list.dispatchNestedPreScroll(0, stop - 600 - 50, consumed, null, ViewCompat.TYPE_TOUCH);
        assertEquals(600, list.getTop());
        assertEquals(stop - 600, consumed[1]);
    }
}
