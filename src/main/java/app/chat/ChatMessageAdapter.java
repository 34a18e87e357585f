/*
 * RecyclerView adapter that binds chat messages to one of three layouts by item type. Types 0 and
 * 1 show the message text in a bubble limited by the screen width. Any other type shows a
 * timestamp separator. The two date formats are built once in the constructor and reused for every
 * separator, using the device's default locale and time zone.
 */
package app.chat;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import cn.dratero.mine.R;
import cn.dratero.mine.bean.ChatMessageBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatMessageBean.ChatMessageListBean, BaseViewHolder> {

    public SimpleDateFormat dateFormat;
    public SimpleDateFormat shortDateFormat;

    public ChatMessageAdapter(List<ChatMessageBean.ChatMessageListBean> data) {
        super(data);
        // Type numbers must match what getItemViewType reports for each bean, since convert
        // switches on the same values.
        addItemType(0, R.layout.item_chat_ask_left);
        addItemType(1, R.layout.item_chat_reply_right);
        addItemType(2, R.layout.item_chat_accs_reply_right);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        shortDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ChatMessageBean.ChatMessageListBean item) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
            case 1:
                TextView tvChatInfo = baseViewHolder.getView(R.id.tv_chat_info);
                // The width cap is the screen width minus 61dp. For example, a 1080px screen at
                // density 3 gives 1080 - 183 = 897px.
                tvChatInfo.setMaxWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(5 + 56));
                tvChatInfo.setText(item.getMessage());
                break;
            default:
                Calendar current = Calendar.getInstance();
                // getTime() is in seconds and is scaled to milliseconds in long arithmetic.
                Date date = new Date(item.getTime() * 1000L);
                Calendar c = Calendar.getInstance();
                c.setTime(date);

                // Show the year only for messages from another year
                if (current.get(Calendar.YEAR) - c.get(Calendar.YEAR) != 0) {
                    baseViewHolder.setText(R.id.message_separator, dateFormat.format(date));
                } else {
                    baseViewHolder.setText(R.id.message_separator, shortDateFormat.format(date));
                }
                break;
        }
    }
}
