package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * 输入字段布局的数据绑定类
 * 该类是自动生成的数据绑定类，用于连接布局文件中的视图和数据模型
 */
public abstract class InputFieldBinding extends ViewDataBinding {
	/**
	 * Holds the theme model; only subclasses fill it, through setInputViewModel.
	 */
	public ThemeManager inputViewModel;
    // UI组件引用
    public final TextView typeText;
    public final EditText financeEdit;
    public final TextView unitText;

    /**
     * InputFieldBinding的构造函数
     * @param binding 数据绑定组件
     * @param rootView 根视图
     * @param index 本地可观察字段数量
     * @param inputLayout 输入布局容器（不保存）
     * @param typeText 类型文本视图
     * @param financeEdit 输入框
     * @param unitText 单位文本视图
     */
    public InputFieldBinding(Object binding, View rootView, int index,
                                FrameLayout inputLayout, TextView typeText, EditText financeEdit,
                                TextView unitText) {
        // index is passed on as the count of observed fields; inputLayout is not kept.
        super(binding, rootView, index);
        this.typeText = typeText;
        this.financeEdit = financeEdit;
        this.unitText=unitText;
    }

    public abstract void setInputViewModel(ThemeManager viewModel);
}
