/*
 * Builds each view through data binding, tied to the view's lifecycle. The ViewModel is created
 * once per fragment instance, so a rebuilt view reuses it. Its class is the second type argument
 * of the direct superclass; a raw superclass falls back to BaseViewModel. A type variable in that
 * slot fails the cast.
 */
package app.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.model.CacheUtils;
import cn.dratero.base.mvvm.BaseViewModel;

/**
 * The fragment twin of cn.dratero.base.mvvm.BaseActivity: onCreateView binds getLayoutId's
 * layout and binds the ViewModel, made from the second type argument, as getVariableId.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public V binding;

    public VM viewModel;

    public int variableId;

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int getVariableId();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        // LiveData in the layout stops updating once the view is destroyed, even while the
        // fragment waits on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        variableId = getVariableId();
        // Kept across onCreateView calls, so returning from the back stack binds the same
        // ViewModel to the new view.
        if (viewModel == null) {
            // For example, X extends BaseFragment<XBinding, XViewModel> yields XViewModel at index
            // 1.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass = type instanceof ParameterizedType
                    ? (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1]
                    : (Class<VM>) BaseViewModel.class;
            viewModel = createViewModel(this, modelClass);
        }
        binding.setVariable(variableId, viewModel);
        return binding.getRoot();
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Scoped to the fragment, so the same instance comes back for the same class while the
        // fragment lives.
        return new ViewModelProvider(fragment).get(cls);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered with EventBus only while resumed, as the Kotlin base does.
        CacheUtils.addIfAbsent(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so the fragment is registered only while it is resumed.
        CacheUtils.removeIfPresent(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding stops the old view from receiving binding updates after it is gone.
        if (binding != null) {
            binding.unbind();
        }
    }
}
