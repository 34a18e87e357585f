/*
 * Holds a search screen's views: an input, a search button, and history and result sections, each
 * with its own RecyclerView. It also carries two @Bindable slots, a SearchViewModel and the
 * SearchActivity, for the layout's binding expressions to read.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.discovery.SearchActivity;
import cn.dratero.forum.presentation.viewmodel.discovery.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final View divider;

    /**
     * The constructor leaves both bindable slots null until a subclass or caller assigns them.
     * Expressions that read them must therefore handle null before the first assignment.
     */
    @Bindable
    public SearchViewModel mViewModel;

    @Bindable
	public SearchActivity mActivity;

    /**
     * The seven views come in already resolved and are stored unchanged. Unlike the views, the two
     * bindable slots are not passed here, so they are not final.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView searchButton, EditText searchInput, LinearLayout historyLayout, LinearLayout resultLayout, RecyclerView historyList, RecyclerView resultList, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.historyLayout = historyLayout;
        this.resultLayout = resultLayout;
        this.historyList = historyList;
        this.resultList = resultList;
        this.divider = divider;
    }
}
