package cn.dratero.community.view;

import cn.dratero.base.mvvm.BaseViewModel;

/**
 * 论坛评论详情界面ViewModel
 */
public class CommentVM extends BaseViewModel {

}
