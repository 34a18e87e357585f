/*
 * Base fragment that inflates a data-binding layout, resolves its ViewModel class from the
 * subclass's generic arguments, and binds both the ViewModel and the fragment itself into the
 * layout. onCreateView runs beforeCreate first and then initMVVM. The binding is unbound in
 * onDestroyView. While isAutoEventbus() is true, the fragment is passed to CacheUtils.addIfAbsent
 * on resume and to removeIfPresent on pause.
 */
package cn.dratero.basekt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.CacheUtils
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VDB : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var viewModel: VM
    lateinit var binding: VDB

    abstract fun layoutId(): Int

    /**
     * Data-binding ids of the viewModel and viewControl variables (BR.viewModel, BR.viewControl).
     */
    open fun viewModelId(): Int = 16
    open fun viewControlId(): Int = 15
    /**
     * Index into the direct superclass's type arguments; the default 1 picks VM from
     * BaseFragment<VDB, VM>.
     */
    open fun viewModelTypeIndex(): Int = 1

    open fun fitView(): List<Int?>? = null
    /**
     * A non-empty fitView() list makes each id found in root a title bar, skipping null or missing
     * ids. A null or empty list falls back to action_bar_wrapper.
     */
    open fun initFitView(root: View) {
        fitView()?.let { list ->
            if (list.isNotEmpty()) {
                for (viewId in list) {
                    if (viewId != null) {
                        root.findViewById<View>(viewId)?.let { fitView ->
                            ImmersionBar.setTitleBar(activity, fitView)
                        }
                    }
                }
                return
            }
        }
        ImmersionBar.setTitleBar(activity, root.findViewById(R.id.action_bar_wrapper))
    }

    open fun initMVVM(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Ties LiveData observed by the layout to the view lifecycle rather than to the fragment's
        // own lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        val root = binding.root
        initFitView(root)
        // For class HomeFragment : BaseFragment<HomeBinding, HomeVM>(), actualTypeArguments is
        // [HomeBinding, HomeVM]. A direct superclass without type arguments throws on the next
        // line.
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) throw Exception("must has ParameterizedTypes")
        val vmClass = type.actualTypeArguments[viewModelTypeIndex()] as Class<VM>
        // NewInstanceFactory needs a no-argument constructor; the model is scoped to this
        // fragment, so it outlives view recreation.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(vmClass)
        binding.setVariable(viewModelId(), viewModel)
        binding.setVariable(viewControlId(), this)
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        beforeCreate(inflater, container, savedInstanceState)
        return initMVVM(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyMVVM()
    }

    private fun destroyMVVM() {
        //解绑
        binding.unbind()
    }

    open fun beforeCreate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {}

    open fun isAutoEventbus() = true
    override fun onPause() {
        super.onPause()
        if (isAutoEventbus()) {
            CacheUtils.removeIfPresent(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAutoEventbus()) {
            CacheUtils.addIfAbsent(this)
        }
    }
}
