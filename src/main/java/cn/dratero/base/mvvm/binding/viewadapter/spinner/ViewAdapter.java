/*
 * Binds a Spinner to a list of SpinnerItem. The item keys become the adapter's labels. A selection
 * dispatches the item at the chosen position to the bound dispatcher. A supplied value preselects
 * the first item whose value matches it. Because every attribute is optional, layout ids of zero
 * fall back to the platform's default spinner layouts.
 */
package cn.dratero.base.mvvm.binding.viewadapter.spinner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import app.mvvm.ConditionalDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SpinnerView的DataBinding数据绑定
 */
public class ViewAdapter {

    @BindingAdapter(value = {"itemDatas", "valueReply", "resource", "dropDownResource", "onItemSelectedCommand"}, requireAll = false)
    public static void onItemSelectedCommand(final Spinner spinner,
                                             final List<SpinnerItem> itemDatas,
                                             final String valueReply,
                                             int resource,
                                             int dropDownResource,
                                             final ConditionalDispatcher<SpinnerItem> bindingCommand) {

        // itemDatas is required even though requireAll is false. A missing list fails here with a
        // NullPointerException before the spinner is touched.
        Objects.requireNonNull(itemDatas, "this itemDatas parameter is null");

        List<String> mKeyList = new ArrayList<>();

        // Labels keep itemDatas order, so an adapter position is also an index into itemDatas; the
        // listener relies on that.
        for (SpinnerItem item : itemDatas) {
            mKeyList.add(item.getKey());
        }

        int mResource;
        int mDropDownResource;

        // A binding that omits the attribute passes 0, which picks the default layout.
        mResource = resource == 0 ? android.R.layout.simple_spinner_item : resource;

        mDropDownResource = dropDownResource == 0 ? android.R.layout.simple_spinner_dropdown_item : dropDownResource;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), mResource, mKeyList);

        adapter.setDropDownViewResource(mDropDownResource);

        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes itemDatas directly because the labels were built in the same
                // order.
                SpinnerItem item = itemDatas.get(position);

                bindingCommand.dispatchValue(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // With a null or empty valueReply, the spinner keeps its default position. Only the first
        // match is selected: values [a, b, b] with valueReply b select index 1.
        if (!TextUtils.isEmpty(valueReply)) {

            for (int i = 0; i < itemDatas.size(); i++) {

                if (valueReply.equals(itemDatas.get(i).getValue())) {

                    spinner.setSelection(i);
                    break;
                }
            }
        }
    }
}
