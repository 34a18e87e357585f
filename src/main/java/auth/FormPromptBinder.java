package auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * One input row of the login and register forms: its icon, and the format prompt that the view
 * model shows (true) when the input is wrong and that goes away as soon as the input is edited.
 */
public class FormPromptBinder {

    public static void bind(LifecycleOwner owner, ImageView icon, int iconRes, EditText input, View prompt,
                            MutableLiveData<Boolean> promptVisibility) {
        icon.setImageResource(iconRes);
        prompt.setVisibility(View.GONE);
        promptVisibility.observe(owner, visible -> prompt.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Boolean.TRUE.equals(promptVisibility.getValue())) {
                    promptVisibility.setValue(false);
                }
            }
        });
    }
}
