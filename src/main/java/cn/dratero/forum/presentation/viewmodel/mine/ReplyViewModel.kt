/*
 * Declares a view model that holds no state and has no methods.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.ViewModel

class ReplyViewModel : ViewModel() {

}
